/*
 * Checks where the splash screen leads and when the app-open ad is tried. launch builds the splash
 * screen, lets one second of posted work run, requires it to be finishing and returns the intent
 * it started. The first-launch marker in SharedPref goes from "" to "done" on the first run. For
 * the ad, each "not ready yet" log line from AppOpenAdManager counts as one attempt to show it.
 * leaveAndReturnAfter moves the stored leave time back to fake a longer absence.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs tasks posted with a delay of up to one second; the splash screen must have moved on
        // within that time, or the finishing check fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchMarksItselfDoneAndOpensTheDashboard() {
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        // Before the first launch the marker reads as an empty string.
        assertEquals("", pref.getFirst());
        assertEquals(DashboardActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("done", pref.getFirst());
    }

    @Test
    public void laterLaunchGoesThroughTheAppOpenAdToTheDashboard() {
        new SharedPref(RuntimeEnvironment.getApplication()).setFirst("done");
        assertEquals(DashboardActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * Each try to show an ad that has not loaded logs this exact message, so counting the messages
     * counts the attempts.
     */
    private static int adShowAttempts() {
        return (int) ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.equals("The app open ad is not ready yet.")).count();
    }

    /**
     * Pausing and stopping records the leave time as a long in SharedPref. Subtracting awayMillis
     * before resuming makes the dashboard see an absence of that length.
     */
    private static void leaveAndReturnAfter(ActivityController<DashboardActivity> dashboard, long awayMillis) {
        dashboard.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the pause time recorded on leaving, moved back as if the app had been away that long
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        pref.setLong(pref.getLong() - awayMillis);
        dashboard.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdIsTriedOnlyOnAReturnAfterMoreThanAMinute() throws Exception {
        StartApp.installProviders();
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh start counts as no return, so no ad is tried. After 30 s away there is still
        // none; after 61 s there is one.
        assertEquals(0, adShowAttempts());
        leaveAndReturnAfter(dashboard, 30_000);
        assertEquals(0, adShowAttempts());
        leaveAndReturnAfter(dashboard, 61_000);
        assertEquals(1, adShowAttempts());
    }
}
