/*
 * Callback that delivers a result string plus an int type code from a number keyboard.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface NumberKeyboardListener {

    public void onResult(String searchString, int type);


}
