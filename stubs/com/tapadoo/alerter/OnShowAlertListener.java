// Stand-in for tapadoo Alerter's OnShowAlertListener (Alerter is not served).
package com.tapadoo.alerter;

/** Told when the banner has appeared. */
public interface OnShowAlertListener {
    void onShow();
}
