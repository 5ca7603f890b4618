/*
 * Checks the data binding of post card layouts without a server: a Card holding one Item is bound
 * to each layout, and its texts, drawables and click callback are read straight from the inflated
 * views. The first test binds item_feed_big with a position and a listener that records what
 * onLikeClicked receives. The second binds seven layouts through the generated BR variables and
 * checks that each shows the item's title and, where present, the total of its reactions.
 */
package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.databinding.ItemFeedBigBinding;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Content;
import com.calvetec.newsfeedsdk.model.feeds.Item;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostCardBindingTest {

    @Test
    public void aPostCardShowsItsFirstItemAndReportsALikeWithItsPosition() {
        // A set-up AppCompatActivity supplies a themed inflater; the binding is not attached to
        // any parent.
        ItemFeedBigBinding binding = DataBindingUtil.inflate(
                Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater(),
                R.layout.item_feed_big, null, false);
        Item post = new Item();
        post.setPublisherName("Sample Sports");
        post.setPlatform("twitter");
        post.setReacted("love");
        post.setAppComments(2);
        Card card = new Card();
        card.setItems(List.of(post));
        List<Object> likes = new ArrayList<>();
        binding.setCard(card);
        // The like click passes this position back, so 3 is what the listener must record.
        binding.setPosition(3);
        binding.setListener(new PostViewsClickListener() {
            @Override public void onLikeClicked(View view, int position, Card liked) {
                likes.add(position);
                likes.add(liked);
            }
            @Override public void onPostClicked(View view, int position) {}
            @Override public void onSharePost(View view, int position, Card shared, boolean isWhatsApp) {}
            @Override public void onFollowClicked(View view, int position) {}
            @Override public void onMoreOptionsClicked(View view, int position) {}
            @Override public void onReportClicked(View view, int position, Card reported, String reportType) {}
            @Override public void onPodcastClicked(View view, int position, Card podcast) {}
            @Override public void onRatingClicked(View view, int position) {}
            @Override public void onSideTextClicked(View view, Integer position, Card sideCard) {}
        });
        // Bindings are applied lazily; this runs them now so the views can be read at once.
        binding.executePendingBindings();

        assertEquals("Sample Sports", binding.newsItemPublisherName.getText().toString());
        assertEquals("2", binding.tvComments.getText().toString());
        // Robolectric's drawable shadow records the resource a drawable was made from, showing
        // that the platform and reaction values picked these images.
        assertEquals(R.drawable.ic_platform_twitter, shadowOf(binding.ivPlatform.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img_reaction_love, shadowOf(binding.ivLike.getDrawable()).getCreatedFromResId());
        // A click on the like container reaches onLikeClicked with the bound position and the same
        // Card object.
        binding.llLike.performClick();
        assertEquals(3, likes.get(0));
        assertSame(card, likes.get(1));
    }

    @Test
    public void everyPostLayoutShowsItsFirstItemsTitleAndReactions() {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        Item post = new Item();
        // Content is built with Gson from JSON, so its fields are filled through their serialized
        // names.
        post.setContent(new Gson().fromJson("{\"title\":\"Rain stops play\",\"media_list\":[\"/sdcard/rain.mp4\"]}", Content.class));
        // 4 likes plus 1 sad make 5, the total that every layout with a tvLikes view must show.
        Item.ReactionsCount counts = new Item.ReactionsCount();
        counts.setLikeCount(4);
        counts.setSadCount(1);
        post.setReactionsCount(counts);
        Card card = new Card();
        card.setItems(List.of(post));
        // Each pair is a layout and the id of its title view, since the title id differs between
        // layouts.
        int[][] layoutsAndTitles = {{R.layout.item_feed_video, R.id.newsItemTitle}, {R.layout.item_media_image, R.id.newsItemTitle},
                {R.layout.item_news_feed_small, R.id.newsItemTitle}, {R.layout.item_search_feed_big, R.id.newsItemTitle},
                {R.layout.item_feed_video_horizontal, R.id.exploreLikeTitle}, {R.layout.item_reel, R.id.reelsTitle},
                {R.layout.item_trending_post_card, R.id.exploreLikeTitle}};
        for (int[] layout : layoutsAndTitles) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout[0], null, false);
            // setVariable is used because each layout has its own binding class; it returns false,
            // with no effect, for a variable the layout does not declare.
            binding.setVariable(BR.card, card);
            binding.setVariable(BR.item, post);
            binding.executePendingBindings();
            assertEquals("Rain stops play", ((TextView) binding.getRoot().findViewById(layout[1])).getText().toString());
            TextView likes = binding.getRoot().findViewById(R.id.tvLikes);
            // Not every layout has tvLikes, so only those that do are checked.
            if (likes != null) assertEquals("5", likes.getText().toString());
        }
    }
}
