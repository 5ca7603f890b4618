/*
 * Covers the WhatsApp screens opened from the More hub, using files placed in WhatsApp's media
 * folders through Explorer's helpers. One test opens WhatsappActivity from its hub tile and checks
 * the tab labels. It then moves the pager to the status, documents and audio pages and checks each
 * list and which viewer a row starts. The other test fires the hourly alarm that is scheduled once
 * the hub is open, and counts the notifications left after each run.
 */
package filemaster.file.manager.explorer;

import static filemaster.file.manager.explorer.Explorer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.utils.fileexplorerutil.AppConstant;
import com.calvetec.utils.fileexplorerutil.activity.ImagePagerActivity;
import com.calvetec.utils.fileexplorerutil.activity.MoreActivity;
import com.calvetec.utils.fileexplorerutil.activity.TextReaderActivity;
import com.calvetec.utils.fileexplorerutil.activity.VideoPagerActivity;
import com.calvetec.utils.fileexplorerutil.activity.WhatsappActivity;
import com.calvetec.utils.fileexplorerutil.fragment.StatusFragment;
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFViewActivity;
import com.calvetec.utils.fileexplorerutil.service.WhatsappAlarmManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfium.class)
public class WhatsappStatusTest {

    /** Sets the platform's clock, which Robolectric starts in 1970, to the app's, as on a device. */
    @Before
    public void prepare() {
        Explorer.prepare();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** The list of the page that shows the given WhatsApp folder, once loaded. */
    private static RecyclerView page(WhatsappActivity whatsapp, int position, String folder) throws InterruptedException {
        ((ViewPager2) whatsapp.findViewById(R.id.pager)).setCurrentItem(position, false);
        // The page is switched to without animation and the looper idled, so its fragment exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by the folder its BASE_PATH argument ends with, not by its
        // position in the fragment list; get() throws if no such page is attached.
        Fragment page = whatsapp.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatusFragment && f.requireArguments().getString("BASE_PATH").endsWith(folder))
                .findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.rvMediaType);
        // Waits until the adapter holds at least one item, so this helper only suits folders that
        // contain files.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static List<String> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add(notification.extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    @Test
    public void eachTabListsItsFolderAndOpensItsFiles() throws Exception {
        create("WhatsApp/Media/.Statuses/old.jpg", 10, 2);
        create("WhatsApp/Media/.Statuses/new.mp4", 10, 1);
        create("WhatsApp/Media/WhatsApp Documents/menu.pdf", pdf(1), 2);
        create("WhatsApp/Media/WhatsApp Documents/notes.txt", 10, 1);
        create("WhatsApp/Media/WhatsApp Audio/voice.mp3", 10, 1);
        MoreActivity hub = hub();
        tapTile(hub, "WhatsApp");
        WhatsappActivity whatsapp = started(hub, WhatsappActivity.class);
        TabLayout tabs = whatsapp.findViewById(R.id.tab_layout);
        // Of the seven tabs only positions 0, 5 and 6 have their labels checked; page positions 3
        // and 5 are the documents and audio pages used below.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Status", tabs.getTabAt(0).getText());
        assertEquals("Audios", tabs.getTabAt(5).getText());
        assertEquals("Voice Notes", tabs.getTabAt(6).getText());

        RecyclerView statuses = page(whatsapp, 0, ".Statuses/");
        assertEquals(2, statuses.getAdapter().getItemCount());
        // The list shows new.mp4 before old.jpg, so row 1 is the image. It opens the image pager
        // at pos 0, and entry 0 of AppConstant's image list is old.jpg, so pos counts within that
        // list, not within the rows.
        rows(statuses).get(1).performClick();
        ImagePagerActivity images = started(whatsapp, ImagePagerActivity.class);
        assertEquals(0, images.getIntent().getIntExtra("pos", -1));
        assertEquals(AppConstant.INSTANCE.getWHATSAPP_STORY_PATH() + "old.jpg", AppConstant.INSTANCE.getImagesList().get(0).getPath());
        rows(statuses).get(0).performClick();
        started(whatsapp, VideoPagerActivity.class);

        RecyclerView documents = page(whatsapp, 3, "WhatsApp Documents/");
        // notes.txt comes before menu.pdf. menu.pdf is made with pdf(1) rather than a byte count,
        // and ShadowPdfium is installed for the whole class through @Config.
        assertEquals(List.of("notes.txt", "menu.pdf"), texts(documents, R.id.tvDirectoryName));
        rows(documents).get(1).performClick();
        started(whatsapp, PDFViewActivity.class);
        rows(documents).get(0).performClick();
        started(whatsapp, TextReaderActivity.class);

        RecyclerView audios = page(whatsapp, 5, "WhatsApp Audio/");
        assertEquals(List.of("voice.mp3"), texts(audios, R.id.tv_audio_title));
    }

    @Test
    public void theHourlyCheckTellsHowManyStatusesAreNewSinceTheLastOne() throws Exception {
        create("WhatsApp/Media/.Statuses/one.jpg", 10, 2);
        create("WhatsApp/Media/.Statuses/two.jpg", 10, 1);
        hub();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm must be the hourly check, repeating every INTERVAL_HOUR and
        // aimed at WhatsappAlarmManager.
        ShadowAlarmManager.ScheduledAlarm check = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, check.getIntervalMs());
        assertEquals(WhatsappAlarmManager.class.getName(),
                shadowOf(check.operation).getSavedIntent().getComponent().getClassName());

        // Sending the alarm's PendingIntent and idling the main looper stands in for the alarm
        // going off; the first run reports both existing statuses.
        check.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2 new files available!"), notifications());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(WhatsappActivity.class.getName(), shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());

        // A second run with no new status leaves the count at one notification.
        check.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications().size());

        // After one more status file, the third run adds a notification counting only that file: 1
        // rather than 3.
        create("WhatsApp/Media/.Statuses/three.jpg", 10, 0);
        check.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notifications().size());
        assertEquals(true, notifications().contains("1 new files available!"));
    }
}
