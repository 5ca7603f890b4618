package com.calvetec.newsfeedsdk.model

/** The host app's ad units for the SDK's views. */
data class AdsModel(val ad_id_team_ranking: String?, val ad_id_player_ranking: String?)
