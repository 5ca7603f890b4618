#!/bin/bash
# Copies the sources that build (src/main/java less build/excludes.txt and the decompiled R$ files)
# to target/src, and compiles res/ with the AARs' resources into R.java and target/resources.ap_.
set -e
T=target
rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -name 'R$*' | sed 's|^\./||' \
  | grep -vxF -f <(sed '/^#/d; /^$/d' ../../../build/excludes.txt) | xargs cp --parents -t ../../../$T/src)
for a in $T/aar/*.aar; do d=${a%.aar}; [ -d $d ] || { mkdir -p $d; unzip -qo $a -d $d; }; done
mkdir -p $T/classes $T/generated-sources/r $T/aar-res-ids/values $T/test-classes/com/android/tools
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null
  # Kotlin finds an AAR's top-level functions (e.g. lifecycleScope) through its module file
  [ -f $d/classes.jar ] && { unzip -qo $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
done
S=(); P=()
for d in $T/aar/*/; do
  [ -d $d/res ] || continue
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
  S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
{ echo '<resources>'; grep -rhoE '"@id/[A-Za-z0-9_]+"' $T/aar/*/res | sort -u | sed -E 's/"@id\/(.*)"/<item type="id" name="\1"\/>/'; echo '</resources>'; } > $T/aar-res-ids/values/aar_ids.xml
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
python3 build/public.py src/main/java src/main/res $T/public-res/values
P+=(com.calvetec.newsfeedsdk com.calvetec.qrscanner com.calvetec.utils.fileexplorerutil)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/public-res -S $T/aar-res-ids "${S[@]}" \
  "${A[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(IFS=:; echo "${P[*]}")
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=filemaster.file.manager.explorer
P
