package com.calvetec.newsfeedsdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A post the user reports, and why. */
data class ReportRequest(
    @Expose @SerializedName("contentID") val contentID: String,
    @Expose @SerializedName("reportDescription") val reportDescription: String
)
