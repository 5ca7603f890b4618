/*
 * Wraps a root view in a binding object, rejecting a null root with a NullPointerException and
 * casting it to LinearLayout.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutVideoUnavailableBinding {
  private LayoutVideoUnavailableBinding(LinearLayout rootView) {
  }

  public static LayoutVideoUnavailableBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVideoUnavailableBinding((LinearLayout) rootView);
  }
}
