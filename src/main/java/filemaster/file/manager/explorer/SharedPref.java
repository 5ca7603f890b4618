/*
 * Wraps one private preferences file named "setting_file_m" and gives each stored key a getter and
 * a setter. Every setter writes through one shared editor and calls apply(), so the value is
 * readable from memory at once and written to disk in the background. Each getter returns a fixed
 * default when its key was never set: an empty string for most string keys, "Available" for
 * "storage", true for "way", false for "shown" and 0 for "long".
 */
package filemaster.file.manager.explorer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    /**
     * Android keeps one SharedPreferences object per file name in a process, so separate
     * SharedPref instances see the same values.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Created once and reused by every setter. Each setter applies only its own single put, so
     * writes from different setters stay separate.
     */
    private SharedPreferences.Editor editor;

    public SharedPref(Context context) {
        // MODE_PRIVATE limits access to this app's own processes.
        sharedPreferences = context.getSharedPreferences("setting_file_m", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getImages () {
        return sharedPreferences.getString("imagesN", "");
    }
    public void setImages (String state) {
        editor.putString("imagesN", state);
        // apply() does not report failure and does not block. A later getImages() on this object
        // already returns the new value.
        editor.apply();
    }

    public String getStorage() {
        // Unlike most string keys here, "storage" defaults to the literal "Available" rather than
        // an empty string.
        return sharedPreferences.getString("storage", "Available");
    }
    public void setStorage (String state) {
        editor.putString("storage", state);
        editor.apply();
    }

    public String getApps() {
        return sharedPreferences.getString("apps", "");
    }
    public void setApps (String state) {
        editor.putString("apps", state);
        editor.apply();
    }

    public String getFirst() {
        return sharedPreferences.getString("first", "");
    }
    public void setFirst (String state) {
        editor.putString("first", state);
        editor.apply();
    }

    public boolean getWay() {
        // Defaults to true when the key is absent, so a fresh install reads true until
        // setWay(false) is called.
        return sharedPreferences.getBoolean("way", true);
    }
    /**
     * The parameter is a boxed Boolean, so passing null throws a NullPointerException when it is
     * unboxed for putBoolean.
     */
    public void setWay (Boolean state) {
        editor.putBoolean("way", state);
        editor.apply();
    }

    public boolean getShown() {
        // Defaults to false on a fresh install.
        return sharedPreferences.getBoolean("shown", false);
    }
    public void setShown (Boolean state) {
        editor.putBoolean("shown", state);
        editor.apply();
    }

    public long getLong() {
        // Returns 0 when the key was never written.
        return sharedPreferences.getLong("long", 0);
    }
    /**
     * The boxed Long is unboxed for putLong, so null throws a NullPointerException.
     */
    public void setLong (Long state) {
        editor.putLong("long", state);
        editor.apply();
    }

    public String getVideos() {
        return sharedPreferences.getString("videos", "");
    }
    public void setVideo (String state) {
        // Writes the same "videos" key that getVideos() reads.
        editor.putString("videos", state);
        editor.apply();
    }

    public String getAudio() {
        return sharedPreferences.getString("audios", "");
    }
    public void setAudio (String state) {
        editor.putString("audios", state);
        editor.apply();
    }

    public String getDocuments() {
        return sharedPreferences.getString("docs", "");
    }
    public void setDocuments (String state) {
        editor.putString("docs", state);
        editor.apply();
    }

    public String getDownloads() {
        return sharedPreferences.getString("downs", "");
    }
    public void setDownloads (String state) {
        editor.putString("downs", state);
        editor.apply();
    }

    public String getApks() {
        return sharedPreferences.getString("apks", "");
    }
    public void setApks (String state) {
        editor.putString("apks", state);
        editor.apply();
    }

    public String getFlow() {
        return sharedPreferences.getString("flow", "");
    }
    public void setFlow (String state) {
        editor.putString("flow", state);
        editor.apply();
    }

    public String getFlowH() {
        return sharedPreferences.getString("flowH", "");
    }
    public void setFlowH (String state) {
        editor.putString("flowH", state);
        editor.apply();
    }

    public String getLarge() {
        return sharedPreferences.getString("large", "");
    }
    public void setLarge (String state) {
        editor.putString("large", state);
        editor.apply();
    }

    public String getAll() {
        return sharedPreferences.getString("seeAll", "");
    }
    public void setAll (String state) {
        editor.putString("seeAll", state);
        editor.apply();
    }



}
