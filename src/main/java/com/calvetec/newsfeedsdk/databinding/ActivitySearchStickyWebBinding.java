/*
 * Binds the activity_search_sticky_web layout to one holder of typed public fields. The layout has
 * a RelativeLayout root with search, trending, history, source-selection, app bar and web content
 * views. inflate creates the tree unattached and passes it to bind. bind resolves thirty-one IDs
 * one at a time in a fixed order and throws on the first that is absent, so a successful bind
 * means all thirty-one exist. Five of them are required for bind to succeed but are not kept as
 * fields: appInfo, coAppBar, toolbar, toolbarLayout and trendingConstraintLayout. Afterwards they
 * can be reached only through the root.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.customview.SearchFeedView;
import com.calvetec.newsfeedsdk.utils.ExpandableGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

public final class ActivitySearchStickyWebBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout changeSource;

  /**
   * An ExpandableGridView from the SDK's utils package. The view under grid_options must be this
   * class, or the cast in bind fails.
   */
  @NonNull
  public final ExpandableGridView gridOptions;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final ProgressBar historyPbar;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout recentSearchCl;

  @NonNull
  public final EditText search;

  /**
   * A custom SearchFeedView from the SDK. The layout must hold this class under the searchFeed ID.
   */
  @NonNull
  public final SearchFeedView searchFeed;

  @NonNull
  public final FrameLayout searchbox;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final AppCompatImageView sourceDropdown;

  @NonNull
  public final AppCompatImageView sourceLogo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppCompatImageView textLogo;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Bound from R.id.trendingCl, which is a different ID from R.id.trending_cl. trending_cl is a
   * ConstraintLayout that is checked in bind but not exposed as a field.
   */
  @NonNull
  public final LinearLayout trendingCl;

  @NonNull
  public final LinearLayout trendingLl;

  @NonNull
  public final ProgressBar trendingPbar;

  /**
   * view2 and view3 are kept as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * The constructor takes all thirty-one views in the same order bind finds them, but assigns only
   * the twenty-six that have fields.
   */
  private ActivitySearchStickyWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull AppBarLayout appBar, @NonNull ScrollView appInfo,
      @NonNull TextView appTitle, @NonNull LinearLayout changeSource,
      @NonNull AppBarLayout coAppBar, @NonNull ExpandableGridView gridOptions,
      @NonNull LinearLayout historyLl, @NonNull ProgressBar historyPbar,
      @NonNull AppCompatImageView homeButton, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout recentSearchCl, @NonNull EditText search,
      @NonNull SearchFeedView searchFeed, @NonNull FrameLayout searchbox,
      @NonNull LinearLayout socialLayout, @NonNull AppCompatImageView sourceDropdown,
      @NonNull AppCompatImageView sourceLogo, @NonNull Spinner spinner,
      @NonNull AppCompatImageView textLogo, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LinearLayout trendingCl,
      @NonNull ConstraintLayout trendingConstraintLayout, @NonNull LinearLayout trendingLl,
      @NonNull ProgressBar trendingPbar, @NonNull View view2, @NonNull View view3,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.appTitle = appTitle;
    this.changeSource = changeSource;
    this.gridOptions = gridOptions;
    this.historyLl = historyLl;
    this.historyPbar = historyPbar;
    this.homeButton = homeButton;
    this.progress = progress;
    this.recentSearchCl = recentSearchCl;
    this.search = search;
    this.searchFeed = searchFeed;
    this.searchbox = searchbox;
    this.socialLayout = socialLayout;
    this.sourceDropdown = sourceDropdown;
    this.sourceLogo = sourceLogo;
    this.spinner = spinner;
    this.textLogo = textLogo;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.trendingCl = trendingCl;
    this.trendingLl = trendingLl;
    this.trendingPbar = trendingPbar;
    this.view2 = view2;
    this.view3 = view3;
    this.webview = webview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStickyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStickyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent is passed only so the root gets matching
    // layout params, and the root is added by hand afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_sticky_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStickyWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = (LinearLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // appInfo must be a ScrollView, and its absence fails binding, but no field keeps it.
      id = R.id.appInfo;
      ScrollView appInfo = (ScrollView) rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.changeSource;
      LinearLayout changeSource = (LinearLayout) rootView.findViewById(id);
      if (changeSource == null) {
        break missingId;
      }

      // A second AppBarLayout with its own ID, separate from app_bar. It is required, but it is
      // not stored.
      id = R.id.co_app_bar;
      AppBarLayout coAppBar = (AppBarLayout) rootView.findViewById(id);
      if (coAppBar == null) {
        break missingId;
      }

      id = R.id.grid_options;
      ExpandableGridView gridOptions = (ExpandableGridView) rootView.findViewById(id);
      if (gridOptions == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = (LinearLayout) rootView.findViewById(id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.history_pbar;
      ProgressBar historyPbar = (ProgressBar) rootView.findViewById(id);
      if (historyPbar == null) {
        break missingId;
      }

      id = R.id.homeButton;
      AppCompatImageView homeButton = (AppCompatImageView) rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      // The progress, history_pbar and trending_pbar IDs are three separate ProgressBars, each
      // exposed under its own field.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recent_search_cl;
      ConstraintLayout recentSearchCl = (ConstraintLayout) rootView.findViewById(id);
      if (recentSearchCl == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchFeed;
      SearchFeedView searchFeed = (SearchFeedView) rootView.findViewById(id);
      if (searchFeed == null) {
        break missingId;
      }

      id = R.id.searchbox;
      FrameLayout searchbox = (FrameLayout) rootView.findViewById(id);
      if (searchbox == null) {
        break missingId;
      }

      id = R.id.socialLayout;
      LinearLayout socialLayout = (LinearLayout) rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.sourceDropdown;
      AppCompatImageView sourceDropdown = (AppCompatImageView) rootView.findViewById(id);
      if (sourceDropdown == null) {
        break missingId;
      }

      id = R.id.source_logo;
      AppCompatImageView sourceLogo = (AppCompatImageView) rootView.findViewById(id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textLogo;
      AppCompatImageView textLogo = (AppCompatImageView) rootView.findViewById(id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // This is the AndroidX Toolbar, so a platform Toolbar under this ID would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Must be a CollapsingToolbarLayout. Like toolbar, it is required only to exist.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The camel-case trendingCl ID names a LinearLayout. The next lookup uses the underscore
      // trending_cl ID, which names a ConstraintLayout. Swapping the two in the layout would throw
      // ClassCastException rather than report a missing view.
      id = R.id.trendingCl;
      LinearLayout trendingCl = (LinearLayout) rootView.findViewById(id);
      if (trendingCl == null) {
        break missingId;
      }

      id = R.id.trending_cl;
      ConstraintLayout trendingConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (trendingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trending_ll;
      LinearLayout trendingLl = (LinearLayout) rootView.findViewById(id);
      if (trendingLl == null) {
        break missingId;
      }

      id = R.id.trending_pbar;
      ProgressBar trendingPbar = (ProgressBar) rootView.findViewById(id);
      if (trendingPbar == null) {
        break missingId;
      }

      // There is no cast, so only the view's presence is checked.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = (AdvancedWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another class throws ClassCastException even
      // when all the views are present.
      return new ActivitySearchStickyWebBinding((RelativeLayout) rootView, adContainer, appBar,
          appInfo, appTitle, changeSource, coAppBar, gridOptions, historyLl, historyPbar,
          homeButton, progress, recentSearchCl, search, searchFeed, searchbox, socialLayout,
          sourceDropdown, sourceLogo, spinner, textLogo, textView13, textView14, toolbar,
          toolbarLayout, trendingCl, trendingConstraintLayout, trendingLl, trendingPbar, view2,
          view3, webview);
    }
    // id holds the first lookup that failed, in the order the lookups run. For example, if both
    // search and webview are missing, only search is named, in a message ending with id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
