/*
 * Robolectric tests of media browsing opened from the More hub, run on files whose modification
 * times the tests set. The Images and Videos screens list files under day headers on one pager
 * page and by folder on the other, and taps open pager, viewer or player activities. The editor
 * test saves an edited image to Downloads and shares it through the app's content provider. The
 * picker test checks that Done needs a selection. Explorer.prepare runs before each test, and the
 * shared helpers are imported statically from Explorer.
 */
package filemaster.file.manager.explorer;

import static filemaster.file.manager.explorer.Explorer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.utils.fileexplorer.fragment.FolderFragment;
import com.calvetec.utils.fileexplorerutil.AppConstant;
import com.calvetec.utils.fileexplorerutil.activity.ImageEditActivity;
import com.calvetec.utils.fileexplorerutil.activity.ImagePagerActivity;
import com.calvetec.utils.fileexplorerutil.activity.ImagePickActivity;
import com.calvetec.utils.fileexplorerutil.activity.StorageActivity;
import com.calvetec.utils.fileexplorerutil.activity.MediaActivity;
import com.calvetec.utils.fileexplorerutil.activity.MoreActivity;
import com.calvetec.utils.fileexplorerutil.activity.VideoPagerActivity;
import com.calvetec.utils.fileexplorerutil.activity.VideoViewActivity;
import com.calvetec.utils.fileexplorerutil.activity.ViewImageActivity;
import com.calvetec.utils.fileexplorerutil.fragment.FilesFragment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {

    @Before
    public void prepare() {
        Explorer.prepare();
    }

    /** A file last changed on the given day of March 2024 at the given hour. */
    private static File media(String path, int day, int hour) throws Exception {
        File file = create(path, 10, 0);
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MARCH, day, hour, 0, 0);
        file.setLastModified(time.getTimeInMillis());
        return file;
    }

    /**
     * Idles first so ViewPager2 attaches its fragments, then takes the first fragment of the
     * requested type and waits until its list has at least one item. findFirst().get() throws if
     * no such fragment is attached.
     */
    private static RecyclerView page(MediaActivity media, Class<? extends Fragment> type) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = media.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_image_pick);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Scrolls and idles before the lookup because findViewHolderForAdapterPosition returns null
     * for positions that are not bound, which would fail on rows off screen.
     */
    private static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void imagesShowUnderTheirDayAndFolderAndOpenAtTheTappedOne() throws Exception {
        // Two images on day 5, at 10:00 and 9:00, and one on day 1.
        media("DCIM/Camera/a.jpg", 5, 10);
        File b = media("DCIM/Camera/b.jpg", 5, 9);
        File c = media("Pictures/c.png", 1, 12);
        MoreActivity hub = hub();
        tapTile(hub, "Images");
        MediaActivity images = started(hub, MediaActivity.class);
        RecyclerView byDate = page(images, FilesFragment.class);
        // Five rows: a header for day 5, its two images, a header for day 1, then c. Newer days
        // come first.
        assertEquals(5, byDate.getAdapter().getItemCount());
        assertEquals("05-03-2024", text(at(byDate, 0), R.id.tvDate));
        assertEquals("01-03-2024", text(at(byDate, 3), R.id.tvDate));
        // Tapping row 4 (c) opens the pager at position 2, the image's index without headers (4
        // minus 2 headers).
        at(byDate, 4).performClick();
        ImagePagerActivity pager = started(images, ImagePagerActivity.class);
        assertEquals(2, pager.getIntent().getIntExtra("pos", -1));
        assertEquals(c.getAbsolutePath(), AppConstant.INSTANCE.getImagesList().get(2).getPath());
        RecyclerView pages = pager.findViewById(R.id.rvImages);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pages.getAdapter().getItemCount());
        // The pager opens scrolled to the tapped image.
        assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());

        ((ViewPager2) images.findViewById(R.id.pager)).setCurrentItem(1, false);
        // The pager has just been switched to page 1, the folder list.
        RecyclerView byFolder = page(images, FolderFragment.class);
        // Folders are named by their last path part. The count text reads "1 files" even for a
        // single file.
        assertEquals(List.of("Camera", "Pictures"), texts(byFolder, R.id.tvDirectoryName));
        assertEquals(List.of("2 files", "1 files"), texts(byFolder, R.id.tvNumberOfFiles));
        // Tapping a folder replaces the list with its two files, newest first, so row 1 is b,
        // which then opens in the image viewer.
        rows(byFolder).get(0).performClick();
        assertEquals(2, byFolder.getAdapter().getItemCount());
        rows(byFolder).get(1).performClick();
        assertEquals(b.getAbsolutePath(), started(images, ViewImageActivity.class).getIntent().getStringExtra("imagePath"));
    }

    @Test
    public void videosShowByDayAndFolderAndPlayTheTappedOne() throws Exception {
        File trip = media("Movies/trip.mp4", 3, 8);
        MoreActivity hub = hub();
        tapTile(hub, "Videos");
        MediaActivity videos = started(hub, MediaActivity.class);
        RecyclerView byDate = page(videos, FilesFragment.class);
        // Rows are a day header and the one video, so row 1 is the video and it opens the pager at
        // position 0.
        assertEquals("03-03-2024", text(at(byDate, 0), R.id.tvDate));
        at(byDate, 1).performClick();
        VideoPagerActivity pager = started(videos, VideoPagerActivity.class);
        assertEquals(0, pager.getIntent().getIntExtra("pos", -1));
        assertEquals(trip.getAbsolutePath(), AppConstant.INSTANCE.getVideoList().get(0).getPath());

        ((ViewPager2) videos.findViewById(R.id.pager)).setCurrentItem(1, false);
        RecyclerView byFolder = page(videos, FolderFragment.class);
        assertEquals(List.of("Movies"), texts(byFolder, R.id.tvDirectoryName));
        // The first tap opens the only folder and the second taps its only file, which opens the
        // player for it.
        rows(byFolder).get(0).performClick();
        rows(byFolder).get(0).performClick();
        assertEquals(trip.getAbsolutePath(), started(videos, VideoViewActivity.class).getIntent().getStringExtra("videoPath"));
    }

    @Test
    public void anEditSavedFromTheEditorIsANewImageInDownloadsThatCanBeShared() throws Exception {
        // Installs content providers, which the share intent's content URI needs to resolve.
        StartApp.installProviders();
        // A 300-byte photo, whose size is checked again among the saved files.
        create("photo.jpg", 300, 1);
        MoreActivity hub = hub();
        tapTile(hub, "Storage");
        StorageActivity storage = started(hub, StorageActivity.class);
        row(storageList(storage), R.id.tvDirectoryName, "photo.jpg").performClick();
        ViewImageActivity viewer = started(storage, ViewImageActivity.class);
        viewer.findViewById(R.id.ivEdit).performClick();
        ImageEditActivity editor = started(viewer, ImageEditActivity.class);

        editor.findViewById(R.id.ivText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-text dialog is the only fragment attached to the editor at this point.
        DialogFragment text = (DialogFragment) editor.getSupportFragmentManager().getFragments().get(0);
        ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("Hello");
        text.requireView().findViewById(R.id.add_text_done_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The undo/redo bar appears once an edit exists.
        assertTrue(editor.findViewById(R.id.llUndoRedo).isShown());

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        editor.findViewById(R.id.tvSave).performClick();
        // Advances the main looper by one second so the save's delayed work runs, then waits until
        // sharing is offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> editor.findViewById(R.id.ivShare).isShown());
        // Sorted names: saved[0] starts with "IMG_-" and is 300 bytes, and saved[1] is the
        // non-empty file that gets shared.
        String[] saved = downloads.list();
        Arrays.sort(saved);
        assertEquals(2, saved.length);
        assertTrue(saved[0].startsWith("IMG_-") && saved[0].endsWith(".jpg"));
        assertEquals(300, new File(downloads, saved[0]).length());
        assertTrue(new File(downloads, saved[1]).length() > 0);

        editor.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream must be the provider's content URI for saved[1] in Download.
        assertEquals("content://filemaster.file.manager.explorer.provider/storage/Download/" + saved[1],
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        editor.onBackPressed();
        // Leaving the editor after saving reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void theImagePickerListsImagesByDayAndAsksForOneBeforeDone() throws Exception {
        media("DCIM/a.jpg", 5, 10);
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_image_pick);
        // Two items: one day header and the single image.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("05-03-2024", text(at(list, 0), R.id.tvDate));
        // Pressing Done with nothing selected shows a toast and leaves the picker open.
        picker.findViewById(R.id.menu_done).performClick();
        assertEquals("Please select atleast one image to continue!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
