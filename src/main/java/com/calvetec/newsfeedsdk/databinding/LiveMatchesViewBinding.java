/*
 * Gives typed access to the live-matches layout, including a nested binding for its included
 * notification layout. inflate builds the layout unattached, optionally adds it to the parent, and
 * calls bind. bind finds each required view by ID in a fixed order and stops at the first missing
 * one. It then throws a NullPointerException carrying that ID's resource name.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class LiveMatchesViewBinding {
  private final LinearLayout rootView;

  /**
   * Child binding built from the view found at R.id.layoutNoti, giving typed access to the
   * included layout's own views.
   */
  public final ItemNotificationBinding layoutNoti;

  public final LinearLayout liveMatchLayout;

  public final AppCompatTextView liveMatchUpdatesTitle;

  public final RecyclerView rvLiveMatches;

  public final AppCompatTextView viewAll;

  private LiveMatchesViewBinding(LinearLayout rootView,
      AppCompatImageView ivCricketBall, ItemNotificationBinding layoutNoti,
      LinearLayout liveMatchLayout, AppCompatTextView liveMatchUpdatesTitle,
      LinearLayout llAdLayout, LinearLayout rlHeader,
      RecyclerView rvLiveMatches, AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.layoutNoti = layoutNoti;
    this.liveMatchLayout = liveMatchLayout;
    this.liveMatchUpdatesTitle = liveMatchUpdatesTitle;
    this.rvLiveMatches = rvLiveMatches;
    this.viewAll = viewAll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LiveMatchesViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root instead of the parent, so bind
    // receives the LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_matches_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveMatchesViewBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below, with id left holding the ID that
    // was not found.
    missingId: {
      // Lookups run in this order, so if both ivCricketBall and viewAll were missing, the error
      // would name ivCricketBall, the first one checked.
      id = R.id.ivCricketBall;
      AppCompatImageView ivCricketBall = (AppCompatImageView) rootView.findViewById(id);
      if (ivCricketBall == null) {
        break missingId;
      }

      id = R.id.layoutNoti;
      // Fetched as a plain View because it is an included layout; its typed wrapper is made only
      // after the null check, so ItemNotificationBinding.bind never gets null from here.
      View layoutNoti = rootView.findViewById(id);
      if (layoutNoti == null) {
        break missingId;
      }
      ItemNotificationBinding binding_layoutNoti = ItemNotificationBinding.bind(layoutNoti);

      id = R.id.liveMatchLayout;
      LinearLayout liveMatchLayout = (LinearLayout) rootView.findViewById(id);
      if (liveMatchLayout == null) {
        break missingId;
      }

      id = R.id.liveMatchUpdatesTitle;
      AppCompatTextView liveMatchUpdatesTitle = (AppCompatTextView) rootView.findViewById(id);
      if (liveMatchUpdatesTitle == null) {
        break missingId;
      }

      // This view must be present for bind to succeed, like every other ID in this sequence.
      id = R.id.llAdLayout;
      LinearLayout llAdLayout = (LinearLayout) rootView.findViewById(id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      LinearLayout rlHeader = (LinearLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvLiveMatches;
      RecyclerView rvLiveMatches = (RecyclerView) rootView.findViewById(id);
      if (rvLiveMatches == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = (AppCompatTextView) rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new LiveMatchesViewBinding((LinearLayout) rootView, ivCricketBall,
          binding_layoutNoti, liveMatchLayout, liveMatchUpdatesTitle, llAdLayout, rlHeader,
          rvLiveMatches, viewAll);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
