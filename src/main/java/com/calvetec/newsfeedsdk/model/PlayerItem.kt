package com.calvetec.newsfeedsdk.model

/** One row of a player ranking list. */
data class PlayerItem(val name: String, val teamName: String, val points: String, val image: String)
