package com.calvetec.newsfeedsdk.callbacks;

/**
 * The host screen of an SDK fragment, told when the fragment asks to go back.
 */
public interface BackPressListener {
    /**
     * Takes no arguments, so the host must know which fragment is showing.
     */
    void onFragmentBackPressed();
}
