/*
 * Single-method callback that an implementer uses to react to a back-key press.
 */
package com.calvetec.shareme.listeners;

public interface BackPressedListener {
    void onBackKeyPressed();
}
