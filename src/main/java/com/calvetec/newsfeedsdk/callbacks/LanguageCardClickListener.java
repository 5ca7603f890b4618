/*
 * Callback for a language-card click that receives only the root View.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface LanguageCardClickListener {
    void onLanguageCardClicked(View rootView);
}
