/*
 * Gson-mapped record for one trend item, binding each property to its JSON key through
 * SerializedName; any key missing from the JSON leaves that property null.
 */
package com.calvetec.utils.fileexplorerutil.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrendsResponse(
        @Expose
        @SerializedName("text")
        val text: String? = null,
        @Expose
        @SerializedName("source")
        val source: String? = null,
        @Expose
        @SerializedName("link")
        val link: String? = null,
        @Expose
        @SerializedName("source_image")
        val source_image: String? = null
)
