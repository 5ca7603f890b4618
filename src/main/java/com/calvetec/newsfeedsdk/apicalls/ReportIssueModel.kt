package com.calvetec.newsfeedsdk.apicalls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An issue the user reports about the feed: the issues picked and the user's own words. */
data class ReportIssueModel(
    @Expose @SerializedName("issues") val issues: List<String>,
    @Expose @SerializedName("additional") val additional: String?
)
