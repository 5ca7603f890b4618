/*
 * Holds typed references to the progress bar and past-matches RecyclerView of
 * fragment_past_matches, under a RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind looks up pbLoading and rvPastMatches in that order and throws a NullPointerException
 * naming the first one absent, so a returned binding has both fields set.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class FragmentPastMatchesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPastMatches;

  private FragmentPastMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvPastMatches) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvPastMatches = rvPastMatches;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only shapes the layout parameters. The manual
    // addView below runs when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastMatchesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // This list's ID is rvPastMatches, not rvPosts, so the layout must declare that exact name.
      id = R.id.rvPastMatches;
      RecyclerView rvPastMatches = rootView.findViewById(id);
      if (rvPastMatches == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type passes both lookups and
      // then throws ClassCastException.
      return new FragmentPastMatchesBinding((RelativeLayout) rootView, pbLoading, rvPastMatches);
    }
    // If rvPastMatches is absent, id still holds its resource here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
