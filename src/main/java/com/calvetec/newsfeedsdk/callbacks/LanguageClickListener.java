/*
 * Callback for a language click, given the clicked View and its position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface LanguageClickListener {
    void onLanguageClicked(View view, int position);
}
