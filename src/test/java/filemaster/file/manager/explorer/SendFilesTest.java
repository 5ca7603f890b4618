/*
 * Checks the send flow's file picker against a content provider that answers media store queries
 * from in-memory rows. It also checks it against real files and a package installed on
 * Robolectric's storage and package manager. Each test opens the picker from the dashboard's send
 * button, then helpers select a tab, wait for its list to fill, and read each row's text. Clicks
 * on rows and on the selector views of group headers change the "N selected" count. The last test
 * follows Next into share mode and checks the intents started for hotspot and Wi-Fi sharing.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import filemaster.file.manager.explorer.newui.activity.ShareModeAcbActivity;
import filemaster.file.manager.explorer.newui.util.SharableFiles;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SendFilesTest {

    /** The media store: the rows the test puts in, a table per uri. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows per table uri, shared by all tests and cleared before each one; query replays them
         * in insertion order.
         */
        static final Map<Uri, List<Object[]>> tables = new HashMap<>();
        /**
         * Column names per table uri; the last put for a table sets them.
         */
        static final Map<Uri, String[]> columns = new HashMap<>();

        /**
         * names is a comma-separated column list, and values must follow it position by position,
         * e.g. IMAGE puts _id first and mime_type last.
         */
        static void put(Uri table, String names, Object... values) {
            columns.put(table, names.split(","));
            // computeIfAbsent creates a table's list on its first row, so a table exists only once
            // something was put into it.
            tables.computeIfAbsent(table, t -> new ArrayList<>()).add(values);
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection, args and sort order are ignored; a uri with no rows gets an
            // empty cursor whose only column is _id.
            MatrixCursor cursor = new MatrixCursor(columns.getOrDefault(uri, new String[]{"_id"}));
            // List.of() keeps the lookup free of nulls for empty tables; rows are added as given,
            // so the app sees them in put order.
            tables.getOrDefault(uri, List.of()).forEach(cursor::addRow);
            return cursor;
        }

        /**
         * Only queries matter to these tests; every other provider operation returns null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Both are seconds since the epoch, the unit the rows' date_modified column carries; TODAY is
     * taken once when the class loads.
     */
    static final long TODAY = System.currentTimeMillis() / 1000, JAN_5_2020 = 1578225600;
    /**
     * Column order for every image row put below.
     */
    static final String IMAGE = "_id,title,_display_name,bucket_display_name,date_modified,_size,mime_type";

    @Before
    public void mediaStore() {
        // Grants READ_EXTERNAL_STORAGE to the application before any activity of a test starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears only the row lists; columns are rewritten by the puts that follow.
        MediaStoreProvider.tables.clear();
        // Registers the provider under the media store authority, so queries on MediaStore uris
        // are answered from the tables above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Three images, two today (Camera and Screenshots) and one on the fixed date in Camera: 3
        // images, 2 folders, date groups of 2 and 1.
        MediaStoreProvider.put(images, IMAGE, 1, "beach", "beach.jpg", "Camera", TODAY, 3000, "image/jpeg");
        MediaStoreProvider.put(images, IMAGE, 2, "receipt", "receipt.png", "Screenshots", TODAY - 1, 1000, "image/png");
        MediaStoreProvider.put(images, IMAGE, 3, "snow", "snow.jpg", "Camera", JAN_5_2020, 2000, "image/jpeg");
    }

    /**
     * Opens the picker the way a user does: click send on the dashboard, then build
     * SelectFilesAcbActivity from the recorded intent.
     */
    static SelectFilesAcbActivity openPicker() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.sendLayoutButton).performClick();
        Intent send = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(SelectFilesAcbActivity.class, send).setup().get();
    }

    /** The tab's page, once its list is filled. */
    static View tab(SelectFilesAcbActivity picker, int tab, int listId) throws InterruptedException {
        ((TabLayout) picker.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Polls up to 300 times with 10 ms sleeps, about 3 s. Each pass idles the main looper, and
        // the sleep lets work outside the main looper post its results.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Page fragments are looked up by the tag "f" plus the tab index; until the page's
            // view exists the loop keeps going.
            View page = picker.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
            RecyclerView list = page == null ? null : list(page, listId);
            // Returns once the list has at least one child laid out; a list that stays empty ends
            // in the AssertionError below.
            if (list != null && list.getChildCount() > 0) return page;
            Thread.sleep(10);
        }
        throw new AssertionError("tab " + tab + " shows nothing");
    }

    /** The list of the id, or (id 0) the page if it is a list, else the page's last list. */
    static RecyclerView list(View page, int listId) {
        // A nonzero id is searched inside the page.
        if (listId != 0) return page.findViewById(listId);
        // With id 0, a page that is itself a RecyclerView is used as is (the apps tab); otherwise
        // its child at index 1 is used, after the path bar at index 0 on the files tab.
        return page instanceof RecyclerView ? (RecyclerView) page : (RecyclerView) ((ViewGroup) page).getChildAt(1);
    }

    /** Each row's name or header (R.id.text), else its detail (R.id.text2). */
    static List<String> rows(View page, int listId) {
        // Idles first so that clicks and regrouping posted to the main looper have already redrawn
        // the rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(page, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            // R.id.name is tried before R.id.text2, so a row holding both reports its name.
            if (text == null) text = list.getChildAt(i).findViewById(R.id.name);
            // Rows with none of the three ids end the helper with a NullPointerException at
            // getText.
            if (text == null) text = list.getChildAt(i).findViewById(R.id.text2);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    static View row(View page, int listId, int row) {
        // Only children currently laid out are counted, so positions refer to visible rows.
        return list(page, listId).getChildAt(row);
    }

    static String count(SelectFilesAcbActivity picker) {
        // Idles first so the count text reflects clicks whose updates were posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) picker.findViewById(R.id.filesSelectedCount)).getText().toString();
    }

    @Test
    public void imagesShowByDateAndByFolderAndTheirPicksAreCounted() throws Exception {
        SelectFilesAcbActivity picker = openPicker();
        // Tab 0 is images; its header shows totals, 3 images and 2 folders.
        View page = tab(picker, 0, R.id.videoRecycler);
        assertEquals("3", ((TextView) page.findViewById(R.id.imageAll)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.image_folder)).getText().toString());
        // Sorted by date, a header "Today (2)" comes first with its two image rows, then "Jan 5,
        // '20 (1)" with one; image rows show no text, so they read as "".
        assertEquals(List.of("Today (2)", "", "", "Jan 5, '20 (1)", ""), rows(page, R.id.videoRecycler));
        assertFalse(picker.findViewById(R.id.next_button).isEnabled());

        // Clicking row 1 twice toggles that image on and then off.
        row(page, R.id.videoRecycler, 1).performClick();
        assertEquals("1 selected", count(picker));
        row(page, R.id.videoRecycler, 1).performClick();
        assertEquals("0 selected", count(picker));
        // The Today header's selector picks its whole group, so 2 are selected and Next becomes
        // enabled.
        row(page, R.id.videoRecycler, 0).findViewById(R.id.selector).performClick();
        assertEquals("2 selected", count(picker));
        assertTrue(picker.findViewById(R.id.next_button).isEnabled());

        // Row 3 is the second header; its selector adds the snow image, making 3.
        row(page, R.id.videoRecycler, 3).findViewById(R.id.selector).performClick();
        assertEquals("3 selected", count(picker));

        // Switching to folders regroups into Camera (beach, snow) and Screenshots (receipt).
        page.findViewById(R.id.image_folder).performClick();
        assertEquals(List.of("Camera (2)", "", "", "Screenshots (1)", ""), rows(page, R.id.videoRecycler));
    }

    @Test
    public void videosShowTheirLengthsByDateAndTheirNamesAndSizesByFolder() throws Exception {
        String video = "_id,title,_display_name,bucket_display_name,duration,date_modified,_size,mime_type";
        // Durations are in milliseconds: 75,000 ms shows as 1:15, and 3,725,000 ms (3,725 s = 1 h
        // 2 min 5 s) shows as 1:02:05.
        MediaStoreProvider.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, 7, "trip", "trip.mp4", "Camera", 75_000, TODAY, 2_621_440, "video/mp4");
        MediaStoreProvider.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, 8, "talk", "talk.mp4", "Movies", 3_725_000, JAN_5_2020, 0, "video/mp4");
        SelectFilesAcbActivity picker = openPicker();
        View page = tab(picker, 1, R.id.videoRecycler);
        // By date, a video row reads as its length, because no other text view comes earlier in
        // rows().
        assertEquals(List.of("Today (1)", "1:15", "Jan 5, '20 (1)", "1:02:05"), rows(page, R.id.videoRecycler));

        page.findViewById(R.id.video_folder).performClick();
        // By folder, a video row reads as its title instead.
        assertEquals(List.of("Camera (1)", "trip", "Movies (1)", "talk"), rows(page, R.id.videoRecycler));
        // 2,621,440 bytes is 2.5 × 1,048,576, displayed as "2.50 MB".
        assertEquals("2.50 MB", ((TextView) row(page, R.id.videoRecycler, 1).findViewById(R.id.text3)).getText().toString());
        // Row 2 is the Movies header; its selector picks its single video.
        row(page, R.id.videoRecycler, 2).findViewById(R.id.selector).performClick();
        assertEquals("1 selected", count(picker));
    }

    @Test
    public void musicShowsByLetterAndByAlbumAndAnAlbumIsPickedWhole() throws Exception {
        // Album rows give id, name and art; audio rows point at an album through album_id.
        String album = "_id,album,album_art", audio = "_id,artist,title,_data,album_id,_display_name,date_modified,_size,mime_type";
        MediaStoreProvider.put(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, album, 1, "Road Songs", null);
        MediaStoreProvider.put(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, album, 2, "Quiet", null);
        Uri songs = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Songs 11 and 13 belong to album 1 (Road Songs), song 12 to album 2 (Quiet).
        MediaStoreProvider.put(songs, audio, 11, "Ann", "Apple", "/sdcard/Music/Apple.mp3", 1, "Apple.mp3", TODAY, 4000, "audio/mpeg");
        MediaStoreProvider.put(songs, audio, 12, "Bo", "avocado", "/sdcard/Music/avocado.mp3", 2, "avocado.mp3", TODAY, 5000, "audio/mpeg");
        MediaStoreProvider.put(songs, audio, 13, "Ann", "Banana", "/sdcard/Download/Banana.mp3", 1, "Banana.mp3", TODAY, 6000, "audio/mpeg");
        SelectFilesAcbActivity picker = openPicker();
        View page = tab(picker, 2, R.id.musicRecycler);
        // Letter groups ignore case: "Apple" and "avocado" both fall under A, and "Banana" under
        // B.
        assertEquals(List.of("A (2)", "Apple", "avocado", "B (1)", "Banana"), rows(page, R.id.musicRecycler));
        assertEquals("2", ((TextView) page.findViewById(R.id.music_album)).getText().toString());

        page.findViewById(R.id.music_album).performClick();
        // Quiet is listed before Road Songs although it was put in second; Road Songs holds Apple
        // and Banana.
        assertEquals(List.of("Quiet (1)", "avocado", "Road Songs (2)", "Apple", "Banana"), rows(page, R.id.musicRecycler));
        // Row 2 is the Road Songs header; its selector picks both of its songs.
        row(page, R.id.musicRecycler, 2).findViewById(R.id.selector).performClick();
        assertEquals("2 selected", count(picker));
        // Clicking Apple's row deselects it, leaving Banana: 1 selected.
        row(page, R.id.musicRecycler, 3).performClick();
        assertEquals("1 selected", count(picker));
    }

    /**
     * Writes size zero bytes at path under the external storage directory, creating any missing
     * parent folders.
     */
    static File file(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void appsShowTheirNamesAndSizesAndAreSentAsTheirPackageFile() throws Exception {
        // A package labelled Maps, version 2.1, whose sourceDir is a 2,048-byte file, installed
        // through the shadow package manager.
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.maps";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Maps";
        info.applicationInfo.sourceDir = file("apps/maps.apk", 2048).getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        SelectFilesAcbActivity picker = openPicker();
        View page = tab(picker, 3, 0);
        // Finds the Maps row by its text, since other installed packages may be listed too.
        View maps = ((RecyclerView) page).getChildAt(rows(page, 0).indexOf("Maps"));
        // 2,048 bytes is shown as "2 KB".
        assertEquals("2 KB", ((TextView) maps.findViewById(R.id.text2)).getText().toString());
        maps.findViewById(R.id.image).performClick();
        assertEquals("1 selected", count(picker));
        // The shared name joins the label and version: "Maps_2.1.apk".
        assertEquals("Maps_2.1.apk", SharableFiles.getSelectedSharableFiles().iterator().next().fileName);
    }

    @Test
    public void filesAreBrowsedByFolderAndAPickedFolderSendsTheFilesBelowIt() throws Exception {
        // trip holds a.jpg, "day 2/b.jpg" and a.jpg inside the hidden .thumbs folder; notes.txt
        // sits beside trip.
        file("Download/trip/a.jpg", 10);
        file("Download/trip/day 2/b.jpg", 10);
        file("Download/trip/.thumbs/a.jpg", 10);
        file("Download/notes.txt", 10);
        SelectFilesAcbActivity picker = openPicker();
        View page = tab(picker, 4, 0);
        RecyclerView path = (RecyclerView) ((ViewGroup) page).getChildAt(0);
        View files = ((ViewGroup) page).getChildAt(1);
        // Starts at the storage root and opens Download by clicking its row.
        row(files, 0, rows(files, 0).indexOf("Download")).performClick();
        // The path bar lists one crumb per level, starting with Storage.
        assertEquals(List.of("Storage", "Download"), rows(path, 0));
        assertEquals(List.of("trip", "notes.txt"), rows(files, 0));

        // Selecting trip counts 2 files, a.jpg and day 2/b.jpg; the copy under .thumbs is not
        // counted.
        row(files, 0, 0).findViewById(R.id.selector).performClick();
        assertEquals("2 selected", count(picker));
        row(files, 0, 1).performClick();
        assertEquals("3 selected", count(picker));
        // Clicking the first crumb returns to the root and drops the Download crumb.
        row(path, 0, 0).performClick();
        assertTrue(rows(files, 0).contains("Download"));
        assertEquals(List.of("Storage"), rows(path, 0));
    }

    @Test
    public void nextThenHotspotStartsTheConnectionAsSenderOfExactlyThePicks() throws Exception {
        SelectFilesAcbActivity picker = openPicker();
        View page = tab(picker, 0, R.id.videoRecycler);
        // With rows by date, row 1 is beach, row 2 receipt and row 4 snow.
        row(page, R.id.videoRecycler, 1).performClick();
        // A pick shows a flying image that is hidden again within one second of looper time.
        View flying = picker.findViewById(R.id.animateImage);
        assertEquals(View.VISIBLE, flying.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, flying.getVisibility());
        // Picks snow, then receipt, and unpicks beach, so exactly two remain, in the order they
        // were picked.
        row(page, R.id.videoRecycler, 4).performClick();
        row(page, R.id.videoRecycler, 2).performClick();
        row(page, R.id.videoRecycler, 1).performClick();
        picker.findViewById(R.id.next_button).performClick();
        Activity shareMode = Robolectric.buildActivity(ShareModeAcbActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();

        shareMode.findViewById(R.id.hotspotLayout).performClick();
        Intent hotspot = shadowOf(shareMode).getNextStartedActivity();
        assertEquals("filemaster.file.manager.explorer.newui.activity.HotspotConnectionAcbActivity", hotspot.getComponent().getClassName());
        assertTrue(hotspot.getBooleanExtra("isSender", false));
        // The sharables extra is a boolean flag here; the picks themselves are read back from
        // SharableFiles.
        assertTrue(hotspot.getBooleanExtra("sharables", false));
        List<String> sent = new ArrayList<>();
        SharableFiles.getSelectedSharableFiles().forEach(file -> sent.add(file.fileName));
        assertEquals(List.of("snow.jpg", "receipt.png"), sent);

        // Wi-Fi sharing starts an activity in another module, with a mode extra and without either
        // QR-only extra.
        shareMode.findViewById(R.id.wifiLayout).performClick();
        Intent webShare = shadowOf(shareMode).getNextStartedActivity();
        assertEquals("com.calvetec.qrscanner.MainActivity", webShare.getComponent().getClassName());
        assertTrue(webShare.hasExtra("mode"));
        assertFalse(webShare.hasExtra("isOnlyQRCode") || webShare.hasExtra("isOnlyQRCodeHotspot"));
    }
}
