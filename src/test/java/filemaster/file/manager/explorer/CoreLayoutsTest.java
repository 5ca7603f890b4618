/*
 * Smoke checks for layouts and Glide. Each generated view binding's inflate looks up its views by
 * id and throws if one is not found, so inflating all nine checks that every layout still has the
 * views its binding expects. The second test checks that GlideApp, given a fragment of a running
 * dashboard, returns the app's GlideRequests type.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import filemaster.file.manager.explorer.databinding.ActionmodeBinding;
import filemaster.file.manager.explorer.databinding.CopyDialogBinding;
import filemaster.file.manager.explorer.databinding.DialogFtpLoginBinding;
import filemaster.file.manager.explorer.databinding.DialogGridBinding;
import filemaster.file.manager.explorer.databinding.DialogSigninWithGoogleBinding;
import filemaster.file.manager.explorer.databinding.DialogTwoedittextsBinding;
import filemaster.file.manager.explorer.databinding.FragmentFtpBinding;
import filemaster.file.manager.explorer.databinding.FragmentSheetCloudBinding;
import filemaster.file.manager.explorer.databinding.MainFragBinding;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreLayoutsTest {

    @Test
    public void everyCoreBindingFindsItsViewsInItsLayout() {
        // Wrapped in AppTheme so that theme attributes used in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A wrong layout shows up as an exception thrown from inflate; the not-null checks only
        // record that inflation ran through.
        assertNotNull(ActionmodeBinding.inflate(inflater));
        assertNotNull(CopyDialogBinding.inflate(inflater));
        assertNotNull(DialogFtpLoginBinding.inflate(inflater));
        assertNotNull(DialogGridBinding.inflate(inflater));
        assertNotNull(DialogSigninWithGoogleBinding.inflate(inflater));
        assertNotNull(DialogTwoedittextsBinding.inflate(inflater));
        assertNotNull(FragmentFtpBinding.inflate(inflater));
        assertNotNull(FragmentSheetCloudBinding.inflate(inflater));
        assertNotNull(MainFragBinding.inflate(inflater));
    }

    @Test
    public void glideAppHandsOutTheAppsRequestManager() {
        // Set up fully so that the dashboard's first fragment is attached to an activity when
        // Glide is given it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Fragment home = dashboard.getSupportFragmentManager().getFragments().get(0);
        // Comparing the Class objects with assertSame requires exactly GlideRequests, not a
        // subclass.
        assertSame(GlideRequests.class, GlideApp.with(home).getClass());
    }
}
