/*
 * View binding for the activity_crypto_coin_details layout. inflate builds the view tree and hands
 * its root to bind. bind looks up each required view by resource ID under that root, in a fixed
 * order. It then either returns an instance whose final fields hold those views or throws on the
 * first ID it cannot find. An instance only holds references to views from the one tree it was
 * built from.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.newsfeedsdk.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is assigned once in the private constructor, and only bind calls it, so instances
 * come only from inflate or bind.
 */
public final class ActivityCryptoCoinDetailsBinding {
  /**
   * The layout root is kept private and handed out by getRoot. bind casts it to LinearLayout, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FragmentContainerView chartContainer;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final WebView chartView;

  @NonNull
  public final TextView coinId;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatImageView cryptoSelected;

  @NonNull
  public final TextView currPrice;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final LineChart nativeChart;

  @NonNull
  public final AppCompatImageView openFull;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final RecyclerView rvCryptoTabs;

  @NonNull
  public final RecyclerView rvGraphTabs;

  @NonNull
  public final TextView tvPastMonth;

  @NonNull
  public final ViewPager2 vpCryptoFeed;

  /**
   * Stores references only. All views come from a single root because bind finds every one of them
   * beneath the same rootView.
   */
  private ActivityCryptoCoinDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backBtn,
      @NonNull FragmentContainerView chartContainer, @NonNull LinearLayout chartLayout,
      @NonNull WebView chartView, @NonNull TextView coinId, @NonNull AppCompatImageView coinImage,
      @NonNull AppCompatImageView cryptoSelected, @NonNull TextView currPrice,
      @NonNull LinearLayout llDetails, @NonNull CoordinatorLayout mainLayout,
      @NonNull LineChart nativeChart, @NonNull AppCompatImageView openFull,
      @NonNull ProgressBar pbLoading, @NonNull TextView percentChange,
      @NonNull AppCompatImageView refresh, @NonNull RecyclerView rvCryptoTabs,
      @NonNull RecyclerView rvGraphTabs, @NonNull TextView tvPastMonth,
      @NonNull ViewPager2 vpCryptoFeed) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.chartView = chartView;
    this.coinId = coinId;
    this.coinImage = coinImage;
    this.cryptoSelected = cryptoSelected;
    this.currPrice = currPrice;
    this.llDetails = llDetails;
    this.mainLayout = mainLayout;
    this.nativeChart = nativeChart;
    this.openFull = openFull;
    this.pbLoading = pbLoading;
    this.percentChange = percentChange;
    this.refresh = refresh;
    this.rvCryptoTabs = rvCryptoTabs;
    this.rvGraphTabs = rvGraphTabs;
    this.tvPastMonth = tvPastMonth;
    this.vpCryptoFeed = vpCryptoFeed;
  }

  /**
   * Returns the view that was passed to bind. After inflate, that is the layout's own root, never
   * the parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the XML layout_ attributes on the root are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityCryptoCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCryptoCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, but the call returns the inflated root that bind needs rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_crypto_coin_details, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so the binding is still built from the new
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID. The labeled block lets any failed
   * lookup jump straight to the error path.
   */
  @NonNull
  public static ActivityCryptoCoinDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives a break and names the missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that
      // failed. For example, if app_bar is found but back_btn is not, id is R.id.back_btn when the
      // block exits.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FragmentContainerView chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chart_view;
      WebView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.coinId;
      TextView coinId = rootView.findViewById(id);
      if (coinId == null) {
        break missingId;
      }

      id = R.id.coinImage;
      AppCompatImageView coinImage = rootView.findViewById(id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.cryptoSelected;
      AppCompatImageView cryptoSelected = rootView.findViewById(id);
      if (cryptoSelected == null) {
        break missingId;
      }

      id = R.id.currPrice;
      TextView currPrice = rootView.findViewById(id);
      if (currPrice == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      CoordinatorLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_chart;
      LineChart nativeChart = rootView.findViewById(id);
      if (nativeChart == null) {
        break missingId;
      }

      id = R.id.open_full;
      AppCompatImageView openFull = rootView.findViewById(id);
      if (openFull == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.percentChange;
      TextView percentChange = rootView.findViewById(id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCryptoTabs;
      RecyclerView rvCryptoTabs = rootView.findViewById(id);
      if (rvCryptoTabs == null) {
        break missingId;
      }

      id = R.id.rvGraphTabs;
      RecyclerView rvGraphTabs = rootView.findViewById(id);
      if (rvGraphTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPastMonth;
      TextView tvPastMonth = rootView.findViewById(id);
      if (tvPastMonth == null) {
        break missingId;
      }

      id = R.id.vpCryptoFeed;
      ViewPager2 vpCryptoFeed = rootView.findViewById(id);
      if (vpCryptoFeed == null) {
        break missingId;
      }

      id = R.id.vpLoading;
      ProgressBar vpLoading = rootView.findViewById(id);
      if (vpLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCryptoCoinDetailsBinding((LinearLayout) rootView, appBar, backBtn,
          chartContainer, chartLayout, chartView, coinId, coinImage, cryptoSelected, currPrice,
          llDetails, mainLayout, nativeChart, openFull, pbLoading, percentChange, refresh,
          rvCryptoTabs, rvGraphTabs, tvPastMonth, vpCryptoFeed);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once instead of producing a binding with null fields, which keeps
    // the @NonNull annotations true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
