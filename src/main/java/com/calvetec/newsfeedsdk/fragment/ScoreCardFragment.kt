/*
 * Hosts a ScoreCardView and fills it from a scorecard request once the view exists. newInstance
 * stores param1, param2 and postSource in the arguments, and onCreate reads them back.
 * onViewCreated looks up the view and calls getScorecard with param1, the fixed type "scorecard"
 * and postSource. On success the result is kept and handed to the view together with both params.
 * Later live updates go through updateData, and commentary results are ignored.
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
import com.calvetec.newsfeedsdk.customview.ScoreCardView
import com.calvetec.newsfeedsdk.model.commentary.CommentaryData
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "postSource"

/**
 * A simple [Fragment] subclass.
 * Use the [ScoreCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ScoreCardFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var postSource: String? = null
    private var scoreCard: ScoreCardData? = null
    private var scoreCardView: ScoreCardView? = null
    private val data = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            postSource = it.getString(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_scorecard, container, false)
    }

    /**
     * The request starts only after the view lookup, so scoreCardView is already set when the
     * success callback runs, unless the view has been destroyed by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scoreCardView = view.findViewById(R.id.scoreCardView)
        getScorecard(object : ScoreCardResponseListener {

            override fun onCommentarySuccess(commentaryData: CommentaryData?) {
            }

            // The non-null assertions throw if the response is null or if param1 or param2 were
            // never put in the arguments, so the fragment must be created with newInstance.
            override fun onSuccess(scoreCard: ScoreCardData?) {
                this@ScoreCardFragment.scoreCard = scoreCard
                // The view receives param2 before param1, which is the reverse of their order in
                // newInstance.
                scoreCardView?.setData(
                    scoreCard!!,
                    param2!!,
                    param1!!,
                    postSource.toString()
                )
            }
        }, param1!!, "scorecard", postSource.toString())
    }

    /**
     * Does nothing when the view has not been created yet, because scoreCardView is still null
     * then.
     */
    fun updateData(liveScoreData: String) {
        scoreCardView?.updateData(liveScoreData)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @param post_source Source of the post.
         * @return A new instance of fragment ScoreCardFragment.
         */
        fun newInstance(param1: String, param2: String, post_source: String) =
            ScoreCardFragment().apply {
                // The arguments Bundle is kept when the system recreates the fragment, so onCreate
                // can read these three keys again.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, post_source)
                }
            }
    }
}
