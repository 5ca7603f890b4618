/*
 * Finds the views of the post detail layout by resource id and keeps each one in a final field, so
 * callers reach every widget without doing their own lookups. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up the required ids
 * one at a time in a fixed order. It either builds the holder or throws, naming the first id it
 * could not find. The root handed to bind must be a RelativeLayout because bind casts it, and the
 * fields do not change after construction.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field holds a view that bind found under the
 * root.
 */
public final class ActivityPostNativeDetailBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleEndNative;

  /**
   * Found under R.id.back_btn; the field name is the camel-case form of the snake-case id.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final CardView commentCountCard;

  /**
   * Found under R.id.et_comment, so renaming the id in the layout also renames this field's lookup
   * target.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatTextView headerComments;

  @NonNull
  public final AppCompatTextView headerLike;

  @NonNull
  public final AppCompatImageView headerShare;

  @NonNull
  public final CircleImageView ivPublisherImage;

  @NonNull
  public final LinearLayout nativeBtwArticle;

  /**
   * Found under R.id.news_page_title.
   */
  @NonNull
  public final AppCompatTextView newsPageTitle;

  @NonNull
  public final LinearLayout nextCard;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout prevCard;

  @NonNull
  public final LinearLayout relatedPostLayout;

  /**
   * Found under R.id.rv_all_native_comments.
   */
  @NonNull
  public final RecyclerView rvAllNativeComments;

  /**
   * Found under R.id.rv_all_native_related.
   */
  @NonNull
  public final RecyclerView rvAllNativeRelated;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final AppCompatImageView tvComments;

  @NonNull
  public final AppCompatTextView tvCommentsExplore;

  @NonNull
  public final AppCompatImageView tvLikes;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvPublisherImage;

  @NonNull
  public final AppCompatTextView tvRelatedPostsTitle;

  @NonNull
  public final AppCompatImageView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatImageView tvWhatsappShare;

  @NonNull
  public final WebView webview;

  /**
   * Private, so the null checks in bind are the only path to a new instance; callers never pass
   * views in directly.
   */
  private ActivityPostNativeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleEndNative, @NonNull AppCompatImageView backBtn,
      @NonNull LinearLayout bannerAd, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatTextView commentCount, @NonNull CardView commentCountCard,
      @NonNull EditText etComment, @NonNull FlexboxLayout flexboxLayout,
      @NonNull AppCompatTextView headerComments, @NonNull AppCompatTextView headerLike,
      @NonNull AppCompatImageView headerShare, @NonNull CircleImageView ivPublisherImage,
      @NonNull LinearLayout nativeBtwArticle, @NonNull AppCompatTextView newsPageTitle,
      @NonNull LinearLayout nextCard, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout prevCard, @NonNull LinearLayout relatedPostLayout,
      @NonNull RecyclerView rvAllNativeComments, @NonNull RecyclerView rvAllNativeRelated,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvCommentTitle,
      @NonNull AppCompatImageView tvComments, @NonNull AppCompatTextView tvCommentsExplore,
      @NonNull AppCompatImageView tvLikes, @NonNull AppCompatTextView tvPublisher,
      @NonNull AppCompatTextView tvPublisherImage, @NonNull AppCompatTextView tvRelatedPostsTitle,
      @NonNull AppCompatImageView tvShare, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatImageView tvWhatsappShare, @NonNull CircleImageView userProfilePic,
      @NonNull WebView webview) {
    // Plain assignments with no checks of their own, since bind has already rejected every null
    // lookup before calling here.
    this.rootView = rootView;
    this.articleEndNative = articleEndNative;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.bgImage = bgImage;
    this.commentCount = commentCount;
    this.commentCountCard = commentCountCard;
    this.etComment = etComment;
    this.flexboxLayout = flexboxLayout;
    this.headerComments = headerComments;
    this.headerLike = headerLike;
    this.headerShare = headerShare;
    this.ivPublisherImage = ivPublisherImage;
    this.nativeBtwArticle = nativeBtwArticle;
    this.newsPageTitle = newsPageTitle;
    this.nextCard = nextCard;
    this.pbLoading = pbLoading;
    this.prevCard = prevCard;
    this.relatedPostLayout = relatedPostLayout;
    this.rvAllNativeComments = rvAllNativeComments;
    this.rvAllNativeRelated = rvAllNativeRelated;
    this.scrollView = scrollView;
    this.tvCommentTitle = tvCommentTitle;
    this.tvComments = tvComments;
    this.tvCommentsExplore = tvCommentsExplore;
    this.tvLikes = tvLikes;
    this.tvPublisher = tvPublisher;
    this.tvPublisherImage = tvPublisherImage;
    this.tvRelatedPostsTitle = tvRelatedPostsTitle;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvWhatsappShare = tvWhatsappShare;
    this.webview = webview;
  }

  /**
   * Returns the same view object bind received. When reached through inflate, this is the top view
   * of the inflated layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_*
   * attributes on the XML root are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityPostNativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPostNativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. The add is then done explicitly below, which lets the method return the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_post_native_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required id is missing, the root is already in the parent when
      // the exception is thrown.
      parent.addView(root);
    }
    // All view lookups and validation are delegated to bind, so inflate and bind share one failure
    // path.
    return bind(root);
  }

  /**
   * Searches the given view and its descendants with findViewById, so it also works on a view tree
   * inflated elsewhere, as long as the root is a RelativeLayout.
   */
  @NonNull
  public static ActivityPostNativeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A labelled block stands in for early returns. Each failed lookup breaks out with id still
    // holding the id that failed, and the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // The order of these checks decides which id the error names. For example, if both back_btn
      // and webview are absent, the message names back_btn because it is checked second and
      // webview last.
      id = R.id.articleEndNative;
      LinearLayout articleEndNative = rootView.findViewById(id);
      if (articleEndNative == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bgImage;
      AppCompatImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.commentCount;
      AppCompatTextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentCountCard;
      CardView commentCountCard = rootView.findViewById(id);
      if (commentCountCard == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.headerComments;
      AppCompatTextView headerComments = rootView.findViewById(id);
      if (headerComments == null) {
        break missingId;
      }

      id = R.id.headerLike;
      AppCompatTextView headerLike = rootView.findViewById(id);
      if (headerLike == null) {
        break missingId;
      }

      id = R.id.headerShare;
      AppCompatImageView headerShare = rootView.findViewById(id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.ivPublisherImage;
      CircleImageView ivPublisherImage = rootView.findViewById(id);
      if (ivPublisherImage == null) {
        break missingId;
      }

      id = R.id.nativeBtwArticle;
      LinearLayout nativeBtwArticle = rootView.findViewById(id);
      if (nativeBtwArticle == null) {
        break missingId;
      }

      id = R.id.news_page_title;
      AppCompatTextView newsPageTitle = rootView.findViewById(id);
      if (newsPageTitle == null) {
        break missingId;
      }

      id = R.id.nextCard;
      LinearLayout nextCard = rootView.findViewById(id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.prevCard;
      LinearLayout prevCard = rootView.findViewById(id);
      if (prevCard == null) {
        break missingId;
      }

      id = R.id.relatedPostLayout;
      LinearLayout relatedPostLayout = rootView.findViewById(id);
      if (relatedPostLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_native_comments;
      RecyclerView rvAllNativeComments = rootView.findViewById(id);
      if (rvAllNativeComments == null) {
        break missingId;
      }

      id = R.id.rv_all_native_related;
      RecyclerView rvAllNativeRelated = rootView.findViewById(id);
      if (rvAllNativeRelated == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      AppCompatTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatImageView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvCommentsExplore;
      AppCompatTextView tvCommentsExplore = rootView.findViewById(id);
      if (tvCommentsExplore == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      AppCompatImageView tvLikes = rootView.findViewById(id);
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

      id = R.id.tvRelatedPostsTitle;
      AppCompatTextView tvRelatedPostsTitle = rootView.findViewById(id);
      if (tvRelatedPostsTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWhatsappShare;
      AppCompatImageView tvWhatsappShare = rootView.findViewById(id);
      if (tvWhatsappShare == null) {
        break missingId;
      }

      id = R.id.userProfilePic;
      CircleImageView userProfilePic = rootView.findViewById(id);
      if (userProfilePic == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list position by position.
      // Because several parameters share a type, a swap would still compile and silently bind the
      // wrong view. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPostNativeDetailBinding((RelativeLayout) rootView, articleEndNative,
          backBtn, bannerAd, bgImage, commentCount, commentCountCard, etComment, flexboxLayout,
          headerComments, headerLike, headerShare, ivPublisherImage, nativeBtwArticle,
          newsPageTitle, nextCard, pbLoading, prevCard, relatedPostLayout, rvAllNativeComments,
          rvAllNativeRelated, scrollView, tvCommentTitle, tvComments, tvCommentsExplore, tvLikes,
          tvPublisher, tvPublisherImage, tvRelatedPostsTitle, tvShare, tvTime, tvWhatsappShare,
          userProfilePic, webview);
    }
    // getResourceName turns the integer id into its "package:id/entry" form, so the message shows
    // a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Callers that want to tolerate a layout
    // variant must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
