/*
 * Walks the profile flow from the dashboard's profile entry, through the landing screen, to the
 * profile screen, building each screen from the intent the previous one recorded. It then enters a
 * name padded with spaces, taps the third avatar and continues. Finally it reads the stored values
 * back through a new Prefs and checks that the name is trimmed, the avatar is kept as its drawable
 * id, a user id exists, and the screen finishes.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.LandingAccessbilityActivity;
import filemaster.file.manager.explorer.newui.activity.SetProfileAccessibilityActivity;
import filemaster.file.manager.explorer.newui.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileEntryLeadsToANameAndAvatarThatAreKept() {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.profileEntry).performClick();
        // The landing screen is built from the dashboard's recorded intent, so any extras that
        // intent carries reach it.
        Activity landing = Robolectric.buildActivity(LandingAccessbilityActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        landing.findViewById(R.id.continue_button).performClick();
        SetProfileAccessibilityActivity profile = Robolectric.buildActivity(SetProfileAccessibilityActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();

        ((EditText) profile.findViewById(R.id.name_edit_text)).setText(" Asha ");
        // Choosing the third avatar image is what fixes the stored avatar value checked below.
        profile.findViewById(R.id.ivAvatar3).performClick();
        profile.findViewById(R.id.continue_button).performClick();

        // A fresh Prefs reads what the continue click stored, so the assertions need those writes
        // to be readable as soon as performClick returns.
        Prefs prefs = new Prefs(profile);
        // The name was entered with a space on each side, so this passes only if the padding is
        // stripped before saving.
        assertEquals("Asha", prefs.getString("Key-User-Name"));
        assertEquals(R.drawable.ic_myavatar_3, prefs.getInt("Key-User-Avatar"));
        // Only requires some non-empty id to have been stored; its form is not checked.
        assertFalse(prefs.getString("userId").isEmpty());
        assertTrue(profile.isFinishing());
    }
}
