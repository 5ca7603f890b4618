package com.calvetec.newsfeedsdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A comment posted on a post: its kind, the post's id and the text. */
data class FeedCommentRequest(
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("post_id") val postId: String,
    @Expose @SerializedName("value") val value: String
)
