/*
 * Checks the apps page of the dashboard. Packages are installed into Robolectric's package
 * manager, the bottom navigation is switched to the apps page, and the first-line titles of the
 * list rows are read. The test expects user apps sorted by label and system apps left out. Tapping
 * a row must open the system's app-details settings for that package.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.fragment.AppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsPageTest {

    /**
     * Installs a package whose label is nonLocalizedLabel; flags set to FLAG_SYSTEM mark it as a
     * system app.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void appsPageListsUserAppsByNameAndOpensTheTappedAppsDetails() {
        install("org.example.notes", "notes", 0);
        install("org.example.archive", "Archive", 0);
        // A system app, expected to be absent from the list.
        install("org.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.layout_home_bottom_navigation_view))
                .setSelectedItemId(R.id.page_apps);
        // Lets the page switch and the list loading finish before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The apps fragment's root view is itself the RecyclerView, so its view is cast directly.
        RecyclerView list = (RecyclerView) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppsFragment).findFirst().get().getView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.firstline)).getText().toString());
        }
        // The tap comes before the app's own name is removed, so that indexOf still matches the
        // child position of the "notes" row.
        list.getChildAt(titles.indexOf("notes")).performClick();
        // The app under test is itself an installed user app listed under app_name; it is removed
        // so that only the installed test packages are compared.
        titles.remove(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The packages were installed as notes and then Archive, so this order shows sorting by
        // label, with Clock left out as a system app.
        assertEquals(List.of("Archive", "notes"), titles);

        Intent details = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:org.example.notes", details.getDataString());
    }
}
