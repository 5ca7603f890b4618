/*
 * Binds the matches list layout to typed view references. inflate builds the view tree from the
 * layout resource and sends its root to bind. bind looks up eleven required children by id and
 * passes them to the private constructor, which stores all but one as public final fields. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id in its fixed lookup
 * order, so a layout change that removes a checked view surfaces as soon as the screen is
 * inflated.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class ActivityMatchesBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be a LinearLayout or
   * binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView whatsappShare;

  /**
   * Only bind calls this. matchesLayout must be present for bind to succeed and is passed in here,
   * but no field keeps it, so it is not reachable through this object.
   */
  private ActivityMatchesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backBtn,
      @NonNull LinearLayout bannerAd, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout matchesLayout, @NonNull TextView noMatches,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refresh, @NonNull AppCompatImageView share,
      @NonNull TextView title, @NonNull AppCompatImageView whatsappShare) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAd = bannerAd;
    this.headerLayout = headerLayout;
    this.noMatches = noMatches;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.share = share;
    this.title = title;
    this.whatsappShare = whatsappShare;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params; attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root and not parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_matches, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before every lookup is what lets a break carry the failing id to the code after
    // the block. findViewById searches rootView and all its descendants.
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

      id = R.id.matchesLayout;
      LinearLayout matchesLayout = rootView.findViewById(id);
      if (matchesLayout == null) {
        break missingId;
      }

      id = R.id.noMatches;
      TextView noMatches = rootView.findViewById(id);
      if (noMatches == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      AppCompatImageView whatsappShare = rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityMatchesBinding((LinearLayout) rootView, backBtn, bannerAd, headerLayout,
          matchesLayout, noMatches, pbLoading, recyclerView, refresh, share, title, whatsappShare);
    }
    // Lookups are ordered, so if refresh and whatsappShare are both missing, id still holds
    // refresh and only refresh is reported. The message uses the full package:id/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
