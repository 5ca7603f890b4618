package com.calvetec.newsfeedsdk;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedPickersTest {
    private FeedServer server;

    @Before
    public void startServer() throws Exception {
        server = FeedServer.start("stubs/feedserver/feed.json");
        new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.BASE_URL, server.getBaseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "user-15");
        FeedSdk.Companion.setLanguagesList(new ArrayList<>());
        FeedSdk.Companion.setInterestsList(new ArrayList<>());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private DashboardActivity openNewsPage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(filemaster.file.manager.explorer.R.id.layout_home_bottom_navigation_view))
                .setSelectedItemId(filemaster.file.manager.explorer.R.id.page_news);
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** The next activity the screen started that is one of the SDK's, or null. */
    private static Intent nextSdkScreen(android.app.Activity activity) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.calvetec.newsfeedsdk")) {
                return intent;
            }
        }
        return null;
    }

    private String held(String path) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNewsPageOpensTheLanguagePickerWhoseChoiceReachesTheServerAndLeadsToTheInterests() throws Exception {
        DashboardActivity dashboard = openNewsPage();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextSdkScreen(dashboard)) != null);
        Intent picker = started[0];
        assertEquals(FeedLanguageActivity.class.getName(), picker.getComponent().getClassName());

        FeedLanguageActivity languages = Robolectric.buildActivity(FeedLanguageActivity.class, picker).setup().get();
        RecyclerView list = languages.findViewById(R.id.rvLanguages);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        languages.findViewById(R.id.btnProceed).performClick();
        assertEquals(languages.getString(R.string.choose_atleast_one_language), ShadowToast.getTextOfLatestToast());

        tapRow(list, 1);
        languages.findViewById(R.id.btnProceed).performClick();
        waitFor(() -> (started[0] = nextSdkScreen(languages)) != null);
        assertEquals(FeedInterestsActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(languages.isFinishing());
        String saved = held("personalization");
        assertTrue(saved, saved.contains("\"user_id\":\"user-15\"") && saved.contains("\"languages\":[\"hi\"]"));
    }

    @Test
    public void twoInterestsAreRefusedAndThreeAreSaved() throws Exception {
        openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllInterestsMap().isEmpty());
        ActivityController<FeedInterestsActivity> controller = Robolectric.buildActivity(FeedInterestsActivity.class).setup();
        FeedInterestsActivity interests = controller.get();
        RecyclerView list = interests.findViewById(R.id.rvInterests);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tapRow(list, 0);
        tapRow(list, 2);
        interests.findViewById(R.id.btnProceed).performClick();
        assertEquals(interests.getString(R.string.choose_atleast_three_interests), ShadowToast.getTextOfLatestToast());
        assertTrue(held("personalization"), !held("personalization").contains("\"interests\":[\"cricket\",\"technology\"]"));

        tapRow(list, 3);
        interests.findViewById(R.id.btnProceed).performClick();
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
        FeedSdk.Companion.getLanguagesList().add(new com.calvetec.newsfeedsdk.model.Language("en", "English", null, true, "English"));
        DashboardActivity dashboard = openNewsPage();
        waitFor(() -> !Constants.INSTANCE.getAllLanguagesMap().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextSdkScreen(dashboard));
    }
}
