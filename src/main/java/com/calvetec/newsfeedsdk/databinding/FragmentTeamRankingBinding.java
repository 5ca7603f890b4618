/*
 * Wraps the inflated fragment_team_ranking view tree: inflate builds it and passes it to bind,
 * which casts the root to LinearLayout and stores that one view both as the value of getRoot and
 * as mainLayout, so the two always refer to the same layout.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.R;

/**
 * Holds fragment_team_ranking: its LinearLayout root is mainLayout, where the table goes.
 */
public final class FragmentTeamRankingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private FragmentTeamRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params but does not
    // add the view; the add is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRankingBinding bind(@NonNull View rootView) {
    LinearLayout mainLayout = (LinearLayout) rootView;
    return new FragmentTeamRankingBinding((LinearLayout) rootView, mainLayout);
  }
}
