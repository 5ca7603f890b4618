/*
 * Binds the score card details layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes them to the private constructor, and the resulting object exposes them as public final
 * fields. If any required id is absent, bind throws a NullPointerException naming it, so a layout
 * edit that drops or renames a checked view fails when the screen is inflated rather than at first
 * use.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.newsfeedsdk.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailsScoreCardBinding {
  /**
   * Root of the inflated layout; bind casts its argument to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vpCommentary;

  @NonNull
  public final AppCompatImageView whatsappShare;

  /**
   * Only bind calls this. headerLayout arrives here because bind requires it in the layout, but no
   * field holds it, so callers cannot reach it through this object.
   */
  private ActivityDetailsScoreCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout bannerAd,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView refresh,
      @NonNull AppCompatImageView share, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ViewPager2 vpCommentary, @NonNull AppCompatImageView whatsappShare) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.refresh = refresh;
    this.share = share;
    this.tabLayout = tabLayout;
    this.title = title;
    this.vpCommentary = vpCommentary;
    this.whatsappShare = whatsappShare;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Same view that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_details_score_card, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException; the
    // one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsScoreCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before its check, so a break leaves id holding the missing view's id.
    // findViewById searches rootView itself and all its descendants.
    missingId: {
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

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpCommentary;
      ViewPager2 vpCommentary = rootView.findViewById(id);
      if (vpCommentary == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      AppCompatImageView whatsappShare = rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityDetailsScoreCardBinding((LinearLayout) rootView, backBtn, bannerAd,
          headerLayout, refresh, share, tabLayout, title, vpCommentary, whatsappShare);
    }
    // Lookups run in a fixed order, so if share and title are both missing, id still holds share
    // and the message names only share. getResourceName gives the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
