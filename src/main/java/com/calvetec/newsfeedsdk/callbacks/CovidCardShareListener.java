/*
 * Callback that passes the View, its list position and a share-button flag.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface CovidCardShareListener {
    void onShareCovidData(View view,int position,boolean shareButton);
}
