/*
 * Shows a match's score header, a row of innings tabs and a ball-by-ball commentary list for one
 * innings. setData must run first: it binds the child views, stores the scorecard, fills both
 * teams' scores from innings 1 and 2, builds the tabs and loads commentary for the current
 * innings. The first load and every tab tap go through setCommentary, which fetches commentary by
 * the stored file name and keeps only the newest request's result. updateData applies pushed JSON
 * score updates on the UI thread, but only when their file name matches the one given to setData.
 */
package com.calvetec.newsfeedsdk.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.CommentaryAdapter
import com.calvetec.newsfeedsdk.adapter.TabsAdapter
import com.calvetec.newsfeedsdk.apicalls.ScoreCardResponseListener
import com.calvetec.newsfeedsdk.apicalls.getScorecard
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener
import com.calvetec.newsfeedsdk.model.commentary.CommentaryData
import com.calvetec.newsfeedsdk.model.feeds.Item
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData
import org.json.JSONObject

class CommentaryView : LinearLayout {
  private var view: View? = null
  /**
   * Set by setData, compared in updateData with each update's "filename", and passed to
   * getScorecard as the request key.
   */
  private var fileName = ""
  var tvLastWicket: AppCompatTextView? = null
  var tvMatchEquation: AppCompatTextView? = null
  var tvInnings: AppCompatTextView? = null
  var tvTeamA: AppCompatTextView? = null
  var tvTeamB: AppCompatTextView? = null
  var tvTeamATwo: AppCompatTextView? = null
  var tvTeamBTwo: AppCompatTextView? = null
  var tvTeamAScore: AppCompatTextView? = null
  var tvTeamAScoreTwo: AppCompatTextView? = null
  var tvTeamAOvers: AppCompatTextView? = null
  var tvTeamAOversTwo: AppCompatTextView? = null
  var tvTeamBScore: AppCompatTextView? = null
  var tvTeamBScoreTwo: AppCompatTextView? = null
  var tvTeamBOvers: AppCompatTextView? = null
  var tvTeamBOversTwo: AppCompatTextView? = null
  var tvTeamATestScore: AppCompatTextView? = null
  var tvTeamATestOvers: AppCompatTextView? = null
  var tvTeamBTestScore: AppCompatTextView? = null
  var tvTeamBTestOvers: AppCompatTextView? = null
  var notStartedInnings: AppCompatTextView? = null
  var testInningsA: LinearLayout? = null
  var testInningsB: LinearLayout? = null
  var rvCommentaryBatsmen: RecyclerView? = null
  var rvCommentaryBowler: RecyclerView? = null
  var commentaryLoading: ProgressBar? = null
  var llAdLayout: LinearLayout? = null
  var llAdLayout2: LinearLayout? = null
  var llAdLayout3: LinearLayout? = null
  private var rvCommentaryOver: RecyclerView? = null
  var llScoreLayout: LinearLayout? = null
  /**
   * Null until setData runs; tab clicks dereference it with !!, and the resulting exception is
   * caught and only printed.
   */
  private var scoreCardData: ScoreCardData? = null
  /**
   * Replaced with a fresh list on every setCommentary call; the list's identity marks which
   * request is current.
   */
  var oversList = ArrayList<Any>()
  var postSource = ""

  /**
   * Maps tab index 0–3 to innings sequence 1–4, so index 2 loads commentary for the innings whose
   * sequence is 3. Positions above 3 do nothing.
   */
  private val commentaryTabListener: TabSelectedListener = object : TabSelectedListener {
    override fun onTabClicked(v: View, position: Int) {
      when(position){
        0->{
          try {
            setCommentary(
              1,
              scoreCardData!!,
              postSource,
              null,
              null
            )
          }catch (e:Exception){
            e.printStackTrace()
          }
        }
        1->{
          try {
            setCommentary(2, scoreCardData!!,postSource,
              null,
              null
            )
          }catch (e:Exception){
            e.printStackTrace()
          }
        }
        2->{
          try {
            setCommentary(3, scoreCardData!!,postSource,
              null,
              null
            )
          }catch (e:Exception){
            e.printStackTrace()
          }
        }
        3->{
          try {
            setCommentary(4, scoreCardData!!,postSource,
              null,
              null
            )
          }catch (e:Exception){
            e.printStackTrace()
          }
        }
      }
    }

  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
  }

  private fun initView() {
    // Attaches the layout with this view as parent; the children are looked up later in setData,
    // not here.
    view = inflate(context, R.layout.layout_commentary, this)
  }

  @SuppressLint("UseCompatLoadingForColorStateLists")
  fun setData(
    scoreCardData: ScoreCardData,
    matchType: String,
    fileName: String,
    postSource: String
  ) {
    this.fileName = fileName
    this.postSource = postSource
    // The !! relies on initView having run, which the constructor always does.
    rvCommentaryBatsmen = view!!.findViewById(R.id.rvCommentaryBatsmen)
    rvCommentaryBowler = view!!.findViewById(R.id.rvCommentaryBowler)
    rvCommentaryOver = view!!.findViewById(R.id.rvCommentaryOver)
    commentaryLoading = view!!.findViewById(R.id.commentaryLoading)
    rvCommentaryOver?.isNestedScrollingEnabled = false
    llAdLayout = findViewById(R.id.llAdLayout)
    llAdLayout2 = findViewById(R.id.llAdLayout2)
    llAdLayout3 = findViewById(R.id.llAdLayout3)
    this.scoreCardData = scoreCardData
    tvMatchEquation = findViewById(R.id.tvMatchEquation)
    tvTeamA = findViewById(R.id.firstTeamName)
    tvTeamAScore = findViewById(R.id.firstTeamScore)
    tvTeamAOvers = findViewById(R.id.firstTeamOvers)
    tvTeamB = findViewById(R.id.secondTeamName)
    tvTeamBScore = findViewById(R.id.secondTeamScore)
    tvTeamBOvers = findViewById(R.id.secondTeamOvers)
    notStartedInnings = findViewById(R.id.matchNotStarted)
    // Every type takes the single else branch; "test" matches are treated differently only in
    // updateData.
    when (scoreCardData.type) {
      else->{
        tvMatchEquation?.text = scoreCardData.equation
        // The first two innings give the teams' scores; the tabs list every innings in order.
        scoreCardData.inningsList.orEmpty().filter { it.sequence <= 2 }.forEach {
          (if (it.sequence == 1) tvTeamA else tvTeamB)?.text = it.team
          (if (it.sequence == 1) tvTeamAScore else tvTeamBScore)?.text = it.runs + "/" + it.wickets
          (if (it.sequence == 1) tvTeamAOvers else tvTeamBOvers)?.text = "(" + it.overs + " ov)"
        }
        // One tab per innings, labelled with the team name plus the sequence, so team "X" with
        // sequence 2 gives "X 2"; the tab whose sequence equals the current innings' sequence
        // starts selected.
        val tabs = ArrayList(scoreCardData.inningsList.orEmpty().map { innings -> Item().also {
          it.value = innings.team + " " + innings.sequence; it.selected = innings.sequence == scoreCardData.innings?.sequence } })
        findViewById<RecyclerView>(R.id.rvTabs).apply {
          layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          adapter = TabsAdapter(tabs, commentaryTabListener)
        }
        // With no current innings this falls back to sequence 1, but setCommentary then shows the
        // not-started text because innings is null.
        setCommentary(scoreCardData.innings?.sequence ?: 1, scoreCardData, postSource, null, null)
      }
    }

  }

  /**
   * Expects JSON like {"data": {...}} whose inner object holds "filename", "Equation" and
   * "Innings". Both "data" and "Innings" are reparsed from toString, so each may arrive as an
   * object or as a string of JSON.
   */
  fun updateData(liveScoreData: String) {
    try {
      (context as Activity).runOnUiThread(java.lang.Runnable {
        try {
        val data = JSONObject(liveScoreData)
        val dataObj = JSONObject(data.get("data").toString())
        // Updates for any other match are ignored.
        if(fileName == dataObj.getString("filename")) {
          try {
            when (scoreCardData?.type) {
              "test" -> {
                // For test matches the day is prefixed: day "Day 2" and Equation "lead by 40" give
                // "Day 2: lead by 40"; an empty Equation shows only the day.
                if (dataObj.getString("Equation").isNullOrEmpty()) {
                  tvMatchEquation?.text =
                    scoreCardData!!.day
                } else {
                  tvMatchEquation?.text =
                    scoreCardData!!.day + ": " + dataObj.getString("Equation")
                }
              }
              else -> {
                tvMatchEquation?.text = dataObj.getString("Equation")
              }
            }
          } catch (e: Exception) {
            e.printStackTrace()
            // getString throws when the key is absent; optString sets an empty text instead of
            // throwing.
            tvMatchEquation?.text = dataObj.optString("Equation")
          }

          val innings = JSONObject(dataObj.get("Innings").toString())
          // Each of the four innings keys is optional, and only the keys present overwrite their
          // texts. An update carrying just "Second" therefore leaves team A's figures untouched.
          if (innings.has("First")) {
            val firstInnings = JSONObject(innings.get("First").toString())
            tvTeamAScore?.text = firstInnings.getString("Runs") + "/" + firstInnings.getString("Wickets")
            tvTeamAOvers?.text = "(" + firstInnings.getString("Overs") + " ov)"
          }
          if (innings.has("Second")) {
            val secondInnings = JSONObject(innings.get("Second").toString())
            tvTeamBScore?.text = secondInnings.getString("Runs") + "/" + secondInnings.getString("Wickets")
            tvTeamBOvers?.text = "(" + secondInnings.getString("Overs") + " ov)"
          }
          if (innings.has("Third")) {
            val thirdInnings = JSONObject(innings.get("Third").toString())
            // The "&" prefix marks this as team A's second innings, shown beside its first.
            tvTeamATestScore?.text = "&" + thirdInnings.getString("Runs") + "/" + thirdInnings.getString("Wickets")
            tvTeamATestOvers?.text = "(" + thirdInnings.getString("Overs") + " ov)"
          }
          if (innings.has("Fourth")) {
            val fourthInnings = JSONObject(innings.get("Fourth").toString())
            tvTeamBTestScore?.text = fourthInnings.getString("Runs") + "/" + fourthInnings.getString("Wickets")
            tvTeamBTestOvers?.text = "(" + fourthInnings.getString("Overs") + " ov)"
          }
        }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private var onClick = object {
  }

  private fun setCommentary(
    tabPosition: Int,
    scoreCardData: ScoreCardData,
    postSource: String,
    extra1:String?,
    extra2:String?
  ){
    try {
      val requestList = ArrayList<Any>()
      // Publishing the new list here invalidates any response still pending from an earlier call.
      oversList = requestList
      notStartedInnings?.visibility = View.GONE
      rvCommentaryOver?.visibility = View.GONE
      commentaryLoading?.visibility = View.VISIBLE
      // A null innings means the match has no current innings, so no request is made and the
      // not-started text shows.
      when (scoreCardData.innings) {
        null -> {
          commentaryLoading?.visibility = View.GONE
          notStartedInnings?.visibility = View.VISIBLE
        }
        else -> getScorecard(object : ScoreCardResponseListener {
          // Scorecard responses are ignored here; only commentary results update the view.
          override fun onSuccess(data: ScoreCardData?) {}

          override fun onCommentarySuccess(data: CommentaryData?) {
            // Drops a response when a later setCommentary call has replaced oversList, so a slow
            // reply for an earlier tab can't overwrite the tab picked afterwards.
            if (oversList !== requestList) return
            // Picks the innings whose sequence equals the requested one. Null data or no matching
            // innings leaves the list empty.
            data?.description?.innings?.firstOrNull { it.sequence == tabPosition }?.playList?.let { oversList.addAll(it) }
            commentaryLoading?.visibility = View.GONE
            // An empty play list reuses the not-started text instead of showing a blank list.
            if (oversList.isEmpty()) {
              notStartedInnings?.visibility = View.VISIBLE
            } else {
              rvCommentaryOver?.layoutManager = LinearLayoutManager(context)
              rvCommentaryOver?.adapter = CommentaryAdapter(oversList)
              rvCommentaryOver?.visibility = View.VISIBLE
            }
          }
        }, fileName, "commentary", postSource)
      }

    } catch (e:Exception){
      e.printStackTrace()
    }
  }


}
