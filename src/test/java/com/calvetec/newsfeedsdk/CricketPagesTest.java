/*
 * Drives the cricket screens end to end under Robolectric against a local FeedServer that each
 * test starts in startServer and stops in stopServer. Each test opens the dashboard's news page
 * through the LiveMatchesTest helpers and finds views by type with find. It then polls with
 * waitFor until shown, which lays the window out at a fixed size and joins the visible texts with
 * "|", contains the expected text. Taps on match cards are checked through the Intents the
 * activity recorded, found by started, and those Intents then build the next activity, so each
 * test follows the same path a user's navigation takes.
 */
package com.calvetec.newsfeedsdk;

import static com.calvetec.newsfeedsdk.LiveMatchesTest.newsPage;
import static com.calvetec.newsfeedsdk.LiveMatchesTest.waitFor;
import static com.calvetec.newsfeedsdk.Touch.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.newsfeedsdk.activity.DetailsScoreCardActivity;
import com.calvetec.newsfeedsdk.activity.PWACricketActivity;
import com.calvetec.newsfeedsdk.customview.CricketHomeView;
import com.calvetec.newsfeedsdk.customview.LiveMatchesView;
import com.calvetec.newsfeedsdk.customview.PlayerRankingView;
import com.google.android.material.tabs.TabLayout;

import feedserver.FeedServer;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Match details, the cricket home, player rankings and the cricket web page, on the feed server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CricketPagesTest {
    /**
     * Set before each test and stopped after it; the live score test also pushes a socket event
     * through it.
     */
    private FeedServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so no test reuses a server from another.
        server = LiveMatchesTest.startOnAFreshApp();
    }

    @After
    public void stopServer() {
        // @After runs even when the test failed, so the server is stopped on every outcome.
        server.stop();
    }

    /**
     * Depth-first search from view that returns the first view of the wanted type that isShown,
     * meaning it and all its ancestors are visible. A match that is not shown is skipped, but its
     * children are still searched. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under view, after a layout pass, joined by "|". */
    private static String shown(View view) {
        View root = view.getRootView();
        // Measuring and laying out the whole window makes RecyclerView and ViewPager2 create their
        // item views, which they do only during layout; without it collect would find no item
        // texts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    /**
     * Pre-order walk that stops at any view that is not VISIBLE, so GONE or INVISIBLE subtrees add
     * nothing. Buttons and edit fields extend TextView, so their texts are added too. For example,
     * TextViews reading "Team B" and "40/1" give "Team B|40/1|".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * The null check lets it be polled before a view exists, as in the scorecard wait, where
     * ll_innings_2 may still be missing.
     */
    private static boolean shows(View view, String text) {
        return view != null && shown(view).contains(text);
    }

    /**
     * Drains the activity's queue of started Intents, discarding any whose component is missing or
     * names another class. It returns the first one for type, or null once the queue is empty.
     * Skipped Intents are consumed, so a later call cannot see them.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName())));
        return next;
    }

    @Test
    public void aMatchCardOpensItsCommentaryAndScorecardWithTheRightInnings() throws Exception {
        DashboardActivity dashboard = newsPage();
        LiveMatchesView live = find(dashboard.getWindow().getDecorView(), LiveMatchesView.class);
        RecyclerView strip = live.findViewById(R.id.rvLiveMatches);
        waitFor(() -> shows(strip, "Team B"));
        // The first card in the strip is match-1, so its tap is expected to start the details
        // screen with that file name and the live match type as extras.
        tap(strip.getChildAt(0));
        Intent details = started(dashboard, DetailsScoreCardActivity.class);
        assertEquals("match-1", details.getStringExtra("filename"));
        assertEquals("live_matches", details.getStringExtra("matchType"));

        // Robolectric only records started activities, so the details screen is built from the
        // captured Intent.
        DetailsScoreCardActivity match = Robolectric.buildActivity(DetailsScoreCardActivity.class, details).setup().get();
        View commentary = match.findViewById(R.id.commentaryView);
        waitFor(() -> shows(commentary, "4.6 Team B"));
        String text = shown(commentary);
        // Worked figures: Team A made 180, so Team B needs 181 to win. At 40 that leaves 141 runs,
        // and 20 overs less 5.0 leaves 15 overs, which is 90 balls.
        assertTrue(text, text.startsWith("Team B need 141 runs in 90 balls|Team A|180/6|(20.0 ov)|Team B|40/1|(5.0 ov)|"));
        assertTrue(text, text.contains("4.6 Team B: FOUR through cover|4.5 Team B: no run|"));
        // The first tab switches the commentary to Team A's innings, so Team B's last ball must no
        // longer show.
        tap(((RecyclerView) commentary.findViewById(R.id.rvTabs)).getChildAt(0));
        waitFor(() -> shows(commentary, "19.6 Team A"));
        assertTrue(shown(commentary), !shown(commentary).contains("4.6 Team B"));

        ((ViewPager2) match.findViewById(R.id.vpCommentary)).setCurrentItem(1, false);
        // Page index 1, set without animation just above, holds the scorecard; its innings rows
        // fill in only after loading, hence the wait.
        waitFor(() -> match.findViewById(R.id.scoreCardView) != null && shows(match.findViewById(R.id.ll_innings_2), "Team B"));
        assertEquals("Team A|180/6|(20.0 ov)|", shown(match.findViewById(R.id.ll_innings_1)));
        assertEquals("Team B|40/1|(5.0 ov)|", shown(match.findViewById(R.id.ll_innings_2)));
        // Waits for the socket connection so the posted event has a connected client to reach.
        waitFor(com.calvetec.newsfeedsdk.utils.SocketConnection.INSTANCE::isSocketConnected);
        // Sends only the second innings, 44/1 after 5.1 overs. The assertions expect both the
        // scorecard row and the commentary header to pick it up.
        LiveMatchesTest.post(server, "live_score", "{\"data\":{\"filename\":\"match-1\",\"Innings\":{\"Second\":{"
                + "\"Runs\":\"44\",\"Wickets\":\"1\",\"Overs\":\"5.1\"}}}}");
        waitFor(() -> shows(match.findViewById(R.id.ll_innings_2), "44/1"));
        assertEquals("Team B|44/1|(5.1 ov)|", shown(match.findViewById(R.id.ll_innings_2)));
        assertTrue(shown(commentary), shown(commentary).contains("Team B|44/1|(5.1 ov)|"));

        tap(match.findViewById(R.id.share));
        Intent[] shared = new Intent[1];
        // Other activities may be started first, so each poll takes the next Intent and keeps the
        // first chooser. shared is a one-element array because the lambda can only change the
        // contents of an effectively final variable.
        waitFor(() -> {
            Intent next = shadowOf(match).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) shared[0] = next;
            return shared[0] != null;
        });
        String message = ((Intent) shared[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith("https://filemaster.page.link?page=match_details&filename=match-1&matchType=live_matches"));

        // Going back from the match screen starts the dashboard with a flag and the cricket
        // interest as extras, as the checks below expect.
        match.onBackPressed();
        Intent host = started(match, DashboardActivity.class);
        assertTrue(host.getBooleanExtra("fromLiveMatch", false));
        assertEquals("cricket", host.getStringExtra("interests"));
    }

    @Test
    public void aRecreatedMatchScreenShowsItsCommentaryAgain() throws Exception {
        DashboardActivity dashboard = newsPage();
        RecyclerView strip = find(dashboard.getWindow().getDecorView(), LiveMatchesView.class).findViewById(R.id.rvLiveMatches);
        waitFor(() -> shows(strip, "Team B"));
        tap(strip.getChildAt(0));
        ActivityController<DetailsScoreCardActivity> match = Robolectric.buildActivity(DetailsScoreCardActivity.class,
                started(dashboard, DetailsScoreCardActivity.class)).setup();
        waitFor(() -> shows(match.get().findViewById(R.id.commentaryView), "4.6 Team B"));
        // recreate destroys and rebuilds the activity, so the second wait passes only if the new
        // instance shows the commentary again.
        match.recreate();
        waitFor(() -> shows(match.get().findViewById(R.id.commentaryView), "4.6 Team B"));
        assertTrue(shown(match.get().findViewById(R.id.commentaryView)), shows(match.get().findViewById(R.id.commentaryView), "4.6 Team B"));
    }

    @Test
    public void theCricketHomeShowsItsTabsAndPages() throws Exception {
        DashboardActivity dashboard = newsPage();
        // The cricket home is added to the page only after the data arrives, so it is polled for
        // rather than looked up once.
        waitFor(() -> find(dashboard.getWindow().getDecorView(), CricketHomeView.class) != null);
        CricketHomeView home = find(dashboard.getWindow().getDecorView(), CricketHomeView.class);
        RecyclerView tabs = home.findViewById(R.id.rvCricketTabs);
        ViewPager2 pages = home.findViewById(R.id.vpCricketFeed);
        waitFor(() -> shows(pages, "Sample Cricket News"));
        assertEquals("News|Upcoming|Results|Rankings|Points Table|", shown(tabs));

        // Tapping the second tab is expected to move the pager to page 1 as well; pages 2 and 4
        // are then set directly.
        tap(tabs.getChildAt(1));
        waitFor(() -> shows(pages, "Team E"));
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(2, false);
        waitFor(() -> shows(pages, "150/9 (20.0 ov)"));
        pages.setCurrentItem(4, false);
        waitFor(() -> shows(pages, "1. Team A  P 3  W 3  Pts 6"));
        assertTrue(shown(pages), shown(pages).contains("2. Team B  P 3  W 1  Pts 2"));
    }

    @Test
    public void playerRankingsSwitchBetweenFormatsAndRoles() throws Exception {
        DashboardActivity dashboard = newsPage();
        waitFor(() -> find(dashboard.getWindow().getDecorView(), CricketHomeView.class) != null);
        ViewPager2 pages = find(dashboard.getWindow().getDecorView(), CricketHomeView.class).findViewById(R.id.vpCricketFeed);
        waitFor(() -> pages.getAdapter() != null);
        // Index 3 is Rankings in the tab order asserted in the test above.
        pages.setCurrentItem(3, false);
        waitFor(() -> shows(pages, "T20 Batter"));
        PlayerRankingView ranking = find(pages, PlayerRankingView.class);

        ((TabLayout) ranking.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Role tab index 1 switches to bowlers, spinner position 2 switches the format to Test,
        // and role tab index 2 switches to all-rounders. Each change is checked by a label that
        // joins the format and the role.
        waitFor(() -> shows(ranking, "T20 Bowler"));
        ((Spinner) ranking.findViewById(R.id.type)).setSelection(2);
        waitFor(() -> shows(ranking, "Test Batter"));
        ((TabLayout) ranking.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> shows(ranking, "Test All-rounder"));
        // The row reads name, team and rating, each followed by the separator that collect adds.
        assertTrue(shown(ranking), shown(ranking).contains("Test All-rounder|Team C|410|"));
    }

    @Test
    public void theCricketWebPageShowsItsLinkUnderItsTitle() {
        String link = server.getBaseUrl() + "cricket/home";
        // The activity reads two extras: link, the page to load, and interest, the title.
        PWACricketActivity page = Robolectric.buildActivity(PWACricketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PWACricketActivity.class)
                        .putExtra("link", link).putExtra("interest", "Cricket")).setup().get();
        assertEquals("Cricket", ((TextView) page.findViewById(R.id.tvInterest)).getText().toString());
        // ShadowWebView records the last loadUrl call, so this checks the requested URL without
        // any page load.
        assertEquals(link, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
