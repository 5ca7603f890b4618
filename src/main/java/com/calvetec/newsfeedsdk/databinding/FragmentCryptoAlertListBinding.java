package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class FragmentCryptoAlertListBinding {
  /**
   * Kept private and reached only through getRoot. bind fills it by casting the view it was given,
   * so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPriceAlertTitle;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CardView cryptoPriceAlert;

  @NonNull
  public final LinearLayout noPriceAlerts;

  @NonNull
  public final CardView noPriceCryptoPriceAlert;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView priceAlertsTitle;

  @NonNull
  public final RecyclerView rvPosts;

  private FragmentCryptoAlertListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addPriceAlertTitle, @NonNull AppCompatImageView backBtn,
      @NonNull CardView cryptoPriceAlert, @NonNull LinearLayout noPriceAlerts,
      @NonNull CardView noPriceCryptoPriceAlert, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView priceAlertsTitle, @NonNull RecyclerView rvPosts) {
    this.rootView = rootView;
    this.addPriceAlertTitle = addPriceAlertTitle;
    this.backBtn = backBtn;
    this.cryptoPriceAlert = cryptoPriceAlert;
    this.noPriceAlerts = noPriceAlerts;
    this.noPriceCryptoPriceAlert = noPriceCryptoPriceAlert;
    this.pbLoading = pbLoading;
    this.priceAlertsTitle = priceAlertsTitle;
    this.rvPosts = rvPosts;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters only. The root is
    // added separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crypto_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoAlertListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.addPriceAlertTitle;
      AppCompatTextView addPriceAlertTitle = rootView.findViewById(id);
      if (addPriceAlertTitle == null) {
        break missingId;
      }

      // The resource ID is back_btn while the field is backBtn, so the layout must use the
      // underscored name for this lookup to succeed.
      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cryptoPriceAlert;
      CardView cryptoPriceAlert = rootView.findViewById(id);
      if (cryptoPriceAlert == null) {
        break missingId;
      }

      id = R.id.noPriceAlerts;
      LinearLayout noPriceAlerts = rootView.findViewById(id);
      if (noPriceAlerts == null) {
        break missingId;
      }

      id = R.id.noPriceCryptoPriceAlert;
      CardView noPriceCryptoPriceAlert = rootView.findViewById(id);
      if (noPriceCryptoPriceAlert == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.priceAlertsTitle;
      AppCompatTextView priceAlertsTitle = rootView.findViewById(id);
      if (priceAlertsTitle == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = rootView.findViewById(id);
      if (rvPosts == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eight lookups succeed. A root of another type
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new FragmentCryptoAlertListBinding((LinearLayout) rootView, addPriceAlertTitle,
          backBtn, cryptoPriceAlert, noPriceAlerts, noPriceCryptoPriceAlert, pbLoading,
          priceAlertsTitle, rvPosts);
    }
    // After a break, id is the resource whose lookup returned null. getResourceName turns it into
    // its full package:type/entry form for the message. The exception is a NullPointerException
    // even though nothing was dereferenced, so callers catching missing views must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
