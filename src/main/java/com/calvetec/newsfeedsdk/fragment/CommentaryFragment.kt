/*
 * Shows a match's commentary for the file name, match type and post source passed to newInstance,
 * which stores them as fragment arguments that onCreate reads back. Once the view exists,
 * onViewCreated finds the CommentaryView and requests the scorecard for that file name. On success
 * it keeps the result and hands it, with the saved arguments, to the view. Later live-score
 * strings reach the view through updateData.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.apicalls.ScoreCardResponseListener
import com.calvetec.newsfeedsdk.apicalls.getScorecard
import com.calvetec.newsfeedsdk.customview.CommentaryView
import com.calvetec.newsfeedsdk.model.commentary.CommentaryData
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData

class CommentaryFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var postSource: String? = null
    private var scoreCard: ScoreCardData? = null
    /**
     * Stays null until onViewCreated finds the view, so calls to updateData before that point do
     * nothing.
     */
    private var commentaryView: CommentaryView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            postSource = it.getString("postSource")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_commentarty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            commentaryView = view.findViewById(R.id.commentaryView)
            // The request is keyed by param1, which is the fileName given to newInstance, plus the
            // fixed type "scorecard".
            getScorecard(object : ScoreCardResponseListener {
                override fun onSuccess(data: ScoreCardData?) {
                    scoreCard = data
                    commentaryView?.apply {
                        // Argument order differs from newInstance: matchType (param2) comes before
                        // fileName (param1).
                        setData(data!!, param2!!, param1!!, postSource.toString())
                    }
                }

                // Only the scorecard result is used, so commentary responses are ignored here.
                override fun onCommentarySuccess(data: CommentaryData?) {

                }

            }, param1!!, "scorecard",postSource.toString())
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CommentaryFragment.
         */
        fun newInstance(fileName: String, matchType: String,post_source: String) =
            CommentaryFragment().apply {
                // These keys must match the ones onCreate reads, or the fields stay null.
                arguments = Bundle().apply {
                    putString("param1", fileName)
                    putString("param2", matchType)
                    putString("postSource", post_source)
                }
            }
    }
    /**
     * Passes the raw live-score string straight to the view without parsing it.
     */
    fun updateData(liveScoreData: String) {
        commentaryView?.apply {
            updateData(liveScoreData)
        }
    }
}
