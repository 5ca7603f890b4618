/*
 * Holds a title and a mutable list of image strings.
 */
package com.calvetec.qrscanner.models

import androidx.annotation.Keep

@Keep
class Images(
    var title: String = "",
    var images: ArrayList<String> = ArrayList()
)
