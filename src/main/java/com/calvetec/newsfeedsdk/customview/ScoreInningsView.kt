/*
 * Inflates a score-innings card layout into this LinearLayout, sets fonts on its text views and
 * caches references to them. updateData later writes the score and overs text from a JSON object.
 * The init block runs inflation before the view lookups, and any exception there is caught and
 * printed, leaving the cached fields null.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.model.feeds.Card

import org.json.JSONObject

class ScoreInningsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var tvTeam: AppCompatTextView? = null
    var tvTeamScore: AppCompatTextView? = null
    var tvTeamOvers: AppCompatTextView? = null
    private var tvDidNotBat: AppCompatTextView? = null
    private var tvDidNotBatLayout: LinearLayout? = null
    var llAdLayout: LinearLayout? = null

    private var view: View? = null
    private var didNotBat: String = ""
    private var mContext: Context? = null

    init {
        mContext = context
        initView()
    }

    private fun initView() {
        try {
            // With this view as root, inflate attaches the layout's children here and returns this
            // view, so view refers to the ScoreInningsView itself.
            view = inflate(mContext!!, R.layout.layout_score_innings_card, this)
            // setFonts finds its text views through view, so it must run after inflation.
            setFonts()
            tvTeam = findViewById(R.id.tvTeam)
            tvTeamScore = findViewById(R.id.tvTeamScore)
            tvTeamOvers = findViewById(R.id.tvTeamOvers)
            tvDidNotBat = findViewById(R.id.tvDidNotBat)
            tvDidNotBatLayout = findViewById(R.id.tvDidNotBatLayout)
            llAdLayout = findViewById(R.id.llAdLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateData(inningsData: JSONObject) {
        try {
            // Runs "145" and Wickets "3" give "145/3". A missing key throws before the overs line,
            // so neither text is updated.
            tvTeamScore?.text = (inningsData.getString("Runs") + "/" + inningsData.getString("Wickets"))
            // Overs "18.4" shows as "(18.4 ov)".
            tvTeamOvers?.text = ("(" + inningsData.getString("Overs") + " ov)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFonts() {
        Card.setFontFamily(view?.findViewById(R.id.tvTeam), R.font.roboto_regular, true)
        Card.setFontFamily(view?.findViewById(R.id.tvTeamOvers), R.font.roboto_regular, true)
        Card.setFontFamily(view?.findViewById(R.id.tvTeamScore), R.font.roboto_regular, true)
        Card.setFontFamily(view?.findViewById(R.id.didNotBatTitle), R.font.roboto_regular, true)
        Card.setFontFamily(view?.findViewById(R.id.tvDidNotBat), R.font.roboto_regular)
    }
}
