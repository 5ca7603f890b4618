/*
 * Binds the activity_pwa_cricket_tabs layout to one immutable holder with four typed views: a back
 * button, a loading bar, a tab list and a pager. inflate creates the tree and passes it to bind.
 * bind looks up the four IDs in the order written there and throws at the first one that is
 * absent. A returned binding therefore always has every field set, and getRoot gives the
 * LinearLayout that contains them.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.newsfeedsdk.R;

public final class ActivityPwaCricketTabsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCricketTabs;

  @NonNull
  public final ViewPager2 vpCricketFeed;

  private ActivityPwaCricketTabsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCricketTabs, @NonNull ViewPager2 vpCricketFeed) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pbLoading = pbLoading;
    this.rvCricketTabs = rvCricketTabs;
    this.vpCricketFeed = vpCricketFeed;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwaCricketTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwaCricketTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. parent is passed only so
    // the root gets the right layout params, and the root is added to parent by hand afterwards.
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_pwa_cricket_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwaCricketTabsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvCricketTabs;
      RecyclerView rvCricketTabs = (RecyclerView) rootView.findViewById(id);
      if (rvCricketTabs == null) {
        break missingId;
      }

      id = R.id.vpCricketFeed;
      // A view under this ID that is not a ViewPager2 fails the cast with ClassCastException, not
      // with the missing-view message.
      ViewPager2 vpCricketFeed = (ViewPager2) rootView.findViewById(id);
      if (vpCricketFeed == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind works only on a tree whose top view is
      // that class.
      return new ActivityPwaCricketTabsBinding((LinearLayout) rootView, backBtn, pbLoading,
          rvCricketTabs, vpCricketFeed);
    }
    // Reached only through a break, with id naming the lookup that failed. If both pbLoading and
    // vpCricketFeed were absent, only pbLoading is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
