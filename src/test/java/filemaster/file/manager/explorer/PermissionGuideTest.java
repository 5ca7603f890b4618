/*
 * Drives the permission guide screen under Robolectric. One test opens it from the dashboard
 * entry, checks the accessibility message and checks that the close icon finishes it. The other
 * opens it once per settings action and checks that each message ends with that permission's own
 * name. Both helpers work on the guide built from the intent the dashboard actually recorded, so
 * each check follows the app's own navigation rather than an intent the test makes up.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.GuildPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before text()
     * looks them up.
     */
    private static GuildPermissionActivity guide(Intent intent) {
        return Robolectric.buildActivity(GuildPermissionActivity.class, intent).setup().get();
    }

    private static String text(GuildPermissionActivity guide) {
        // Reads the guide's content view; the cast assumes R.id.tv_content is a TextView in the
        // guide's layout.
        return ((TextView) guide.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void dashboardEntryOpensTheGuideAndCloseLeavesIt() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.permissionGuideEntry).performClick();
        // Robolectric's getNextStartedActivity hands back the intent the dashboard's click
        // started, and the guide is rebuilt from it.
        GuildPermissionActivity guide = guide(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("To let File Master work, find File Master in the list and turn on Accessibility.", text(guide));
        guide.findViewById(R.id.ic_close).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void eachPermissionGetsItsOwnName() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Each case pairs the action string given to openActivityGuildPermission with the name its
        // message must end with; the notification listener action is spelled out as a plain
        // string.
        String[][] cases = {
                {Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "Display over other apps"},
                {"android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", "Notification access"},
                {Settings.ACTION_MANAGE_WRITE_SETTINGS, "Modify system settings"},
                {Settings.ACTION_USAGE_ACCESS_SETTINGS, "Usage access"}};
        // Each pass starts one guide and reads back that pass's intent before the next pass starts
        // another, so every case checks its own guide.
        for (String[] permission : cases) {
            GuildPermissionActivity.openActivityGuildPermission(dashboard, permission[0]);
            // Only the tail is compared, e.g. the usage case must end with "turn on Usage
            // access.".
            assertTrue(text(guide(shadowOf(dashboard).getNextStartedActivity())).endsWith("turn on " + permission[1] + "."));
        }
    }
}
