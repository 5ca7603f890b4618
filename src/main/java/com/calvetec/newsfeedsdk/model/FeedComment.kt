package com.calvetec.newsfeedsdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A comment on a post: its text and when it was made. */
data class FeedComment(
    @Expose @SerializedName("value") val value: String,
    @Expose @SerializedName("created_at") val createdAt: String?
)
