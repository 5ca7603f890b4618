// Stand-in for tapadoo Alerter's OnHideAlertListener (Alerter is not served).
package com.tapadoo.alerter;

/** Told when the banner has gone. */
public interface OnHideAlertListener {
    void onHide();
}
