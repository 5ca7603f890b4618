/*
 * Tests the dashboard's Vault page against real files on Robolectric's external storage. await
 * polls a condition while idling the main looper, and vaultPage selects the vault tab and returns
 * the VaultFragment's list. row scrolls a position into view so that its holder exists, and
 * hideFrom opens a collection and its picker, moves the one listed file, and shows it in the
 * collection. The tests check that moved files leave their folders and appear under their
 * collections, and that a vault file named with an old path encoding is renamed. They also check
 * that an empty vault shows four empty collections.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.fragment.VaultFragment;
import filemaster.file.manager.explorer.vault.VaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VaultPageTest {

    /**
     * Up to 500 rounds of a 10 ms sleep followed by idling the main looper, about 5 s. The last
     * assertTrue fails if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that already holds costs no
        // wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Selecting the navigation item posts the fragment change; the idle lets it finish before the
     * fragments are searched.
     */
    private static RecyclerView vaultPage(DashboardActivity dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.layout_home_bottom_navigation_view))
                .setSelectedItemId(R.id.page_vault);
        shadowOf(Looper.getMainLooper()).idle();
        // The first VaultFragment found is used, and its root view is taken to be the list itself.
        return (RecyclerView) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VaultFragment).findFirst().get().getView();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lets the list lay out and bind the row, which
        // findViewHolderForAdapterPosition needs for a row that was off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView files(VaultActivity screen) {
        return screen.findViewById(R.id.rvVaultFiles);
    }

    /** Opens a collection from the Vault page, adds through its picker the one file listed there, and returns the collection's list. */
    private static RecyclerView hideFrom(DashboardActivity dashboard, RecyclerView page, int position) throws Exception {
        row(page, position).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        // The controller is kept so the collection can later be paused and resumed.
        ActivityController<VaultActivity> collection = Robolectric.buildActivity(VaultActivity.class, open).setup();
        collection.get().findViewById(R.id.btnVault).performClick();
        Intent add = shadowOf(collection.get()).getNextStartedActivity();
        // The picker is another VaultActivity, built from the intent the collection's button
        // started.
        VaultActivity picker = Robolectric.buildActivity(VaultActivity.class, add).setup().get();
        // Waits for the picker to list exactly one file; each test creates only one file per
        // collection.
        await(() -> files(picker).getChildCount() == 1);
        files(picker).getChildAt(0).performClick();
        picker.findViewById(R.id.btnVault).performClick();
        // Waits until the move completes and the picker closes.
        await(picker::isFinishing);
        // Pausing and resuming the collection makes it show the file just added, which the next
        // wait checks.
        collection.pause().resume();
        await(() -> files(collection.get()).getChildCount() == 1);
        return files(collection.get());
    }

    @Test
    public void movedFilesLeaveTheirFoldersAndShowInTheirCollections() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File photo = new File(root, "DCIM/beach.jpg");
        File doc = new File(root, "Documents/notes.pdf");
        photo.getParentFile().mkdirs();
        doc.getParentFile().mkdirs();
        // Real files on the external storage, one photo and one document, so the move can be seen
        // on disk.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Files.write(doc.toPath(), "notes".getBytes());
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        RecyclerView page = vaultPage(dashboard.get());

        // Position 0 is the photos collection and position 3 the documents collection, as the
        // checks below confirm.
        hideFrom(dashboard.get(), page, 0);
        RecyclerView documents = hideFrom(dashboard.get(), page, 3);
        assertEquals("notes.pdf", text(documents.getChildAt(0), R.id.tvFilename));
        // Moving into the vault removes the original files.
        assertFalse(photo.exists());
        assertFalse(doc.exists());

        // Pausing and resuming the dashboard makes the vault page show the new contents.
        dashboard.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your photos", text(row(page, 0), R.id.tvCollectionType));
        assertEquals("beach.jpg", text(row(page, 0), R.id.tvFileName1));
        assertTrue(row(page, 0).findViewById(R.id.tvFileName1).isShown());
        assertEquals("Your documents", text(row(page, 3), R.id.tvCollectionType));
        assertEquals("notes.pdf", text(row(page, 3), R.id.tvFileName1));
        // The audios collection at position 2 received nothing, so its empty view is still shown.
        assertTrue(row(page, 2).findViewById(R.id.tvNoData).isShown());
    }

    @Test
    public void aPhotoHiddenUnderItsOldEncodedNameShowsUnderItsOwnName() throws Exception {
        File vault = new File(Environment.getExternalStorageDirectory(), ".vault/images");
        vault.mkdirs();
        // The old encoding stores the full original path with '|' in place of '/'.
        Files.write(new File(vault, "|storage|emulated|0|DCIM|old.jpg").toPath(), new byte[] {1, 2, 3});
        RecyclerView page = vaultPage(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        assertEquals("old.jpg", text(row(page, 0), R.id.tvFileName1));
        // Besides the displayed name, the file itself is renamed to just its last path segment.
        assertTrue(new File(vault, "old.jpg").exists());
    }

    @Test
    public void anEmptyVaultShowsEachCollectionEmpty() {
        RecyclerView page = vaultPage(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        // Four collections, in order: photos, videos, audios and documents.
        assertEquals(4, page.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(row(page, i).findViewById(R.id.tvNoData).isShown());
            // Empty collections hide their first thumbnail and show the no-data view instead.
            assertFalse(row(page, i).findViewById(R.id.ivThumbnail1).isShown());
        }
        assertEquals("Your videos", text(row(page, 1), R.id.tvCollectionType));
        assertEquals("Your audios", text(row(page, 2), R.id.tvCollectionType));
    }
}
