/*
 * Wraps the fragment_cricket_home_pwa layout: a web view, a progress bar, and a no-internet panel
 * with its title and a check-connection text. inflate builds the tree and passes its root to bind.
 * bind looks up each required id in turn and throws, naming the first one absent. The root itself
 * doubles as mainLayout, so only a LinearLayout root works.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.utils.ExtendedWebView;

public final class FragmentCricketHomePwaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkConnection;

  /**
   * Same object as the root returned by getRoot; bind assigns the root view here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final AppCompatTextView noInternetTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ExtendedWebView webview;

  private FragmentCricketHomePwaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkConnection, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull AppCompatTextView noInternetTitle,
      @NonNull ProgressBar progress, @NonNull ExtendedWebView webview) {
    this.rootView = rootView;
    this.checkConnection = checkConnection;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.noInternetTitle = noInternetTitle;
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is given only for layout parameters; a true attachToParent needs it non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentCricketHomePwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cricket_home_pwa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketHomePwaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkConnection;
      AppCompatTextView checkConnection = rootView.findViewById(id);
      if (checkConnection == null) {
        break missingId;
      }

      // mainLayout gets no lookup or null check: the cast reuses rootView, so a non-LinearLayout
      // root throws ClassCastException here, after checkConnection was found but before the
      // remaining views are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // id is reassigned here, so a missing noInternet is reported under its own name rather than
      // under checkConnection's.
      id = R.id.noInternet;
      LinearLayout noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.noInternetTitle;
      AppCompatTextView noInternetTitle = rootView.findViewById(id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webview;
      ExtendedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCricketHomePwaBinding((LinearLayout) rootView, checkConnection,
          mainLayout, noInternet, noInternetTitle, progress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
