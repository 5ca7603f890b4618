/*
 * Callbacks for a fragment click and for a crypto-convertor click that carries a note string.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface OnFragmentClickListener {
    void onFragmentClicked();
    void onCryptoConvertorClicked(String note);
}
