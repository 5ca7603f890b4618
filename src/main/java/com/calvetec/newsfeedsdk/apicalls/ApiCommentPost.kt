/*
 * Posts a comment on a feed post to the backend and hands the server's reply to a caller-supplied
 * listener. postComment builds a request from the comment type, post id and text, attaches the
 * stored JWT token, runs the call on the IO scheduler and delivers a non-null result on the main
 * thread. Failures only reach handleApiError, which logs them.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log

import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.apiclient.ApiInterface
import com.calvetec.newsfeedsdk.model.FeedCommentRequest
import com.calvetec.newsfeedsdk.model.FeedCommentResponseWrapper
import com.calvetec.newsfeedsdk.utils.SpUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiCommentPost {

    /**
     * Force-unwrapped in postComment, so the SpUtil instance must exist before a comment is posted
     * or the call throws NullPointerException.
     */
    private var spUtil = SpUtil.spUtilInstance

    fun postComment(commentId: String?, postId: String, commentType: String, commentValue: String, postCommentResponse : PostCommentResponse) {
        val apiClient = APIClient()
        val apiInterface: ApiInterface? = apiClient.getApiInterface()
        // If no ApiInterface or no observable comes back, the method returns silently and the
        // listener is never called.
        apiInterface?.let {
            val data = it.postComment(spUtil!!.getString("JWT_TOKEN"),  FeedCommentRequest(commentType, postId, commentValue))
            data?.let{adapter->
                adapter.subscribeOn(Schedulers.io())?.let {disposableObserver->
                    disposableObserver.observeOn(AndroidSchedulers.mainThread())?.subscribe({result->
                        result?.let{postCommentResponse.onSuccess(it)}
                    },{error-> error?.let { this.handleApiError(error)} })
                }
            }
        }
    }

    private fun handleApiError(error: Throwable) {
        error.message?.let { Log.e("${ApiCreateOrUpdateUser::class.java.simpleName}", "handleApiError: $it") }
    }

    interface PostCommentResponse{
        /**
         * Only success is reported; on error the caller receives no callback.
         */
        fun onSuccess(responseWrapper: FeedCommentResponseWrapper)
    }
}
