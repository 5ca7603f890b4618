/*
 * Holds the explore response that Gson parses, as a list of cards that may contain null entries
 * and is empty by default.
 */
package com.calvetec.newsfeedsdk.model.explore

import com.calvetec.newsfeedsdk.model.feeds.Card
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExploreResponseModel
    (@Expose @SerializedName("cards") val cards: List<Card?> = ArrayList())
