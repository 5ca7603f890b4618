/*
 * Renders a cricket scorecard: the match equation text plus one ScoreInningsView per innings,
 * split between two column layouts. setData must run first. It stores the file name and data,
 * creates the innings views and keeps up to four of them by sequence number. updateData then takes
 * live JSON strings, ignores any whose data.filename differs from the stored fileName, and pushes
 * the "First" to "Fourth" innings objects into those stored views on the UI thread. For the "test"
 * type, extra rules decide whether an update applies at all.
 */
package com.calvetec.newsfeedsdk.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.model.feeds.Card.Companion.setFontFamily
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData
import org.json.JSONObject

class ScoreCardView : LinearLayout {

    private var scoreCardData: ScoreCardData? = null
    private var tvMatchEquation: AppCompatTextView? = null
    private var view: View? = null
    /**
     * Each slot holds the view for that innings sequence. It stays null until setData creates that
     * innings, and live updates for a null slot are dropped through ?.
     */
    private var innings1: ScoreInningsView? = null
    private var innings2: ScoreInningsView? = null
    private var innings3: ScoreInningsView? = null
    private var innings4: ScoreInningsView? = null
    var llAdLayout: LinearLayout? = null
    /**
     * Key that live updates must match in data.filename. It stays empty until setData sets it.
     */
    var fileName: String = ""

    /**
     * Each constructor sets mContext before calling initView, because initView inflates the layout
     * with it.
     */
    private var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        initView()
    }

    private fun initView() {
        try {
            // If inflation fails, the exception is only printed and view stays null, so a later
            // setData would throw at its !! calls.
            view = inflate(mContext, R.layout.layout_score_card, this)
            view?.findViewById<TextView>(R.id.tvMatchEquation).setFontFamily(R.font.roboto_regular, true)
            view?.findViewById<TextView>(R.id.matchNotStarted).setFontFamily(R.font.roboto_regular)
            llAdLayout = findViewById(R.id.llAdLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(
        scoreCardData: ScoreCardData,
        param2: String,
        fileName: String,
        postSource: String
    ) {

        this.fileName = fileName
        this.scoreCardData = scoreCardData
        tvMatchEquation = view!!.findViewById(R.id.tvMatchEquation)
        tvMatchEquation?.text = scoreCardData.equation
        // The not-started message is shown only when there are no innings. Nothing here hides it
        // again.
        if (scoreCardData.inningsList.isNullOrEmpty()) view!!.findViewById<View>(R.id.matchNotStarted).visibility = View.VISIBLE
        // Team A's innings (first, third) go under ll_innings_1, team B's (second, fourth) under ll_innings_2.
        scoreCardData.inningsList?.forEach { inn ->
            val inningsView = ScoreInningsView(mContext, null)
            inningsView.tvTeam?.text = inn.team
            // The initial figures go through the same updateData path that live updates use,
            // packed into a JSONObject under "Runs", "Wickets" and "Overs".
            inningsView.updateData(JSONObject().put("Runs", inn.runs).put("Wickets", inn.wickets).put("Overs", inn.overs))
            // Sequences 1 to 3 fill their own slot and every other value, including 0 or 5, lands
            // in innings4. A duplicate sequence replaces the stored reference, but both views stay
            // on screen.
            when (inn.sequence) { 1 -> innings1 = inningsView; 2 -> innings2 = inningsView; 3 -> innings3 = inningsView; else -> innings4 = inningsView }
            // Parity picks the column, for example sequence 3 gives 3 % 2 == 1. A sequence of 0 or
            // a negative value does not give 1, so it goes to ll_innings_2.
            view!!.findViewById<LinearLayout>(if (inn.sequence % 2 == 1) R.id.ll_innings_1 else R.id.ll_innings_2).addView(inningsView)
        }

        Log.d("TAG", "setData: $scoreCardData")

        // Only "test" scorecards keep the column backgrounds from the layout.
        if (scoreCardData.type != "test") {
            view!!.findViewById<LinearLayout>(R.id.ll_innings_1).background = null
            view!!.findViewById<LinearLayout>(R.id.ll_innings_2).background = null
        }
    }

    fun getTvMatchEquation(): AppCompatTextView? {
        return tvMatchEquation
    }

    /**
     * The context must be an Activity. The parsing and view updates run inside runOnUiThread
     * because they change views.
     */
    fun updateData(liveScoreData: String) {
        try {
            (context as Activity).runOnUiThread {
                val jsonObject = JSONObject(liveScoreData)
                // The data field is parsed from its string form, so it can arrive either as a
                // nested object or as a JSON string.
                val data = JSONObject(jsonObject["data"].toString())
                if (fileName == data.getString("filename")) {
                    var proceed = false
                    try {
                        // In test matches the equation text is never written here, and the update
                        // is applied only in two cases. With an empty equation, it applies when
                        // day is "test"; with a non-empty one such as "needs 50", it applies when
                        // day is anything else. In both cases it also applies when tvMatchEquation
                        // is null.
                        if (scoreCardData?.type == "test") {
                            proceed = if (data.getString("Equation") == null || data.getString("Equation").isEmpty())
                                tvMatchEquation == null || scoreCardData!!.day == "test"
                            else
                                tvMatchEquation == null || scoreCardData!!.day != "test"
                        } else {
                            tvMatchEquation?.text = data.getString("Equation")
                            proceed = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        tvMatchEquation?.text = data.optString("Equation")
                        proceed = true
                    }
                    if (proceed) {
                        val innings = JSONObject(data["Innings"].toString())
                        // The keys "First" to "Fourth" map to innings1 to innings4. An absent key
                        // leaves that view unchanged.
                        if (innings.has("First")) {
                            val inn = JSONObject(innings["First"].toString())
                            innings1?.updateData(inn)
                        }
                        if (innings.has("Second")) {
                            val inn = JSONObject(innings["Second"].toString())
                            innings2?.updateData(inn)
                        }
                        if (innings.has("Third")) {
                            val inn = JSONObject(innings["Third"].toString())
                            innings3?.updateData(inn)
                        }
                        if (innings.has("Fourth")) {
                            val inn = JSONObject(innings["Fourth"].toString())
                            innings4?.updateData(inn)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
