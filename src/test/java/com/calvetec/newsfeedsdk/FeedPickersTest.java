/*
 * Drives the news SDK's language and interest pickers inside the app's dashboard under
 * Robolectric, against a local FeedServer loaded from a stub JSON. Each test points the SDK at
 * that server, fixes the device id and empties the SDK's picks and loaded maps, then waits on the
 * main looper until fetches land. Started screens are read with nextSdkScreen, and what the
 * pickers sent is checked by fetching the server's "personalization" path through held. The tests
 * cover when a picker opens, too few picks being refused, what reaches the server and the picks
 * coming back after the in-memory lists are emptied.
 */
package com.calvetec.newsfeedsdk;

import static com.calvetec.newsfeedsdk.LiveMatchesTest.showPage;
import static com.calvetec.newsfeedsdk.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.activity.FeedInterestsActivity;
import com.calvetec.newsfeedsdk.activity.FeedLanguageActivity;
import com.calvetec.newsfeedsdk.utils.SpUtil;

import feedserver.FeedServer;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeedPickersTest {
    private FeedServer server;

    @Before
    public void startServer() throws Exception {
        server = FeedServer.start("stubs/feedserver/feed.json");
        // Stored under SpUtil.BASE_URL so the SDK's requests go to the local server.
        new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.BASE_URL, server.getBaseUrl());
        // This fixed device id is what later appears as user_id in the saved personalization.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "user-15");
        // The lists and maps are static and outlive a test, so each test starts with no picks and
        // nothing loaded.
        FeedSdk.Companion.setLanguagesList(new ArrayList<>());
        FeedSdk.Companion.setInterestsList(new ArrayList<>());
        Constants.INSTANCE.getAllLanguagesMap().clear();
        Constants.INSTANCE.getAllInterestsMap().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and running pending main-looper work each round, about
     * five seconds in all. On timeout it returns quietly, and the assertion after it fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private DashboardActivity openNewsPage() {
        return LiveMatchesTest.newsPage();
    }

    /** The next activity the screen started that is one of the SDK's, or null. */
    private static Intent nextSdkScreen(android.app.Activity activity) {
        // Each call consumes the queued intents it reads, so intents for other components are
        // dropped and a later call sees only screens started afterwards.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.calvetec.newsfeedsdk")) {
                return intent;
            }
        }
        return null;
    }

    /**
     * A plain GET of the server's state at the path, used to see which picks the SDK posted.
     */
    private String held(String path) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        // The row must be laid out, otherwise findViewHolderForAdapterPosition gives null and the
        // tap throws.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theNewsPageOpensTheLanguagePickerWhoseChoiceReachesTheServerAndLeadsToTheInterests() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A device's pager makes the page next to the shown one ahead of time, as this limit does.
        ((androidx.viewpager2.widget.ViewPager2) dashboard.findViewById(filemaster.file.manager.explorer.R.id.layout_home_view_pager))
                .setOffscreenPageLimit(1);
        // With the page limit, the news page already exists offscreen beside the vault page; once
        // the languages have loaded, it still must not have started a picker.
        showPage(dashboard, filemaster.file.manager.explorer.R.id.page_vault);
        waitFor(() -> !Constants.INSTANCE.getAllLanguagesMap().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no picker over the Vault page", nextSdkScreen(dashboard));
        // Only showing the news page itself starts the language picker.
        showPage(dashboard, filemaster.file.manager.explorer.R.id.page_news);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextSdkScreen(dashboard)) != null);
        Intent picker = started[0];
        assertEquals(FeedLanguageActivity.class.getName(), picker.getComponent().getClassName());

        // Built from the intent the dashboard started, so the picker gets the same extras.
        FeedLanguageActivity languages = Robolectric.buildActivity(FeedLanguageActivity.class, picker).setup().get();
        RecyclerView list = languages.findViewById(R.id.rvLanguages);
        // The stub lists three languages; proceeding with none ticked is refused with a toast.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(languages.findViewById(R.id.btnProceed));
        assertEquals(languages.getString(R.string.choose_atleast_one_language), ShadowToast.getTextOfLatestToast());

        // Row 1 is the language whose id is "hi", as the personalization check below shows.
        tapRow(list, 1);
        tap(languages.findViewById(R.id.btnProceed));
        waitFor(() -> (started[0] = nextSdkScreen(languages)) != null);
        assertEquals(FeedInterestsActivity.class.getName(), started[0].getComponent().getClassName());
        // Proceeding closes the language picker and opens the interest picker.
        assertTrue(languages.isFinishing());
        String saved = held("personalization");
        assertTrue(saved, saved.contains("\"user_id\":\"user-15\"") && saved.contains("\"languages\":[\"hi\"]"));
    }

    @Test
    public void twoInterestsAreRefusedAndThreeAreSaved() throws Exception {
        openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllInterestsMap().isEmpty());
        // The interest picker is built once the catalogue loaded through the news page is in
        // place.
        ActivityController<FeedInterestsActivity> controller = Robolectric.buildActivity(FeedInterestsActivity.class).setup();
        FeedInterestsActivity interests = controller.get();
        RecyclerView list = interests.findViewById(R.id.rvInterests);
        tapRow(list, 0);
        tapRow(list, 2);
        // Two ticks are too few: a toast, nothing posted for them, and the SDK's interest list
        // stays empty.
        tap(interests.findViewById(R.id.btnProceed));
        assertEquals(interests.getString(R.string.choose_atleast_three_interests), ShadowToast.getTextOfLatestToast());
        assertTrue(held("personalization"), !held("personalization").contains("\"interests\":[\"cricket\",\"technology\"]"));
        assertTrue(FeedSdk.Companion.getInterestsList().isEmpty());

        // A third tick is enough, and the interests are saved in the order ticked: rows 0, 2 and
        // 3.
        tapRow(list, 3);
        tap(interests.findViewById(R.id.btnProceed));
        // Each round also moves the main looper's clock a second ahead, so work the picker posts
        // with a delay runs before finishing is checked.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return interests.isFinishing();
        });
        assertTrue(interests.isFinishing());
        String saved = held("personalization");
        assertTrue(saved, saved.contains("\"interests\":[\"cricket\",\"technology\",\"movies\"]"));
    }

    @Test
    public void theNewsPageOpensNoPickerOnceALanguageIsSet() throws Exception {
        // A language already in the SDK's list keeps the news page from starting the picker.
        FeedSdk.Companion.getLanguagesList().add(new com.calvetec.newsfeedsdk.model.Language("en", "English", null, true, "English"));
        DashboardActivity dashboard = openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllLanguagesMap().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextSdkScreen(dashboard));
    }

    @Test
    public void thePicksSurviveANewStartOfTheSdk() throws Exception {
        openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllInterestsMap().isEmpty());
        FeedLanguageActivity languages = Robolectric.buildActivity(FeedLanguageActivity.class).setup().get();
        tapRow(languages.findViewById(R.id.rvLanguages), 1);
        tap(languages.findViewById(R.id.btnProceed));
        waitFor(languages::isFinishing);
        FeedInterestsActivity interests = Robolectric.buildActivity(FeedInterestsActivity.class).setup().get();
        for (int row : new int[] {0, 2, 3}) tapRow(interests.findViewById(R.id.rvInterests), row);
        tap(interests.findViewById(R.id.btnProceed));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return interests.isFinishing();
        });

        // A new start of the app: the SDK holds no picks in memory until it starts.
        while (nextSdkScreen(interests) != null) {
            // the screens the pickers started
        }
        // With the in-memory lists emptied, opening the news page must bring the picks back
        // without any picker starting.
        FeedSdk.Companion.setLanguagesList(new ArrayList<>());
        FeedSdk.Companion.setInterestsList(new ArrayList<>());
        DashboardActivity dashboard = openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllLanguagesMap().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextSdkScreen(dashboard));
        // The restored picks keep their order: "hi" first and "movies" as the third interest.
        assertEquals("hi", FeedSdk.Companion.getLanguagesList().get(0).getId());
        assertEquals(3, FeedSdk.Companion.getInterestsList().size());
        assertEquals("movies", FeedSdk.Companion.getInterestsList().get(2).getKeyId());
    }
}
