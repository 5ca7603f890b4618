package com.calvetec.newsfeedsdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The publisher the user follows. */
data class FollowPublisherRequest(@Expose @SerializedName("id") val id: String)
