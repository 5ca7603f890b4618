/*
 * Holds typed references to the views of the fragment_crypto_alert_price layout, whose root is a
 * ScrollView. The views include coin name and icon, current and target price texts, a
 * CustomNumPad, a saving progress bar and two plain View elements. inflate creates the view tree
 * and passes it to bind, which resolves eighteen children by ID and throws if any is missing.
 * Three of those children, coinIntro, currentPriceLayout and headerLayout, go to the constructor
 * but are kept in no field. Callers therefore cannot reach them, yet the layout must still contain
 * them for bind to succeed.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.customview.CustomNumPad;

public final class FragmentCryptoAlertPriceBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container. bind throws
   * ClassCastException if it is given a root of another type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView coinName;

  @NonNull
  public final AppCompatImageView coinSymbol;

  @NonNull
  public final CardView cryptoPriceAlert;

  @NonNull
  public final AppCompatTextView currPrice;

  @NonNull
  public final AppCompatTextView currPriceTitle;

  @NonNull
  public final AppCompatTextView editPrice;

  @NonNull
  public final AppCompatTextView enterTargetPrice;

  @NonNull
  public final CustomNumPad numPad;

  @NonNull
  public final ProgressBar priceSaving;

  @NonNull
  public final AppCompatTextView setPriceTitle;

  @NonNull
  public final AppCompatImageView thresholdIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * view1 and view2 are typed as plain View, so any view class under those IDs satisfies bind;
   * only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes eighteen child views but assigns only fifteen of them. coinIntro, currentPriceLayout and
   * headerLayout are accepted and dropped, so adding a field for any of them means assigning it
   * here as well.
   */
  private FragmentCryptoAlertPriceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView backBtn, @NonNull LinearLayout coinIntro,
      @NonNull AppCompatTextView coinName, @NonNull AppCompatImageView coinSymbol,
      @NonNull CardView cryptoPriceAlert, @NonNull AppCompatTextView currPrice,
      @NonNull AppCompatTextView currPriceTitle, @NonNull LinearLayout currentPriceLayout,
      @NonNull AppCompatTextView editPrice, @NonNull AppCompatTextView enterTargetPrice,
      @NonNull LinearLayout headerLayout, @NonNull CustomNumPad numPad,
      @NonNull ProgressBar priceSaving, @NonNull AppCompatTextView setPriceTitle,
      @NonNull AppCompatImageView thresholdIcon, @NonNull AppCompatTextView title,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coinName = coinName;
    this.coinSymbol = coinSymbol;
    this.cryptoPriceAlert = cryptoPriceAlert;
    this.currPrice = currPrice;
    this.currPriceTitle = currPriceTitle;
    this.editPrice = editPrice;
    this.enterTargetPrice = enterTargetPrice;
    this.numPad = numPad;
    this.priceSaving = priceSaving;
    this.setPriceTitle = setPriceTitle;
    this.thresholdIcon = thresholdIcon;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoAlertPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets parent give the root its layout parameters without attaching
    // it. Attaching happens below only on request, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_crypto_alert_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoAlertPriceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // coinIntro, like currentPriceLayout and headerLayout below, must be present for bind to
      // succeed even though the binding keeps no reference to it.
      id = R.id.coinIntro;
      LinearLayout coinIntro = rootView.findViewById(id);
      if (coinIntro == null) {
        break missingId;
      }

      id = R.id.coinName;
      AppCompatTextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.coinSymbol;
      AppCompatImageView coinSymbol = rootView.findViewById(id);
      if (coinSymbol == null) {
        break missingId;
      }

      id = R.id.cryptoPriceAlert;
      CardView cryptoPriceAlert = rootView.findViewById(id);
      if (cryptoPriceAlert == null) {
        break missingId;
      }

      id = R.id.currPrice;
      AppCompatTextView currPrice = rootView.findViewById(id);
      if (currPrice == null) {
        break missingId;
      }

      id = R.id.currPriceTitle;
      AppCompatTextView currPriceTitle = rootView.findViewById(id);
      if (currPriceTitle == null) {
        break missingId;
      }

      id = R.id.currentPriceLayout;
      LinearLayout currentPriceLayout = rootView.findViewById(id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = R.id.editPrice;
      AppCompatTextView editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.enterTargetPrice;
      AppCompatTextView enterTargetPrice = rootView.findViewById(id);
      if (enterTargetPrice == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for, so a view of another class
      // under numPad fails here with ClassCastException instead of the missing-view message; the
      // same holds for every typed lookup in this method.
      id = R.id.numPad;
      CustomNumPad numPad = rootView.findViewById(id);
      if (numPad == null) {
        break missingId;
      }

      id = R.id.priceSaving;
      ProgressBar priceSaving = rootView.findViewById(id);
      if (priceSaving == null) {
        break missingId;
      }

      id = R.id.setPriceTitle;
      AppCompatTextView setPriceTitle = rootView.findViewById(id);
      if (setPriceTitle == null) {
        break missingId;
      }

      id = R.id.thresholdIcon;
      AppCompatImageView thresholdIcon = rootView.findViewById(id);
      if (thresholdIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // seven AppCompatTextView views, so swapping two of them would still compile but bind the
      // wrong views to the fields.
      return new FragmentCryptoAlertPriceBinding((ScrollView) rootView, backBtn, coinIntro,
          coinName, coinSymbol, cryptoPriceAlert, currPrice, currPriceTitle, currentPriceLayout,
          editPrice, enterTargetPrice, headerLayout, numPad, priceSaving, setPriceTitle,
          thresholdIcon, title, view1, view2);
    }
    // id still holds the lookup that broke out of the block. For example, a missing view2 yields a
    // message naming view2, after all seventeen earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
