/*
 * Callbacks for account clicks and follow clicks, each given the root View and position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface PopularAccountClickListener {
    void onPopularAccountClicked(View rootView, int position);
    void onFollowClicked(View rootView, int position);
}
