/*
 * A LinearLayout lifecycle observer holding a late-initialized fragment list, with a protected
 * no-argument constructor.
 */
package com.calvetec.newsfeedsdk.customview

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

class CryptoNewsView protected constructor() : LinearLayout(null), LifecycleObserver {
    lateinit var fragmentList: ArrayList<Fragment>
}
