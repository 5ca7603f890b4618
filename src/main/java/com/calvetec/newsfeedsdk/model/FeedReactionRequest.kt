package com.calvetec.newsfeedsdk.model

import com.calvetec.newsfeedsdk.Constants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's reaction to a post. */
data class FeedReactionRequest(
    @Expose @SerializedName("contentID") val contentID: String,
    @Expose @SerializedName("reaction") val reaction: Constants.ReactionType
)
