/*
 * Binds the activity_pwa_match_score layout, whose root is a LinearLayout holding a header, a web
 * view, a progress bar, share and refresh buttons and a no-internet panel. inflate builds the tree
 * and passes it to bind. bind resolves each ID in a fixed order and throws on the first one that
 * is missing, so a returned binding has every field non-null. The root is stored twice: as
 * rootView, returned by getRoot, and as mainLayout. headerLayout must exist for bind to succeed,
 * but it can be reached afterwards only through the root.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvetec.newsfeedsdk.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityPwaMatchScoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView checkConnection;

  /**
   * The same object as the root, taken from the root view itself rather than found by ID, so
   * getRoot() and mainLayout always refer to one view.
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
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  /**
   * A web view class from the im.delight library. The view under the webview ID must be this
   * class, or the cast in bind throws.
   */
  @NonNull
  public final AdvancedWebView webview;

  @NonNull
  public final AppCompatImageView whatsappShare;

  /**
   * headerLayout is accepted here but not assigned to a field, so callers cannot reach it through
   * the binding.
   */
  private ActivityPwaMatchScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView checkConnection,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull AppCompatTextView noInternetTitle,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView refresh,
      @NonNull AppCompatImageView share, @NonNull TextView title, @NonNull AdvancedWebView webview,
      @NonNull AppCompatImageView whatsappShare) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkConnection = checkConnection;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.noInternetTitle = noInternetTitle;
    this.progress = progress;
    this.refresh = refresh;
    this.share = share;
    this.title = title;
    this.webview = webview;
    this.whatsappShare = whatsappShare;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwaMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwaMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, and parent must then not be null. With only the one-argument inflate, parent is
    // null and the root has no layout params from a parent.
    View root = inflater.inflate(R.layout.activity_pwa_match_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwaMatchScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkConnection;
      AppCompatTextView checkConnection = (AppCompatTextView) rootView.findViewById(id);
      if (checkConnection == null) {
        break missingId;
      }

      // headerLayout is only checked for presence. If it is absent, binding fails even though no
      // field holds it.
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is reused, so mainLayout can never be the
      // reported missing view, and id keeps the value from the headerLayout check.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.noInternet;
      LinearLayout noInternet = (LinearLayout) rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.noInternetTitle;
      AppCompatTextView noInternetTitle = (AppCompatTextView) rootView.findViewById(id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = (AppCompatImageView) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = (AppCompatImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Found through the platform TextView type, so any TextView subclass under this ID passes
      // the cast.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = (AdvancedWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      AppCompatImageView whatsappShare = (AppCompatImageView) rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Both rootView and mainLayout get the root cast to LinearLayout. A root of any other class
      // throws ClassCastException before the constructor runs.
      return new ActivityPwaMatchScoreBinding((LinearLayout) rootView, backBtn, checkConnection,
          headerLayout, mainLayout, noInternet, noInternetTitle, progress, refresh, share, title,
          webview, whatsappShare);
    }
    // id is the lookup that failed. For example, if progress is missing, refresh and every later
    // view are never looked up, and the message ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
