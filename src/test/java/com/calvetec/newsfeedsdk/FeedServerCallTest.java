/*
 * Checks the path from the News page to the feed server: a local server is started from a JSON
 * stub, its base URL and a device id are put in place, and then the Dashboard's News tab is
 * selected. The SDK is expected to take that device id as its user id. An explore call made
 * directly through the SDK's API class must then bring back the stub's first card with its
 * publisher, title and like count. Its request URL must also point at the server's explore path.
 */
package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.calvetec.newsfeedsdk.apicalls.ApiExplore;
import com.calvetec.newsfeedsdk.model.explore.ExploreResponseModel;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.utils.SpUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import feedserver.FeedServer;
import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedServerCallTest {

    @Test
    public void newsPageStartsTheSdkForTheUserAndItsCallsBringTheServersCardsBack() throws Exception {
        FeedServer server = FeedServer.start("stubs/feedserver/feed.json");
        // The base URL goes into shared preferences before the Dashboard is built, so the SDK's
        // calls made during setup already go to the local server.
        new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.BASE_URL, server.getBaseUrl());
        // The id is written before the activity starts because the assertion below expects the
        // SDK's user id to be exactly this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "user-7");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.layout_home_bottom_navigation_view))
                .setSelectedItemId(R.id.page_news);
        // Runs the work posted to the main looper by the tab change, so the News page and the SDK
        // have finished starting before the user id is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user-7", FeedSdk.Companion.getUserId());

        // The lambda can only capture effectively final variables, so lists carry the callback's
        // response and URL back out to the test.
        List<ExploreResponseModel> answers = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        new ApiExplore().explore(null, "", "in", "cricket", (response, requestUrl, sentTime) -> {
            answers.add(response);
            urls.add(requestUrl);
        });
        // Polls for at most 500 rounds of 10 ms, about five seconds, and idles the main looper
        // each round so a callback posted there can run. On timeout the loop just ends, and
        // answers.get(0) below fails.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped before the assertions, so a failing assertion does not leave it
        // running.
        server.stop();

        Card card = answers.get(0).getCards().get(0);
        assertEquals("media_image", card.getCardType());
        assertEquals("Sample Sports", card.getItems().get(0).getPublisherName());
        assertEquals("Final over drama at the stadium", card.getItems().get(0).getContent().getTitle());
        assertEquals(12, card.getItems().get(0).getReactionsCount().getLikeCount());
        // The URL itself is the failure message, so a mismatch shows what was actually requested.
        assertTrue(urls.get(0), urls.get(0).startsWith(server.getBaseUrl() + "explore?"));
    }
}
