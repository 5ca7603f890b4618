package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.databinding.ItemFeedBigBinding;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Item;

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
        // Inflated through an activity's inflater, so the layout gets a themed context.
        ItemFeedBigBinding binding = DataBindingUtil.inflate(
                Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater(),
                R.layout.item_feed_big, null, false);
        Item post = new Item();
        post.setPublisherName("Sample Sports");
        post.setPlatform("twitter");
        post.setReacted("love");
        post.setAppComments(2);
        Card card = new Card();
        // The binding shows only the card's first item.
        card.setItems(List.of(post));
        List<Object> likes = new ArrayList<>();
        binding.setCard(card);
        // This position is what the like callback has to report back.
        binding.setPosition(3);
        // Only onLikeClicked records anything; the test taps nothing but the like button.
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
        // Bindings are applied on the next frame by default; this applies them now, before the
        // views are read.
        binding.executePendingBindings();

        assertEquals("Sample Sports", binding.newsItemPublisherName.getText().toString());
        // An appComments value of 2 is shown as the text "2".
        assertEquals("2", binding.tvComments.getText().toString());
        // Platform "twitter" selects ic_platform_twitter, and reaction "love" selects
        // img_reaction_love.
        assertEquals(R.drawable.ic_platform_twitter, shadowOf(binding.ivPlatform.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img_reaction_love, shadowOf(binding.ivLike.getDrawable()).getCreatedFromResId());
        binding.llLike.performClick();
        assertEquals(3, likes.get(0));
        // The listener gets the same Card instance that was bound.
        assertSame(card, likes.get(1));
    }
}
