package com.calvetec.newsfeedsdk.model

import com.calvetec.newsfeedsdk.model.feeds.Card
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The cards of a cricket schedule (e.g. the live matches), one match each. */
data class CricketScheduleResponse(@Expose @SerializedName("cards") val cards: List<Card> = ArrayList())
