/*
 * Helpers shared by the file-explorer tests. prepare resets the storage and caches before each
 * test, and create writes files with a chosen size and age, which drive sizing and sort order. hub
 * opens the dashboard and taps into MoreActivity. started turns the last recorded intent into a
 * running activity. rows, texts and row read the list rows after the main looper has run. await
 * polls for background results, and pdf builds a minimal PDF in memory.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.AppConstant;
import com.calvetec.utils.fileexplorerutil.activity.MoreActivity;
import com.calvetec.utils.fileexplorerutil.activity.StorageActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the file explorer's tests share: files in the storage, and the screens as the app starts them. */
final class Explorer {

    /**
     * Grants the storage permissions and lays the storage out as a device does, with Downloads in
     * it. Each test has its own storage folder, so the roots that FileProvider keeps for the process
     * are dropped, and WhatsApp's media folder, whose path the app takes once, is emptied.
     */
    static void prepare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Public folders such as Download resolve inside this test's own storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The cache is a private static field of FileProvider, so it is reached by reflection.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        delete(new File(AppConstant.INSTANCE.getWHATSAPP_BASE_PATH()));
    }

    /**
     * Deletes depth-first, because File.delete does not remove a non-empty folder. listFiles
     * returns null for a file or a missing path, which ends the recursion. Any failed delete is
     * ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Creates the file at the path under the storage ("WhatsApp/Media/..." under the folder the app reads). */
    static File create(String path, byte[] content, long hoursAgo) throws Exception {
        // 15 is the length of "WhatsApp/Media/", so "WhatsApp/Media/.Statuses/status.jpg" becomes
        // ".Statuses/status.jpg" under the WhatsApp base path.
        File file = path.startsWith("WhatsApp/Media/") ? new File(AppConstant.INSTANCE.getWHATSAPP_BASE_PATH(), path.substring(15))
                : new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        // The age is converted to milliseconds: 2 hours ago is 7,200,000 ms before now. The tests'
        // newest-first orders depend on these times.
        file.setLastModified(System.currentTimeMillis() - hoursAgo * 3_600_000);
        return file;
    }

    /**
     * Writes size zero bytes, so only the length matters, for example for the hub's size totals.
     */
    static File create(String path, int size, long hoursAgo) throws Exception {
        return create(path, new byte[size], hoursAgo);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, running main-looper tasks each
     * round so that results posted from background threads land. The final assertion fails the
     * test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The activity that the given one started last, of the given class, set up with its intent. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // Takes one intent off the shadow's record of started activities, so each call consumes
        // one start. If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume with the intent it was started
        // with.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MoreActivity hub() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard's filesEntry view starts the files hub.
        dashboard.findViewById(R.id.filesEntry).performClick();
        return started(dashboard, MoreActivity.class);
    }

    static List<View> rows(RecyclerView list) {
        // Runs pending main-looper work first so that adapter changes are bound. Only attached
        // child rows are returned, not every adapter item.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) {
                return row;
            }
        }
        // The failure message lists the texts that were found, to show what the list held instead.
        throw new AssertionError(text + " is not in " + texts(list, id));
    }

    static void tapTile(MoreActivity hub, String title) {
        // Hub tiles are rows of rvMediaType, matched by their tvMediaType title.
        row(hub.findViewById(R.id.rvMediaType), R.id.tvMediaType, title).performClick();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RecyclerView storageList(StorageActivity storage) throws InterruptedException {
        RecyclerView list = storage.findViewById(R.id.rv_image_pick);
        // The storage listing loads off the main thread, so this waits until at least one item is
        // present.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** A PDF with the given number of pages of 200 x 300 points. */
    static byte[] pdf(int pages) {
        // Object 1 is the catalog, object 2 the page tree, and objects 3 onward one per page. For
        // 2 pages, Kids is "3 0 R 4 0 R" and Count is 2. ISO-8859-1 gives one byte per character.
        StringBuilder kids = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
            objects.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj\n");
        }
        return ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids ["
                + kids + "] /Count " + pages + " >> endobj\n" + objects + "trailer << /Root 1 0 R >>\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1);
    }
}
