package com.calvetec.newsfeedsdk.model

/** A ranked cricket player, as the server gives it. */
class Player {
    /**
     * Every field stays null until the server's data fills it.
     */
    var playerName: String? = null
    var teamName: String? = null
    var points: String? = null
    var playerImage: String? = null
}
