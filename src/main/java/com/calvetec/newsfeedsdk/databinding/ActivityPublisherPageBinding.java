/*
 * Finds the views of the publisher page layout by resource id and keeps them as final fields for
 * direct access. The inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind checks its ids in a fixed order, stops at the first one absent, and
 * throws with that resource name. The root must be a LinearLayout, because bind casts it to that
 * type before constructing the holder.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

/**
 * Every instance comes from bind, so each public field refers to a view that was found under the
 * root.
 */
public final class ActivityPublisherPageBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.back_btn, the same id name the post detail holder uses for its backBtn field.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  /**
   * Found under R.id.follow_btn.
   */
  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final AppCompatImageView moreBtn;

  @NonNull
  public final TextView noPosts;

  /**
   * Found under R.id.profile_back_btn. The profile_* and plain-named fields are separate lookups
   * with distinct ids.
   */
  @NonNull
  public final AppCompatImageView profileBackBtn;

  @NonNull
  public final TextView profileFollowBtn;

  @NonNull
  public final TextView profileFollowers;

  @NonNull
  public final TextView profileFollowersTitle;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * Found under R.id.profile_layout_progressBar, an id that mixes snake case with a camel-case
   * suffix.
   */
  @NonNull
  public final ProgressBar profileLayoutProgressBar;

  @NonNull
  public final AppCompatImageView profileMoreBtn;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileOnlyLayout;

  @NonNull
  public final ProgressBar profileOnlyLayoutProgressBar;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final AppCompatTextView profilePublisherImage;

  @NonNull
  public final LinearLayout publishLayout;

  @NonNull
  public final RecyclerView publishPageRecycler;

  @NonNull
  public final TextView publishProfileName;

  @NonNull
  public final ImageView publishProfilePic;

  /**
   * Typed RelativeLayout, not ProgressBar. Bind's lookup for R.id.publish_progress must resolve to
   * a RelativeLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout publishProgress;

  @NonNull
  public final AppCompatTextView publisherImage;

  @NonNull
  public final TextView tvFollowersTitle;

  /**
   * Private, so bind's null checks are the only gate through which instances are made.
   */
  private ActivityPublisherPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout bannerAd,
      @NonNull TextView followBtn, @NonNull TextView followers, @NonNull AppCompatImageView moreBtn,
      @NonNull TextView noPosts, @NonNull AppCompatImageView profileBackBtn,
      @NonNull TextView profileFollowBtn, @NonNull TextView profileFollowers,
      @NonNull TextView profileFollowersTitle, @NonNull LinearLayout profileLayout,
      @NonNull ProgressBar profileLayoutProgressBar, @NonNull AppCompatImageView profileMoreBtn,
      @NonNull TextView profileName, @NonNull LinearLayout profileOnlyLayout,
      @NonNull ProgressBar profileOnlyLayoutProgressBar, @NonNull ImageView profilePic,
      @NonNull AppCompatTextView profilePublisherImage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout publishLayout, @NonNull RecyclerView publishPageRecycler,
      @NonNull TextView publishProfileName, @NonNull ImageView publishProfilePic,
      @NonNull RelativeLayout publishProgress, @NonNull AppCompatTextView publisherImage,
      @NonNull TextView tvFollowersTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.followBtn = followBtn;
    this.followers = followers;
    this.moreBtn = moreBtn;
    this.noPosts = noPosts;
    this.profileBackBtn = profileBackBtn;
    this.profileFollowBtn = profileFollowBtn;
    this.profileFollowers = profileFollowers;
    this.profileFollowersTitle = profileFollowersTitle;
    this.profileLayout = profileLayout;
    this.profileLayoutProgressBar = profileLayoutProgressBar;
    this.profileMoreBtn = profileMoreBtn;
    this.profileName = profileName;
    this.profileOnlyLayout = profileOnlyLayout;
    this.profileOnlyLayoutProgressBar = profileOnlyLayoutProgressBar;
    this.profilePic = profilePic;
    this.profilePublisherImage = profilePublisherImage;
    this.publishLayout = publishLayout;
    this.publishPageRecycler = publishPageRecycler;
    this.publishProfileName = publishProfileName;
    this.publishProfilePic = publishProfilePic;
    this.publishProgress = publishProgress;
    this.publisherImage = publisherImage;
    this.tvFollowersTitle = tvFollowersTitle;
  }

  /**
   * Returns the view bind received, cast to LinearLayout; through inflate, that view is the top of
   * the inflated layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_* attributes are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ActivityPublisherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityPublisherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflated root
    // itself is returned and the add happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_publisher_page, parent, false);
    if (attachToParent) {
      // Done before bind, so the root is already attached if bind then throws for a missing id.
      parent.addView(root);
    }
    // Validation lives only in bind, so both inflate overloads fail the same way on a missing
    // view.
    return bind(root);
  }

  /**
   * findViewById searches the root and all descendants, so ids nested at any depth are found. The
   * root must still be a LinearLayout.
   */
  @NonNull
  public static ActivityPublisherPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id set to the failing id. Success returns from inside the
    // block, so the lines after it are reached only when something is missing.
    missingId: {
      // Check order sets which id is reported. If back_btn and tvFollowersTitle are both absent,
      // the message names back_btn because it is checked first.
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

      id = R.id.follow_btn;
      TextView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.more_btn;
      AppCompatImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.noPosts;
      TextView noPosts = rootView.findViewById(id);
      if (noPosts == null) {
        break missingId;
      }

      id = R.id.profile_back_btn;
      AppCompatImageView profileBackBtn = rootView.findViewById(id);
      if (profileBackBtn == null) {
        break missingId;
      }

      id = R.id.profile_follow_btn;
      TextView profileFollowBtn = rootView.findViewById(id);
      if (profileFollowBtn == null) {
        break missingId;
      }

      id = R.id.profile_followers;
      TextView profileFollowers = rootView.findViewById(id);
      if (profileFollowers == null) {
        break missingId;
      }

      id = R.id.profileFollowersTitle;
      TextView profileFollowersTitle = rootView.findViewById(id);
      if (profileFollowersTitle == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout_progressBar;
      ProgressBar profileLayoutProgressBar = rootView.findViewById(id);
      if (profileLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_more_btn;
      AppCompatImageView profileMoreBtn = rootView.findViewById(id);
      if (profileMoreBtn == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_only_layout;
      LinearLayout profileOnlyLayout = rootView.findViewById(id);
      if (profileOnlyLayout == null) {
        break missingId;
      }

      id = R.id.profile_only_layout_progressBar;
      ProgressBar profileOnlyLayoutProgressBar = rootView.findViewById(id);
      if (profileOnlyLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePublisherImage;
      AppCompatTextView profilePublisherImage = rootView.findViewById(id);
      if (profilePublisherImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      LinearLayout publishLayout = rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_page_recycler;
      RecyclerView publishPageRecycler = rootView.findViewById(id);
      if (publishPageRecycler == null) {
        break missingId;
      }

      id = R.id.publish_profile_name;
      TextView publishProfileName = rootView.findViewById(id);
      if (publishProfileName == null) {
        break missingId;
      }

      id = R.id.publish_profile_pic;
      ImageView publishProfilePic = rootView.findViewById(id);
      if (publishProfilePic == null) {
        break missingId;
      }

      id = R.id.publish_progress;
      RelativeLayout publishProgress = rootView.findViewById(id);
      if (publishProgress == null) {
        break missingId;
      }

      id = R.id.publisherImage;
      AppCompatTextView publisherImage = rootView.findViewById(id);
      if (publisherImage == null) {
        break missingId;
      }

      id = R.id.tvFollowersTitle;
      TextView tvFollowersTitle = rootView.findViewById(id);
      if (tvFollowersTitle == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position. Several parameters share the
      // TextView or ProgressBar type, so a misplaced argument still compiles and binds the wrong
      // view.
      return new ActivityPublisherPageBinding((LinearLayout) rootView, backBtn, bannerAd, followBtn,
          followers, moreBtn, noPosts, profileBackBtn, profileFollowBtn, profileFollowers,
          profileFollowersTitle, profileLayout, profileLayoutProgressBar, profileMoreBtn,
          profileName, profileOnlyLayout, profileOnlyLayoutProgressBar, profilePic,
          profilePublisherImage, progressBar, publishLayout, publishPageRecycler,
          publishProfileName, publishProfilePic, publishProgress, publisherImage, tvFollowersTitle);
    }
    // getResourceName turns the int id into its "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
