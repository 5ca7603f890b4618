package com.calvetec.newsfeedsdk.apicalls

import com.calvetec.newsfeedsdk.model.CricketResponse

/** Receives the cards of a cricket table (points table, player ranking) on the main thread. */
interface CricketResponseListener {
    /**
     * The response may be null, so check it before reading cards.
     */
    fun onSuccess(cricketResponse: CricketResponse?)
}
