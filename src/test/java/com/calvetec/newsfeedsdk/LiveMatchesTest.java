/*
 * Drives the Dashboard's News page against a feed server started from a JSON stub, checking the
 * live matches strip end to end. The strip must show both stub matches with their scores. It must
 * follow score updates posted to the server's live_score path, which reach the app once its socket
 * is connected. It must send the notification switch to the server's user record, and its View all
 * and share actions must open the match list and a chooser. Each test gets a fresh server in
 * @Before and stops it in @After. The static helpers are package-visible so other News page tests
 * can use the same setup, waiting and tapping.
 */
package com.calvetec.newsfeedsdk;

import static com.calvetec.newsfeedsdk.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.activity.MatchesActivity;
import com.calvetec.newsfeedsdk.customview.LiveMatchesView;
import com.calvetec.newsfeedsdk.utils.SpUtil;

import feedserver.FeedServer;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Fixes the screen size in dp, so the layout, and the tap points the touch helper computes from
 * it, are the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveMatchesTest {
    /**
     * Owned by one test: set in startServer and stopped in stopServer.
     */
    private FeedServer server;

    @Before
    public void startServer() throws Exception {
        server = startOnAFreshApp();
    }

    /** The feed server stand-in, with the SDK pointed at it, for a test that opens the News page. */
    static FeedServer startOnAFreshApp() throws Exception {
        // A FirebaseApp an earlier test's providers made, and Play Services' cached package
        // manager and manifest check, hold that test's application; the live score socket, its server.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.google.android.gms.common.wrappers.Wrappers.class,
                "zza", new com.google.android.gms.common.wrappers.Wrappers());
        org.robolectric.util.ReflectionHelpers.setStaticField(com.google.android.gms.common.internal.zzag.class, "zzb", false);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.calvetec.newsfeedsdk.utils.SocketConnection.class, "socket", null);
        // Runs only after the static resets above, so anything it installs is built for the
        // current test's application.
        filemaster.file.manager.explorer.StartApp.installProviders();
        FeedServer server = FeedServer.start("stubs/feedserver/feed.json");
        // The SDK must read this URL before any activity is built, so the News page's requests go
        // to this server.
        new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.BASE_URL, server.getBaseUrl());
        // The cards map is a static singleton's field, so cards cached by an earlier test would
        // otherwise still be there when this one loads its feed.
        Constants.INSTANCE.getCardsMap().clear();
        // Puts an English entry into the SDK's static language list before the News page loads.
        FeedSdk.Companion.getLanguagesList().add(new com.calvetec.newsfeedsdk.model.Language("en", "English", null, true, "English"));
        return server;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition for at most 800 rounds, about eight seconds of real time. Each round
     * sleeps so background threads (network, socket) can progress, then advances the main looper's
     * clock by 10 ms so delayed posts run too. It returns silently on timeout, so the caller's
     * next assertion is what reports the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    /** The Dashboard, on the News page that the user's tap on its tab shows. */
    static DashboardActivity newsPage() {
        // setup() carries the activity through create, start and resume, so its views exist before
        // the tab is tapped.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        showPage(dashboard, filemaster.file.manager.explorer.R.id.page_news);
        return dashboard;
    }

    /** The user's tap on a tab of the Dashboard, and the time for its page to slide in. */
    static void showPage(DashboardActivity dashboard, int page) {
        tap(dashboard.findViewById(page));
        // One second of virtual time lets the page transition and any delayed work it posts finish
        // before the caller looks for views.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Searches depth first, with the parent before its children, and returns the first view of the
     * type found, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idles 50 ms first so pending adapter binds are applied. It returns null when the position
     * has no laid-out holder, for example when the row is off screen or the list is still empty.
     */
    private static String text(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Makes a blocking POST on the test thread and returns the response body as text.
     * try-with-resources closes the response even if reading the body fails.
     */
    static String post(FeedServer server, String path, String json) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Makes a blocking GET that returns what the server currently holds at the path; the test
     * reads "user" to see what the app sent.
     */
    private String held(String path) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void liveMatchesShowWithScoresFollowLiveUpdatesAndViewAllOpensTheList() throws Exception {
        DashboardActivity dashboard = newsPage();
        LiveMatchesView live = find(dashboard.getWindow().getDecorView(), LiveMatchesView.class);
        RecyclerView strip = live.findViewById(R.id.rvLiveMatches);
        // The adapter is only set once the feed has loaded, so waiting on it is the signal that
        // the strip has data.
        waitFor(() -> strip.getAdapter() != null);
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, live.findViewById(R.id.viewAll).getVisibility());
        assertEquals("145/3 (18.2 ov)", text(strip, 0, R.id.tvScoreOne));
        assertEquals("Team B", text(strip, 0, R.id.tvTeamB));

        // The update is posted only after the socket is connected, so the app is listening when
        // the server pushes it.
        waitFor(com.calvetec.newsfeedsdk.utils.SocketConnection.INSTANCE::isSocketConnected);
        // First innings: team 1 scores 180/6 in 20 overs. Second: team 2 scores 40/1 in 5.0. The
        // row renders each as runs/wickets followed by the overs in parentheses with "ov", keeping
        // the overs text as sent: "20" stays "20" and "5.0" stays "5.0".
        post(server, "live_score", "{\"data\":{\"filename\":\"match-1\",\"Innings\":{\"First\":{\"BattingteamId\":\"1\","
                + "\"Runs\":\"180\",\"Wickets\":\"6\",\"Overs\":\"20\"},\"Second\":{\"BattingteamId\":\"2\","
                + "\"Runs\":\"40\",\"Wickets\":\"1\",\"Overs\":\"5.0\"}}}}");
        waitFor(() -> "40/1 (5.0 ov)".equals(text(strip, 0, R.id.tvScoreTwo)));
        assertEquals("40/1 (5.0 ov)", text(strip, 0, R.id.tvScoreTwo));
        assertEquals("180/6 (20 ov)", text(strip, 0, R.id.tvScoreOne));

        // A third innings for team 1 is appended to that team's existing score with " & ", giving
        // "180/6 (20 ov) & 50/2 (10 ov)", while team 2's score stays the same.
        post(server, "live_score", "{\"data\":{\"filename\":\"match-1\",\"Innings\":{\"Third\":{\"BattingteamId\":\"1\","
                + "\"Runs\":\"50\",\"Wickets\":\"2\",\"Overs\":\"10\"}}}}");
        waitFor(() -> text(strip, 0, R.id.tvScoreOne).contains("&"));
        assertEquals("180/6 (20 ov) & 50/2 (10 ov)", text(strip, 0, R.id.tvScoreOne));
        assertEquals("40/1 (5.0 ov)", text(strip, 0, R.id.tvScoreTwo));

        tap(live.findViewById(R.id.notificationSwitch));
        // The exception is swallowed so that a failed request simply counts as "not yet" and the
        // wait keeps polling.
        waitFor(() -> {
            try { return held("user").contains("cricket_notification"); } catch (Exception e) { return false; }
        });
        assertTrue(held("user"), held("user").contains("{\"cricket_notification\":true}"));

        tap(live.findViewById(R.id.viewAll));
        Intent all = shadowOf(dashboard).getNextStartedActivity();
        // Started intents are skipped until one targets the match list, because other activities
        // may have been started before this tap.
        while (all != null && (all.getComponent() == null || !all.getComponent().getClassName().equals(MatchesActivity.class.getName()))) {
            all = shadowOf(dashboard).getNextStartedActivity();
        }
        assertEquals("live_matches", all.getStringExtra("matchesMode"));
        MatchesActivity matches = Robolectric.buildActivity(MatchesActivity.class, all).setup().get();
        RecyclerView list = matches.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sample Cup", text(list, 1, R.id.tvSeriesName));

        tap(matches.findViewById(R.id.share));
        // An array holds the found chooser, because the lambda cannot assign a local variable.
        // Each getNextStartedActivity call also removes the intent from the queue, so the match
        // has to be kept when it is seen.
        Intent[] shared = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(matches).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) shared[0] = next;
            return shared[0] != null;
        });
        // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        Intent message = shared[0].getParcelableExtra(Intent.EXTRA_INTENT);
        String text = message.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is a link carrying the page and matchesMode values, and it ends with the
        // app's package name.
        assertTrue(text, text.startsWith("https://filemaster.page.link?page=matches&matchesMode=live_matches"));
        assertTrue(text, text.endsWith(matches.getPackageName()));
    }
}
