/*
 * Exercises the files hub from start to finish. Files are made in the per-test storage, the hub is
 * opened through the dashboard, and tiles and rows are tapped. Each started activity is then built
 * from its intent and checked. PDF rendering runs through the ShadowPdfium shadow.
 * Explorer.prepare runs before each test so that storage, FileProvider roots and the WhatsApp
 * folder start empty.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static filemaster.file.manager.explorer.Explorer.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.utils.fileexplorerutil.activity.AudioPickActivity;
import com.calvetec.utils.fileexplorerutil.activity.ImageEditActivity;
import com.calvetec.utils.fileexplorerutil.activity.MoreActivity;
import com.calvetec.utils.fileexplorerutil.activity.NormalFilePickActivity;
import com.calvetec.utils.fileexplorerutil.activity.StorageActivity;
import com.calvetec.utils.fileexplorerutil.activity.TextReaderActivity;
import com.calvetec.utils.fileexplorerutil.activity.VideoViewActivity;
import com.calvetec.utils.fileexplorerutil.activity.ViewImageActivity;
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFViewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfium.class)
public class FilesHubTest {

    @Before
    public void prepare() {
        Explorer.prepare();
    }

    @Test
    public void theHubShowsItsTilesAndSizesTheFilesOfEachKind() throws Exception {
        create("DCIM/beach.jpg", 300, 1);
        create("Movies/trip.mp4", 5000, 2);
        create("Music/song.mp3", 2048, 3);
        create("Documents/paper.pdf", 1000, 4);
        create("Documents/notes.txt", 24, 5);
        create("WhatsApp/Media/.Statuses/status.jpg", 100, 1);
        MoreActivity hub = hub();
        // The sizes are computed in the background; Documents reaching 1 KB (paper.pdf 1000 +
        // notes.txt 24 = 1024 bytes) is the signal to read the other sizes.
        await(() -> text(hub, R.id.tvDocumentSize).equals("1 KB"));
        assertEquals(List.of("Downloads", "WhatsApp", "Videos", "Music", "Images", "Documents", "Archives", "Storage"),
                texts(hub.findViewById(R.id.rvMediaType), R.id.tvMediaType));
        // Below 1024 bytes the size shows in bytes. 5000 / 1024 ≈ 4.88 shows as "4.9 KB", and
        // exactly 2048 shows as "2 KB" with no decimal. The WhatsApp size counts only the 100-byte
        // status file.
        assertEquals("300 B", text(hub, R.id.tvImageSize));
        assertEquals("4.9 KB", text(hub, R.id.tvVideoSize));
        assertEquals("2 KB", text(hub, R.id.tvAudioSize));
        assertEquals("100 B", text(hub, R.id.tvWhatsappSize));
    }

    @Test
    public void theWhatsAppTileIsNewOnlyWhenTheStatusCountChanged() throws Exception {
        // On the first hub opening the status count differs from the remembered one, so New shows.
        // On the second opening the count is unchanged and New turns INVISIBLE.
        create("WhatsApp/Media/.Statuses/status.jpg", 100, 1);
        RecyclerView tiles = hub().findViewById(R.id.rvMediaType);
        assertTrue(row(tiles, R.id.tvMediaType, "WhatsApp").findViewById(R.id.tvNew).isShown());
        tiles = hub().findViewById(R.id.rvMediaType);
        assertEquals(View.INVISIBLE, row(tiles, R.id.tvMediaType, "WhatsApp").findViewById(R.id.tvNew).getVisibility());
    }

    @Test
    public void storageListsFoldersFirstThenFilesNewestFirstWithoutHiddenOnesAndGoesIntoAFolder() throws Exception {
        // The folder times are set after the file is created, because writing a.txt changes its
        // folder's time. Old is 5 hours old and New 1 hour, so New lists first.
        create("Old/a.txt", 1, 9).getParentFile().setLastModified(System.currentTimeMillis() - 5 * 3_600_000);
        create("New/b.txt", 1, 9).getParentFile().setLastModified(System.currentTimeMillis() - 3_600_000);
        create("older.txt", 1, 4);
        create("newer.png", 1, 2);
        // The newest entry, but hidden by its leading dot, so it must not be listed.
        create(".hidden.txt", 1, 0);
        MoreActivity hub = hub();
        tapTile(hub, "Storage");
        StorageActivity storage = started(hub, StorageActivity.class);
        RecyclerView list = storageList(storage);
        assertEquals(List.of("New", "Old", "newer.png", "older.txt"), texts(list, R.id.tvDirectoryName));
        // The first row is the New folder, which holds b.txt.
        assertEquals("1 files", ((TextView) rows(list).get(0).findViewById(R.id.tvNumberOfFiles)).getText().toString());

        // Row 1 is Old. Opening it refills the same RecyclerView with its contents, and back
        // restores the root listing in that list.
        rows(list).get(1).performClick();
        assertEquals(List.of("a.txt"), texts(list, R.id.tvDirectoryName));
        storage.onBackPressed();
        assertEquals(List.of("New", "Old", "newer.png", "older.txt"), texts(list, R.id.tvDirectoryName));
    }

    @Test
    public void eachKindOfFileOpensInItsViewer() throws Exception {
        File photo = create("photo.png", 10, 1);
        File movie = create("movie.mp4", 10, 2);
        create("notes.txt", "Buy milk".getBytes(StandardCharsets.UTF_8), 3);
        create("backup.zip", 10, 4);
        MoreActivity hub = hub();
        tapTile(hub, "Storage");
        StorageActivity storage = started(hub, StorageActivity.class);
        RecyclerView list = storageList(storage);

        row(list, R.id.tvDirectoryName, "photo.png").performClick();
        // The image viewer gets the absolute path as "imagePath", and its edit button passes the
        // same path on to the editor.
        ViewImageActivity image = started(storage, ViewImageActivity.class);
        assertEquals(photo.getAbsolutePath(), image.getIntent().getStringExtra("imagePath"));
        image.findViewById(R.id.ivEdit).performClick();
        Intent edit = shadowOf(image).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), edit.getStringExtra("imagePath"));

        row(list, R.id.tvDirectoryName, "movie.mp4").performClick();
        VideoView video = started(storage, VideoViewActivity.class).findViewById(R.id.videoView);
        // The video viewer hands the file's absolute path to its VideoView.
        assertEquals(movie.getAbsolutePath(), shadowOf(video).getVideoPath());

        row(list, R.id.tvDirectoryName, "notes.txt").performClick();
        // The file has no line break, yet the reader shows one after the line.
        assertEquals("Buy milk\n", text(started(storage, TextReaderActivity.class), R.id.textFile));

        row(list, R.id.tvDirectoryName, "backup.zip").performClick();
        // A zip has no viewer of its own, so a general ACTION_VIEW intent is sent with the zip
        // MIME type. Its content URI uses the app's FileProvider authority with the "storage" root
        // and the path relative to storage.
        Intent open = shadowOf(storage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/zip", open.getType());
        assertEquals("content://filemaster.file.manager.explorer/storage/backup.zip", open.getData().toString());
    }

    @Test
    public void aPdfOpensInTheViewerWithOnePagePerPdfPage() throws Exception {
        // The Downloads tile lists the Download folder; the PDF has two pages.
        create("Download/two.pdf", pdf(2), 1);
        MoreActivity hub = hub();
        tapTile(hub, "Downloads");
        StorageActivity downloads = started(hub, StorageActivity.class);
        row(storageList(downloads), R.id.tvDirectoryName, "two.pdf").performClick();
        PDFViewActivity viewer = started(downloads, PDFViewActivity.class);
        ViewPager2 pages = viewer.findViewById(R.id.pdfviewfpager);
        // Lets the pager bind its pages before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pages.getOrientation());
        ImageView first = ((RecyclerView) pages.getChildAt(0)).getChildAt(0).findViewById(R.id.image);
        // The first page, 200 points wide, renders as a 400-pixel image, twice its point width.
        assertEquals(400, first.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void musicAndDocumentsListTheirFilesByFolderAndOpenThem() throws Exception {
        create("Music/Rock/song.mp3", 10, 1);
        create("Documents/report.DOCX", 10, 2);
        create("Documents/paper.pdf", 10, 3);
        create("Documents/slides.pptx", 10, 4);
        create("Backups/backup.zip", 10, 5);
        MoreActivity hub = hub();

        tapTile(hub, "Music");
        AudioPickActivity music = started(hub, AudioPickActivity.class);
        RecyclerView folders = music.findViewById(R.id.rv_image_pick);
        // Music is grouped by folder, so Rock is the only entry.
        await(() -> folders.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Rock"), texts(folders, R.id.tvDirectoryName));
        // Tapping the folder lists its songs in the same list; tapping the song then sends an
        // intent typed audio/mpeg.
        rows(folders).get(0).performClick();
        assertEquals(List.of("song.mp3"), texts(folders, R.id.tv_audio_title));
        rows(folders).get(0).performClick();
        assertEquals("audio/mpeg", shadowOf(music).getNextStartedActivity().getType());

        tapTile(hub, "Documents");
        NormalFilePickActivity documents = started(hub, NormalFilePickActivity.class);
        RecyclerView docFolders = documents.findViewById(R.id.rv_image_pick);
        await(() -> docFolders.getAdapter().getItemCount() == 1);
        // All three document files sit in one Documents folder; the upper-case .DOCX counts too,
        // and the zip in Backups does not.
        assertEquals(List.of("3 files"), texts(docFolders, R.id.tvNumberOfFiles));
        rows(docFolders).get(0).performClick();
        // Inside the folder, files are newest first: 2, 3 and then 4 hours old.
        assertEquals(List.of("report.DOCX", "paper.pdf", "slides.pptx"), texts(docFolders, R.id.tvDirectoryName));
        row(docFolders, R.id.tvDirectoryName, "paper.pdf").performClick();
        // A PDF picked from the documents list opens the app's own PDF viewer.
        assertEquals(PDFViewActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());

        tapTile(hub, "Archives");
        RecyclerView archives = started(hub, NormalFilePickActivity.class).findViewById(R.id.rv_image_pick);
        await(() -> archives.getAdapter().getItemCount() == 1);
        // The Archives tile groups by folder as well, so the zip shows as its Backups folder.
        assertEquals(List.of("Backups"), texts(archives, R.id.tvDirectoryName));
    }
}
