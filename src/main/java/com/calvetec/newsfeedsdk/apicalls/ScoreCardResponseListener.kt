package com.calvetec.newsfeedsdk.apicalls

import com.calvetec.newsfeedsdk.model.commentary.CommentaryData
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData

/** Receives a match's scorecard or its commentary on the main thread. */
interface ScoreCardResponseListener {
    /**
     * Either method may get null data, and only the one matching the request is called.
     */
    fun onSuccess(data: ScoreCardData?)
    fun onCommentarySuccess(data: CommentaryData?)
}
