/*
 * Binds the activity_reels layout, a RelativeLayout root with a banner ad container and a reels
 * list. inflate creates the tree and passes it to bind. bind finds both views by ID in order and
 * throws on the first one missing, so the returned holder always has both set.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class ActivityReelsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final RecyclerView rvReels;

  private ActivityReelsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAd,
      @NonNull RecyclerView rvReels) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.rvReels = rvReels;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReelsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bannerAd;
      LinearLayout bannerAd = (LinearLayout) rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.rvReels;
      RecyclerView rvReels = (RecyclerView) rootView.findViewById(id);
      if (rvReels == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new ActivityReelsBinding((RelativeLayout) rootView, bannerAd, rvReels);
    }
    // Only the first missing ID is reported. If bannerAd is absent, rvReels is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
