/*
 * Sends a reaction on a post to the server with the stored JWT token, running the request on the
 * IO scheduler and the result on the main thread. A successful response is ignored and errors are
 * only logged, so the caller never learns the outcome.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.FeedReactionRequest
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ApiReactPost {

    /**
     * The preferences instance is read once, at construction; reactPost dereferences it with !!,
     * so the call throws if it was null.
     */
    private var spUtil: SpUtil? = SpUtil.getSpUtilInstance()
    fun reactPost(
        value: String?,
        postId: String,
        reaction: Constants.ReactionType
    ) {
        // If the API interface is null, the safe calls skip the request without any error.
        val apiInterface = APIClient().getApiInterface()
        apiInterface?.updateReaction(
            spUtil!!.getString("JWT_TOKEN"),
            FeedReactionRequest(
                contentID = postId,
                reaction = reaction
            )
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { _ ->
                }, {
                    if (it != null) {
                        handleApiError(
                            it
                        )
                    }
                }
            )
    }
    private fun handleApiError(e: Throwable) {
        e.message?.let { Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it") }
    }

}
