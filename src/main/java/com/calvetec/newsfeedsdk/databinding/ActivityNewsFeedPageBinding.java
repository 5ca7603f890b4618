/*
 * Wraps an inflated news page layout and gives callers typed references to its child views, so
 * they need no lookups of their own. A caller gets an instance from inflate, which builds the view
 * tree from R.layout.activity_news_feed_page and passes it on, or from bind, which takes an
 * existing tree. bind looks up each required id under the root once. If every lookup succeeds, it
 * feeds all found views to the private constructor, which keeps some of them as public final
 * fields; if any is absent, it throws with that id's resource name. Instances hold no other state
 * and never look views up again after construction.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvetec.newsfeedsdk.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

/**
 * The class is final and its constructor private, so bind is the only way to create an instance,
 * and every instance has passed its full set of lookups.
 */
public final class ActivityNewsFeedPageBinding {
  /**
   * The root of the bound tree, exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child that bind found under the id of the same spelling, such as
   * bannerAd under R.id.bannerAd, and is set once in the constructor. The NonNull mark holds
   * because bind throws before constructing when any lookup returns null.
   */
  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final AppCompatImageView closeButtonIcon;

  @NonNull
  public final FrameLayout detailsCloseButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivPublisherImage;

  @NonNull
  public final AppCompatImageView ivPublisherSource;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final AppCompatTextView newsItemStats;

  @NonNull
  public final TextView newsPageCategory;

  @NonNull
  public final TextView newsPageComments;

  @NonNull
  public final ImageView newsPageImage;

  @NonNull
  public final TextView newsPagePostedOn;

  @NonNull
  public final TextView newsPagePublisherName;

  @NonNull
  public final ScrollView newsPageScrollView;

  @NonNull
  public final TextView newsPageStats;

  @NonNull
  public final TextView newsPageTitle;

  @NonNull
  public final YouTubePlayerView newsPageVideoYoutube;

  @NonNull
  public final AdvancedWebView newsPageWebView;

  @NonNull
  public final LinearLayout nextCard;

  @NonNull
  public final LinearLayout prevCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relatedPost;

  @NonNull
  public final TextView relatedPostDescription;

  @NonNull
  public final ImageView relatedPostImage;

  @NonNull
  public final TextView relatedPostText;

  @NonNull
  public final LinearLayout relatedVideo;

  @NonNull
  public final ImageView relatedVideoImage;

  @NonNull
  public final TextView relatedVideoText;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvPublisherImage;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWhatsappShare;

  @NonNull
  public final PlayerView videoView;

  /**
   * Takes every view bind found, in bind's lookup order, plus the LayoutVideoUnavailableBinding
   * built for the video error subtree; the assignments below decide which of them a caller can
   * reach later.
   */
  private ActivityNewsFeedPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionsBar,
      @NonNull LinearLayout bannerAd, @NonNull AppCompatImageView closeButtonIcon,
      @NonNull FrameLayout detailsCloseButton, @NonNull View divider, @NonNull View divider3,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivPublisherImage,
      @NonNull AppCompatImageView ivPublisherSource, @NonNull LayoutVideoUnavailableBinding layoutVideoError,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llStats, @NonNull LinearLayout llTopBar,
      @NonNull FrameLayout mainFrame, @NonNull AppCompatTextView newsItemStats,
      @NonNull TextView newsPageCategory, @NonNull TextView newsPageComments,
      @NonNull ImageView newsPageImage, @NonNull ImageView newsPageLogo,
      @NonNull AppCompatImageView newsPageMoreOption, @NonNull TextView newsPagePostedOn,
      @NonNull TextView newsPagePublisherName, @NonNull ScrollView newsPageScrollView,
      @NonNull TextView newsPageStats, @NonNull TextView newsPageTitle,
      @NonNull YouTubePlayerView newsPageVideoYoutube, @NonNull AdvancedWebView newsPageWebView,
      @NonNull LinearLayout nextCard, @NonNull LinearLayout prevCard,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout relatedPost,
      @NonNull TextView relatedPostDescription, @NonNull ImageView relatedPostImage,
      @NonNull TextView relatedPostText, @NonNull LinearLayout relatedVideo,
      @NonNull ImageView relatedVideoImage, @NonNull TextView relatedVideoText,
      @NonNull AppCompatTextView tvComments, @NonNull AppCompatTextView tvLikes,
      @NonNull AppCompatTextView tvPublisher, @NonNull AppCompatTextView tvPublisherImage,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWhatsappShare, @NonNull PlayerView videoView) {
    // Plain reference copies with no checks of their own; the values are non-null only because
    // bind tested each one first.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.closeButtonIcon = closeButtonIcon;
    this.detailsCloseButton = detailsCloseButton;
    this.divider = divider;
    this.divider3 = divider3;
    this.ivBack = ivBack;
    this.ivPublisherImage = ivPublisherImage;
    this.ivPublisherSource = ivPublisherSource;
    this.mainFrame = mainFrame;
    this.newsItemStats = newsItemStats;
    this.newsPageCategory = newsPageCategory;
    this.newsPageComments = newsPageComments;
    this.newsPageImage = newsPageImage;
    this.newsPagePostedOn = newsPagePostedOn;
    this.newsPagePublisherName = newsPagePublisherName;
    this.newsPageScrollView = newsPageScrollView;
    this.newsPageStats = newsPageStats;
    this.newsPageTitle = newsPageTitle;
    this.newsPageVideoYoutube = newsPageVideoYoutube;
    this.newsPageWebView = newsPageWebView;
    this.nextCard = nextCard;
    this.prevCard = prevCard;
    this.progressBar = progressBar;
    this.relatedPost = relatedPost;
    this.relatedPostDescription = relatedPostDescription;
    this.relatedPostImage = relatedPostImage;
    this.relatedPostText = relatedPostText;
    this.relatedVideo = relatedVideo;
    this.relatedVideoImage = relatedVideoImage;
    this.relatedVideoText = relatedVideoText;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvPublisher = tvPublisher;
    this.tvPublisherImage = tvPublisherImage;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvWhatsappShare = tvWhatsappShare;
    this.videoView = videoView;
  }

  /**
   * Returns the same root object that was given to bind or produced by inflate, so it can be
   * attached to an activity or a parent; repeated calls return that one object.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller attaches getRoot later, for example through setContentView.
   */
  @NonNull
  public static ActivityNewsFeedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; with a null parent and false, the result matches the single-argument overload.
   */
  @NonNull
  public static ActivityNewsFeedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. LayoutInflater then uses the parent
    // only to build the root's layout params and returns the inflated root itself, which bind
    // needs; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_news_feed_page, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still honouring the caller's request to add it to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id makes bind throw here, so inflate fails rather than return a partial
    // binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of a tree built from this layout, since each lookup
   * calls findViewById on it and the final cast expects a RelativeLayout. Lookups run in a fixed
   * order and the first absent id wins, so if both actions_bar and divider were missing, the
   * message would name actions_bar. Each view found must also match its declared type, or
   * assigning the generic findViewById result fails with ClassCastException.
   */
  @NonNull
  public static ActivityNewsFeedPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed check jump to the single throw after it, with id still
    // set to the resource id just tried; only full success leaves the block, through the return.
    missingId: {
      // Assigning id before each lookup keeps the error message accurate: on a break, id is the
      // one whose lookup returned null.
      id = R.id.actions_bar;
      LinearLayout actionsBar = rootView.findViewById(id);
      if (actionsBar == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.close_button_icon;
      AppCompatImageView closeButtonIcon = rootView.findViewById(id);
      if (closeButtonIcon == null) {
        break missingId;
      }

      id = R.id.details_close_button;
      FrameLayout detailsCloseButton = rootView.findViewById(id);
      if (detailsCloseButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPublisherImage;
      CircleImageView ivPublisherImage = rootView.findViewById(id);
      if (ivPublisherImage == null) {
        break missingId;
      }

      id = R.id.ivPublisherSource;
      AppCompatImageView ivPublisherSource = rootView.findViewById(id);
      if (ivPublisherSource == null) {
        break missingId;
      }

      // The video error area is found as a plain View and then wrapped by
      // LayoutVideoUnavailableBinding.bind. That call runs before any later lookup, so anything it
      // throws stops this method before the remaining ids are tried.
      id = R.id.layout_video_error;
      View layoutVideoError = rootView.findViewById(id);
      if (layoutVideoError == null) {
        break missingId;
      }
      LayoutVideoUnavailableBinding binding_layoutVideoError = LayoutVideoUnavailableBinding.bind(layoutVideoError);

      id = R.id.llComments;
      LinearLayout llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = rootView.findViewById(id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.news_item_stats;
      AppCompatTextView newsItemStats = rootView.findViewById(id);
      if (newsItemStats == null) {
        break missingId;
      }

      id = R.id.news_page_category;
      TextView newsPageCategory = rootView.findViewById(id);
      if (newsPageCategory == null) {
        break missingId;
      }

      id = R.id.news_page_comments;
      TextView newsPageComments = rootView.findViewById(id);
      if (newsPageComments == null) {
        break missingId;
      }

      id = R.id.news_page_image;
      ImageView newsPageImage = rootView.findViewById(id);
      if (newsPageImage == null) {
        break missingId;
      }

      // newsPageLogo, like actionsBar, llComments, llStats, llTopBar and newsPageMoreOption, is
      // required here and passed to the constructor, which stores no field for it; removing its id
      // from the layout still makes bind throw.
      id = R.id.news_page_logo;
      ImageView newsPageLogo = rootView.findViewById(id);
      if (newsPageLogo == null) {
        break missingId;
      }

      id = R.id.news_page_more_option;
      AppCompatImageView newsPageMoreOption = rootView.findViewById(id);
      if (newsPageMoreOption == null) {
        break missingId;
      }

      id = R.id.news_page_posted_on;
      TextView newsPagePostedOn = rootView.findViewById(id);
      if (newsPagePostedOn == null) {
        break missingId;
      }

      id = R.id.news_page_publisher_name;
      TextView newsPagePublisherName = rootView.findViewById(id);
      if (newsPagePublisherName == null) {
        break missingId;
      }

      id = R.id.news_page_scroll_view;
      ScrollView newsPageScrollView = rootView.findViewById(id);
      if (newsPageScrollView == null) {
        break missingId;
      }

      id = R.id.news_page_stats;
      TextView newsPageStats = rootView.findViewById(id);
      if (newsPageStats == null) {
        break missingId;
      }

      id = R.id.news_page_title;
      TextView newsPageTitle = rootView.findViewById(id);
      if (newsPageTitle == null) {
        break missingId;
      }

      id = R.id.news_page_video_youtube;
      YouTubePlayerView newsPageVideoYoutube = rootView.findViewById(id);
      if (newsPageVideoYoutube == null) {
        break missingId;
      }

      id = R.id.news_page_web_view;
      AdvancedWebView newsPageWebView = rootView.findViewById(id);
      if (newsPageWebView == null) {
        break missingId;
      }

      id = R.id.nextCard;
      LinearLayout nextCard = rootView.findViewById(id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.prevCard;
      LinearLayout prevCard = rootView.findViewById(id);
      if (prevCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relatedPost;
      LinearLayout relatedPost = rootView.findViewById(id);
      if (relatedPost == null) {
        break missingId;
      }

      id = R.id.relatedPostDescription;
      TextView relatedPostDescription = rootView.findViewById(id);
      if (relatedPostDescription == null) {
        break missingId;
      }

      id = R.id.relatedPostImage;
      ImageView relatedPostImage = rootView.findViewById(id);
      if (relatedPostImage == null) {
        break missingId;
      }

      id = R.id.relatedPostText;
      TextView relatedPostText = rootView.findViewById(id);
      if (relatedPostText == null) {
        break missingId;
      }

      id = R.id.relatedVideo;
      LinearLayout relatedVideo = rootView.findViewById(id);
      if (relatedVideo == null) {
        break missingId;
      }

      id = R.id.relatedVideoImage;
      ImageView relatedVideoImage = rootView.findViewById(id);
      if (relatedVideoImage == null) {
        break missingId;
      }

      id = R.id.relatedVideoText;
      TextView relatedVideoText = rootView.findViewById(id);
      if (relatedVideoText == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatTextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      AppCompatTextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      AppCompatTextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvPublisherImage;
      AppCompatTextView tvPublisherImage = rootView.findViewById(id);
      if (tvPublisherImage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWhatsappShare;
      AppCompatTextView tvWhatsappShare = rootView.findViewById(id);
      if (tvWhatsappShare == null) {
        break missingId;
      }

      // This is the last required lookup; once videoView is found, no later check can break out,
      // so the return below always runs.
      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is another kind of view. The argument order must match the constructor's parameter
      // list exactly, since many neighbours share a type and a swap would still compile.
      return new ActivityNewsFeedPageBinding((RelativeLayout) rootView, actionsBar, bannerAd,
          closeButtonIcon, detailsCloseButton, divider, divider3, ivBack, ivPublisherImage,
          ivPublisherSource, binding_layoutVideoError, llComments, llStats, llTopBar, mainFrame,
          newsItemStats, newsPageCategory, newsPageComments, newsPageImage, newsPageLogo,
          newsPageMoreOption, newsPagePostedOn, newsPagePublisherName, newsPageScrollView,
          newsPageStats, newsPageTitle, newsPageVideoYoutube, newsPageWebView, nextCard, prevCard,
          progressBar, relatedPost, relatedPostDescription, relatedPostImage, relatedPostText,
          relatedVideo, relatedVideoImage, relatedVideoText, tvComments, tvLikes, tvPublisher,
          tvPublisherImage, tvShare, tvTime, tvWhatsappShare, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare integer; a missing tvShare, for example, yields a
    // name ending in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps the NonNull contract
    // on bind and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
