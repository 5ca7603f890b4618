package com.calvetec.newsfeedsdk.model

/** The cricket player rankings of each format. */
data class PlayerRankingData(val t20: T20?, val odi: Odi?, val test: Test?)
