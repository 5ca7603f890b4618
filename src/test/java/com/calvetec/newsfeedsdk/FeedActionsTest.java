/*
 * Exercises the News page's explore feed end to end. Each test starts a FeedServer from a JSON
 * stub, points the app's stored base and trending-search URLs at it, opens the dashboard's News
 * page and finds the explore RecyclerView. It then taps card controls and checks both the card's
 * views and what the server recorded. held polls the server over HTTP with OkHttp until a record
 * appears, and waitFor alternates short sleeps with draining the main looper so responses reach
 * the UI. Tear-down clears the static socket before stopping the server.
 */
package com.calvetec.newsfeedsdk;

import static com.calvetec.newsfeedsdk.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter;
import com.calvetec.newsfeedsdk.customview.CricketHomeView;
import com.calvetec.newsfeedsdk.utils.SocketConnection;
import com.calvetec.newsfeedsdk.utils.SpUtil;

import feedserver.FeedServer;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.fragment.NewsFragment;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The News page's explore feed and what its cards do, against the feed server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeedActionsTest {
    /**
     * A new server for each test; the reactions, comments, reports, follows, issues and alerts it
     * stores are what held reads back.
     */
    private FeedServer server;
    /**
     * The recreation test replaces it with the controller's new activity, and findTheFeed must
     * then run again so news and feed point at the rebuilt views.
     */
    private DashboardActivity dashboard;
    private NewsFragment news;
    private RecyclerView feed;

    @Before
    public void openTheNewsPage() throws Exception {
        // Settings are written after the server starts, because its URL is only known then, and
        // before the page opens, so the feed's first requests go to it.
        server = FeedServer.start("stubs/feedserver/feed.json");
        SpUtil settings = new SpUtil(RuntimeEnvironment.getApplication());
        settings.putString(SpUtil.BASE_URL, server.getBaseUrl());
        settings.putString(SpUtil.TRENDING_SEARCHES_URL, server.getBaseUrl());
        dashboard = LiveMatchesTest.newsPage();
        findTheFeed();
    }

    /** The News page's fragment and its explore feed, once the feed has its cards and the page its options. */
    private void findTheFeed() throws InterruptedException {
        for (Fragment page : dashboard.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewsFragment) news = (NewsFragment) page;
        }
        // Several RecyclerViews can sit under the fragment, so the explore one is picked by its
        // adapter type and mode.
        feed = (RecyclerView) find(news.getView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NewsFeedAdapter
                && "explore".equals(((NewsFeedAdapter) ((RecyclerView) v).getAdapter()).getMode()));
        // Four cards are expected. The tests use position 0 for the post, 2 for the card whose tap
        // opens the issue dialog and 3 for the card with the price alert button.
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        // Once its options are in, the page adds the cricket home and opens the language picker,
        // and starting an activity drops a tap under way: the taps come after that.
        waitFor(() -> find(news.getView(), v -> v instanceof CricketHomeView) != null);
    }

    @After
    public void stopServer() {
        // The live matches strip's socket.io connection is made once for the process: close it
        // with its server, so that a later test's strip connects to its own.
        io.socket.client.Socket socket = ReflectionHelpers.getStaticField(SocketConnection.class, "socket");
        if (socket != null) socket.close();
        ReflectionHelpers.setStaticField(SocketConnection.class, "socket", null);
        server.stop();
    }

    /**
     * Polls up to 500 times, 10 ms apart, so about 5 seconds in all, and idles the main looper
     * after each sleep so queued callbacks run. It returns quietly on timeout, which leaves the
     * assertion that follows to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first, testing the view itself before its children; visibility is not checked, so
     * hidden views can match.
     */
    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Idles first so any pending layout places the holder. findViewHolderForAdapterPosition
     * returns null for a position that has not been laid out, and reading itemView would then
     * throw a NullPointerException.
     */
    private View card(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many of the SDK's screens are open over the feed. */
    private long screensOverTheFeed() {
        // Counts child fragments in the baseFragment container: 1 while the price screen or the
        // alert list is open, 0 after going back.
        return news.getChildFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.baseFragment).count();
    }

    private String text(int position, int id) {
        return ((TextView) card(position).findViewById(id)).getText().toString();
    }

    /** What the server holds for path, once it holds something with expected in it. */
    private String held(String path, String expected) throws Exception {
        // An array so the lambda can update it; a timeout leaves a body without the expected text,
        // so the callers' contains checks fail.
        String[] body = {""};
        waitFor(() -> {
            try (okhttp3.Response response = new OkHttpClient().newCall(
                    new Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
                body[0] = response.body().string();
            } catch (java.io.IOException e) {
                // Wrapped because BooleanSupplier cannot throw checked exceptions.
                throw new AssertionError(e);
            }
            return body[0].contains(expected);
        });
        return body[0];
    }

    @Test
    public void exploreListsThePostsOfTheServerWithTrendingSearchesAbove() throws Exception {
        assertEquals("Final over drama at the stadium", text(0, R.id.newsItemTitle));
        assertEquals("13", text(0, R.id.tvLikes));
        waitFor(() -> find(news.getView(), v -> v instanceof TextView && "Monsoon update".equals(((TextView) v).getText().toString())) != null);
        assertTrue(find(news.getView(), v -> v instanceof TextView && "IPL final".equals(((TextView) v).getText().toString())) != null);
    }

    @Test
    public void aReactionReachesTheServerAndCountsOnTheCard() throws Exception {
        // The like icon opens a reaction popup, and the love icon is then tapped in the latest
        // popup window that Robolectric tracked.
        tap(card(0).findViewById(R.id.ivLike));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_reaction_love));
        assertTrue(held("reactions", "post-1"), held("reactions", "post-1").contains("{\"contentID\":\"post-1\",\"reaction\":\"LOVE\"}"));
        // The card showed 13 before the reaction and shows 14 after it.
        assertEquals("14", text(0, R.id.tvLikes));
    }

    @Test
    public void aCommentIsSentAndAppearsInTheList() throws Exception {
        // Tapping the title opens the comments sheet as a child fragment tagged comments.
        tap(card(0).findViewById(R.id.newsItemTitle));
        View sheet = news.getChildFragmentManager().findFragmentByTag("comments").getView();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("What a finish");
        tap(sheet.findViewById(R.id.ivSend));
        assertTrue(held("comments", "post-1").contains("{\"type\":\"comment\",\"post_id\":\"post-1\",\"value\":\"What a finish\"}"));
        RecyclerView list = sheet.findViewById(R.id.rv_all_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("What a finish", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_text)).getText().toString());
        // After one comment is sent, the card's comment count reads 3.
        assertEquals("3", text(0, R.id.tvComments));
    }

    @Test
    public void aReportNeedsAReasonAndIsThenStored() throws Exception {
        tap(card(0).findViewById(R.id.newsItemMoreOption));
        View sheet = news.getChildFragmentManager().findFragmentByTag("report").getView();
        // With no reason picked, the save only shows a toast. After Violent is chosen, the second
        // save sends the report and the sheet is removed.
        tap(sheet.findViewById(R.id.btnSave));
        assertEquals("Please Choose one of the above options!", ShadowToast.getTextOfLatestToast());
        tap(sheet.findViewById(R.id.violent));
        tap(sheet.findViewById(R.id.btnSave));
        assertTrue(held("reports", "post-1").contains("{\"contentID\":\"post-1\",\"reportDescription\":\"Violent content\"}"));
        waitFor(() -> news.getChildFragmentManager().findFragmentByTag("report") == null);
        assertEquals(null, news.getChildFragmentManager().findFragmentByTag("report"));
    }

    @Test
    public void followingThePublisherReachesTheServerAndTurnsTheButton() throws Exception {
        assertEquals("Follow", text(0, R.id.tvFollow));
        tap(card(0).findViewById(R.id.tvFollow));
        assertTrue(held("publishers/follow", "publisher-1").contains("{\"id\":\"publisher-1\"}"));
        assertEquals("Following", text(0, R.id.tvFollow));
    }

    @Test
    public void aPostIsSharedWithItsLinkThroughTheChooserOrToWhatsApp() throws Exception {
        tap(card(0).findViewById(R.id.ivShare));
        // The first started Intent is the chooser, whose EXTRA_INTENT carries the share text with
        // the post's link.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("http://localhost/posts/final-over-drama"));
        // The second share button targets one app's package directly and must send the same text
        // as the chooser.
        tap(card(0).findViewById(R.id.ivWahtsApp));
        Intent whatsApp = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(text, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportingAnIssueSendsThePickedIssuesAndWords() throws Exception {
        // Tapping the whole third card opens an alert dialog of issue reasons; the second row is
        // picked and free text is added.
        tap(card(2));
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView issues = dialog.findViewById(R.id.rvReports);
        tap(issues.getChildAt(1));
        ((EditText) dialog.findViewById(R.id.additional)).setText("Scores are late");
        tap(dialog.findViewById(R.id.submit));
        // The stored request holds the picked issue labels as an array and the free text in its
        // own field.
        assertTrue(held("issues", "Old news").contains("{\"issues\":[\"Old news\"],\"additional\":\"Scores are late\"}"));
        waitFor(() -> !dialog.isShowing());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aPriceAlertIsStoredAndListed() throws Exception {
        // The first pass only checks that the price screen opens over the feed and that back
        // closes it without finishing the dashboard.
        tap(card(3).findViewById(R.id.cryptoAddAlert));
        assertEquals(1, screensOverTheFeed());
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screensOverTheFeed());
        assertFalse(dashboard.isFinishing());

        tap(card(3).findViewById(R.id.cryptoAddAlert));
        View price = news.getChildFragmentManager().findFragmentById(R.id.baseFragment).getView();
        waitFor(() -> ((TextView) price.findViewById(R.id.currPrice)).getText().length() > 0);
        assertEquals("$64000.12", ((TextView) price.findViewById(R.id.currPrice)).getText().toString());
        // The keypad taps 7, 0, 0, 0, 0 enter 70000, which the server record shows as Above
        // 70000.0.
        for (int key : new int[] {R.id.key7, R.id.key0, R.id.key0, R.id.key0, R.id.key0}) tap(price.findViewById(key));
        tap(price.findViewById(R.id.cryptoPriceAlert));
        assertTrue(held("crypto/alerts", "bitcoin").contains("Above 70000.0"));
        // Saving replaces the price screen with the alert list in the same container, so the count
        // stays at 1.
        waitFor(() -> news.getChildFragmentManager().findFragmentById(R.id.baseFragment) instanceof com.calvetec.newsfeedsdk.fragment.CryptoAlertListFragment);
        assertEquals(1, screensOverTheFeed());
        RecyclerView alerts = news.getChildFragmentManager().findFragmentById(R.id.baseFragment).getView().findViewById(R.id.rvPosts);
        waitFor(() -> alerts.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bitcoin", ((TextView) alerts.getChildAt(0).findViewById(R.id.coinName)).getText().toString());
        // The list's own back button closes it and leaves no screen over the feed.
        tap(news.getChildFragmentManager().findFragmentById(R.id.baseFragment).getView().findViewById(R.id.back_btn));
        assertEquals(0, screensOverTheFeed());
    }

    @Test
    public void theSheetsAndThePriceScreenComeBackRightWhenTheDashboardIsRecreated() throws Exception {
        // Built here rather than reusing the setup's dashboard, because recreate needs the
        // controller.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        LiveMatchesTest.showPage(dashboard, filemaster.file.manager.explorer.R.id.page_news);
        findTheFeed();
        tap(card(0).findViewById(R.id.newsItemTitle));
        controller.recreate();
        dashboard = controller.get();
        findTheFeed();
        // After recreation the comments sheet is gone, while the report sheet and the price screen
        // below come back and still work.
        assertEquals(null, news.getChildFragmentManager().findFragmentByTag("comments"));

        tap(card(0).findViewById(R.id.newsItemMoreOption));
        controller.recreate();
        dashboard = controller.get();
        findTheFeed();
        View sheet = news.getChildFragmentManager().findFragmentByTag("report").getView();
        tap(sheet.findViewById(R.id.violent));
        tap(sheet.findViewById(R.id.btnSave));
        assertTrue(held("reports", "post-1").contains("{\"contentID\":\"post-1\",\"reportDescription\":\"Violent content\"}"));

        tap(card(3).findViewById(R.id.cryptoAddAlert));
        controller.recreate();
        dashboard = controller.get();
        findTheFeed();
        View price = news.getChildFragmentManager().findFragmentById(R.id.baseFragment).getView();
        waitFor(() -> ((TextView) price.findViewById(R.id.currPrice)).getText().length() > 0);
        assertEquals("$64000.12", ((TextView) price.findViewById(R.id.currPrice)).getText().toString());
    }
}
