/*
 * Gives typed access to the views of the podcast player screen so callers need no lookups of their
 * own. Both inflate overloads build the tree from R.layout.activity_podcast_player and pass it to
 * bind. bind finds each required child by id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name. Otherwise it constructs an instance whose fields
 * never change afterwards and whose getRoot returns the tree's top RelativeLayout.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvetec.newsfeedsdk.R;

/**
 * Holds only references gathered once by bind and does no later lookups, so every field stays tied
 * to the tree that was bound, even if views are added to or removed from it later.
 */
public final class ActivityPodcastPlayerBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatImageView tvShare;

  @NonNull
  public final AppCompatImageView tvWhatsAppShare;

  @NonNull
  public final TextView txtvLength;

  @NonNull
  public final TextView txtvPosition;

  /**
   * Private, so every instance comes from bind and only after every lookup has succeeded.
   */
  private ActivityPodcastPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backward, @NonNull LinearLayout bannerAd,
      @NonNull ScrollView contentLayout, @NonNull AppCompatImageView forward,
      @NonNull RelativeLayout headerLayout, @NonNull CardView imageCard,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemTitle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDownload,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatImageView play, @NonNull ProgressBar progressBar,
      @NonNull TextView publisher, @NonNull LinearLayout reactLayout,
      @NonNull AppCompatImageView report, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView tvComments, @NonNull AppCompatTextView tvLikes,
      @NonNull AppCompatImageView tvShare, @NonNull AppCompatImageView tvWhatsAppShare,
      @NonNull TextView txtvLength, @NonNull TextView txtvPosition) {
    this.rootView = rootView;
    this.backward = backward;
    this.bannerAd = bannerAd;
    this.forward = forward;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.ivClose = ivClose;
    this.mainLayout = mainLayout;
    this.pbLoading = pbLoading;
    this.play = play;
    this.progressBar = progressBar;
    this.publisher = publisher;
    this.report = report;
    this.seekbar = seekbar;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvShare = tvShare;
    this.tvWhatsAppShare = tvWhatsAppShare;
    this.txtvLength = txtvLength;
    this.txtvPosition = txtvPosition;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a new inflation, so repeated
   * calls give the same view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The view is added
    // separately below, so bind always receives the layout's own root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_podcast_player, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Nothing checks this beforehand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, whether inflated here or elsewhere. findViewById
   * searches rootView and all its descendants, so views nested at any depth are found.
   */
  @NonNull
  public static ActivityPodcastPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null leaves this labeled block with id still
    // holding the failing id, which skips the return. For example, if only seekbar is absent,
    // every earlier lookup succeeds, id equals R.id.seekbar at the break, and no later lookup
    // runs.
    missingId: {
      id = R.id.backward;
      AppCompatImageView backward = rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.reactLayout;
      LinearLayout reactLayout = rootView.findViewById(id);
      if (reactLayout == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatImageView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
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

      id = R.id.tvShare;
      AppCompatImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppShare;
      AppCompatImageView tvWhatsAppShare = rootView.findViewById(id);
      if (tvWhatsAppShare == null) {
        break missingId;
      }

      id = R.id.txtvLength;
      TextView txtvLength = rootView.findViewById(id);
      if (txtvLength == null) {
        break missingId;
      }

      id = R.id.txtvPosition;
      TextView txtvPosition = rootView.findViewById(id);
      if (txtvPosition == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityPodcastPlayerBinding((RelativeLayout) rootView, backward, bannerAd,
          contentLayout, forward, headerLayout, imageCard, itemImage, itemTitle, ivClose, ivDownload,
          llComment, llLike, mainLayout, pbLoading, play, progressBar, publisher, reactLayout,
          report, seekbar, tvComments, tvLikes, tvShare, tvWhatsAppShare, txtvLength, txtvPosition);
    }
    // Reached only through a break, with id naming the failed lookup. It is converted to its full
    // resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
