/*
 * Binds the activity_pwa_cricket layout to typed view references. inflate builds the view tree and
 * passes it to bind, which finds the back button, the fragment container and the text view by ID
 * and throws if any one is absent. The fragment container must exist for bind to succeed, but
 * afterwards it can be reached only through the root, because only backBtn and tvInterest are kept
 * as fields.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.calvetec.newsfeedsdk.R;

public final class ActivityPwaCricketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView tvInterest;

  private ActivityPwaCricketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull FragmentContainerView cricketPWAFragment,
      @NonNull AppCompatTextView tvInterest) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvInterest = tvInterest;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwaCricketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwaCricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root is added afterwards only when asked.
    // Passing parent still lets the root get layout params that match that parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_pwa_cricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwaCricketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cricketPWAFragment;
      FragmentContainerView cricketPWAFragment = (FragmentContainerView) rootView.findViewById(id);
      if (cricketPWAFragment == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      AppCompatTextView tvInterest = (AppCompatTextView) rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityPwaCricketBinding((LinearLayout) rootView, backBtn, cricketPWAFragment,
          tvInterest);
    }
    // id still holds the lookup that failed. For example, a missing back_btn gives a message
    // ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
