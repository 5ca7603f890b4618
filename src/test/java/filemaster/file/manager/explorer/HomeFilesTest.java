/*
 * Robolectric tests that seed three files in the emulated external storage's Download folder, then
 * drive the dashboard and its see-all list screen by clicks, checking row order, started intents
 * and file deletion. The @Before method creates the files before any activity is built, so each
 * screen finds them during setup. Helpers idle the main looper before reading rows and fire popup
 * menu items straight through the menu's listener.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.DisplayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeFilesTest {

    /**
     * Kept so tests can check each seeded file's existence and build the URIs the intents must
     * carry.
     */
    private File small, movie, photo;

    /**
     * Writes size zero bytes and backdates the modification time, so both size and age can drive
     * list order.
     */
    private static File create(String name, int size, long hoursAgo) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        // Download may not exist yet in the emulated storage, and the stream would fail without
        // its parent folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // One hour is 3,600,000 ms, so hoursAgo 3 puts notes.txt three hours back, the oldest of
        // the three.
        file.setLastModified(System.currentTimeMillis() - hoursAgo * 3_600_000);
        return file;
    }

    @Before
    public void files() throws Exception {
        // Granted before any activity is built, so the lists can read storage during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Newest first gives photo, movie, notes (1, 2, 3 hours ago); largest first gives movie,
        // photo, notes (5000, 300, 100 bytes).
        small = create("notes.txt", 100, 3);
        movie = create("movie.mp4", 5000, 2);
        photo = create("photo.png", 300, 1);
    }

    private static List<String> names(RecyclerView list) {
        // Runs posted adapter work so rows are bound before reading; only children currently laid
        // out are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.firstline)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the row's properties view to open its popup, then invokes the item's click listener
     * directly, without showing menu UI.
     */
    private static void tapMenu(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.properties).performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item));
    }

    @Test
    public void inviteSharesTheAppsStoreLink() {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.inviteLayoutButton).performClick();
        // The invite button starts a chooser wrapping the actual share intent.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=filemaster.file.manager.explorer",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeListsRecentAndLargeFilesOpensAndDeletesTheRightOne() {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView recent = dashboard.findViewById(R.id.recentList);
        RecyclerView large = dashboard.findViewById(R.id.largeList);
        assertEquals(List.of("photo.png", "movie.mp4", "notes.txt"), names(recent));
        assertEquals(List.of("movie.mp4", "photo.png", "notes.txt"), names(large));

        // Row 1 of the recent list is movie.mp4, so the view intent must carry its file URI.
        recent.getChildAt(1).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(movie), open.getData());
        tapMenu(recent, 0, R.id.share);
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Row 2 of the large list is notes.txt, the smallest; on the dashboard the file is gone at
        // once, with no confirmation step.
        tapMenu(large, 2, R.id.delete);
        assertFalse(small.exists());
        assertEquals(List.of("movie.mp4", "photo.png"), names(large));
    }

    @Test
    public void seeAllShowsEveryLargeFileDeletesAfterConfirmingAndReturnsToTheDashboard() {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.seeAll).performClick();
        Intent seeAll = shadowOf(dashboard).getNextStartedActivity();
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, seeAll).setup().get();
        RecyclerView list = display.findViewById(R.id.expensesListView);
        assertEquals(List.of("movie.mp4", "photo.png", "notes.txt"), names(list));

        // Row 0 here is movie.mp4; deletion waits for the dialog, so the file must still exist
        // before confirming.
        tapMenu(list, 0, R.id.delete);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(true, movie.exists());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the list refresh posted after the delete run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(movie.exists());
        assertEquals(List.of("photo.png", "notes.txt"), names(list));

        // Going back starts the dashboard again with "what" set to "all", rather than only
        // finishing this screen.
        display.onBackPressed();
        Intent back = shadowOf(display).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("all", back.getStringExtra("what"));
    }
}
