/*
 * View binding for the activity_crypto_details layout, built the same way as the coin-details
 * binding. inflate creates the tree, and bind finds eight required views by ID under a
 * RelativeLayout root and stores them in final fields. Any missing ID aborts with an exception
 * that names it.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvetec.newsfeedsdk.R;

public final class ActivityCryptoDetailsBinding {
  /**
   * The root must be a RelativeLayout: bind casts the passed view, so any other root type throws a
   * ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final RecyclerView rvSearchPosts;

  @NonNull
  public final EditText search;

  @NonNull
  public final FrameLayout searchbox;

  private ActivityCryptoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull TextView headerTitle,
      @NonNull ProgressBar pbLoading, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView rvPosts, @NonNull RecyclerView rvSearchPosts, @NonNull EditText search,
      @NonNull FrameLayout searchbox) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.pbLoading = pbLoading;
    this.pullToRefresh = pullToRefresh;
    this.rvPosts = rvPosts;
    this.rvSearchPosts = rvSearchPosts;
    this.search = search;
    this.searchbox = searchbox;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCryptoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCryptoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the inflated root, not the parent. Passing
    // attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_crypto_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in declaration order and reports only the first one missing. For example, if both
   * search and searchbox are absent, id is R.id.search at the break.
   */
  @NonNull
  public static ActivityCryptoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = rootView.findViewById(id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.rvSearchPosts;
      RecyclerView rvSearchPosts = rootView.findViewById(id);
      if (rvSearchPosts == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchbox;
      FrameLayout searchbox = rootView.findViewById(id);
      if (searchbox == null) {
        break missingId;
      }

      return new ActivityCryptoDetailsBinding((RelativeLayout) rootView, backBtn, headerTitle,
          pbLoading, pullToRefresh, rvPosts, rvSearchPosts, search, searchbox);
    }
    // Reached only through a break. Converts the remembered ID to its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
