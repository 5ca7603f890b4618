/*
 * Robolectric tests of two screens. The observed-files screen lists rows written straight into the
 * app's Room database, clears posted notifications, and opens each file by its kind: the image
 * viewer, the text reader, or an external ACTION_VIEW for audio. The trend-details screen loads
 * the URL passed in its intent with JavaScript on. Its progress view follows the WebViewClient's
 * page-started and page-finished calls, which the test makes directly.
 */
package filemaster.file.manager.explorer;

import static filemaster.file.manager.explorer.Explorer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.activity.ObservedFilesActivity;
import com.calvetec.utils.fileexplorerutil.activity.TextReaderActivity;
import com.calvetec.utils.fileexplorerutil.activity.TrendsDetailsActivity;
import com.calvetec.utils.fileexplorerutil.activity.ViewImageActivity;
import com.calvetec.utils.fileexplorerutil.database.FileDatabase;

import java.io.File;
import java.util.List;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObservedAndTrendsTest {

    @Before
    public void prepare() {
        Explorer.prepare();
    }

    @Test
    public void observedFilesListWhatTheDatabaseHoldsAndOpenEachInItsViewer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = create("Download/photo.jpg", 10, 3);
        File notes = create("Download/notes.txt", 10, 2);
        File song = create("Download/song.mp3", 10, 1);
        for (File file : new File[] {photo, notes, song}) {
            // Rows are inserted through the open helper with bound arguments, bypassing the app's
            // DAO. Type 0 is used for all three, and the time is the file's modification time.
            FileDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO file_table (name, path, type, timeStamp) VALUES (?, ?, ?, ?)",
                    new Object[] {file.getName(), file.getPath(), 0, file.lastModified()});
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted first so the later check of zero notifications shows that
        // opening the screen cleared it.
        notifications.notify(1, new Notification.Builder(app, "any").build());

        ObservedFilesActivity observed = Robolectric.buildActivity(ObservedFilesActivity.class).setup().get();
        RecyclerView list = observed.findViewById(R.id.rv_image_pick);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The listed order must match the insertion order above.
        assertEquals(List.of("photo.jpg", "notes.txt", "song.mp3"), texts(list, R.id.tvDirectoryName));
        assertEquals(0, shadowOf(notifications).size());

        rows(list).get(0).performClick();
        assertEquals(photo.getPath(), started(observed, ViewImageActivity.class).getIntent().getStringExtra("imagePath"));
        rows(list).get(1).performClick();
        assertEquals(notes.getPath(), started(observed, TextReaderActivity.class).getIntent().getStringExtra("txtPath"));
        rows(list).get(2).performClick();
        // The mp3 row opens no in-app screen; it sends an ACTION_VIEW intent with type audio/mpeg.
        Intent open = shadowOf(observed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("audio/mpeg", open.getType());
    }

    @Test
    public void aTrendOpensItsPageAndShowsProgressUntilThePageIsLoaded() {
        String url = "http://127.0.0.1:9/trend";
        TrendsDetailsActivity trend = Robolectric.buildActivity(TrendsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrendsDetailsActivity.class).putExtra("url", url)).setup().get();
        AdvancedWebView page = trend.findViewById(R.id.webView);
        // The shadow WebView records the last URL it was asked to load, so the check needs no
        // network.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(page).getWebViewClient();
        View progress = trend.findViewById(R.id.progress);
        // The page never really loads under the shadow, so the client's callbacks are called by
        // hand: started shows the progress view and finished hides it.
        client.onPageStarted(page, url, null);
        assertTrue(progress.isShown());
        client.onPageFinished(page, url);
        assertFalse(progress.isShown());
        // The back icon finishes the activity.
        trend.findViewById(R.id.ivBack).performClick();
        assertTrue(trend.isFinishing());
    }
}
