/*
 * Shows a horizontal strip of live cricket match cards and keeps their innings scores current from
 * socket messages. On construction it registers itself as the refresh listener and requests the
 * "live_matches" schedule. It relabels plain cricket-match cards as the live type and stores the
 * list in the shared Constants.cardsMap under "live_matches". It passes that same list object to a
 * NewsFeedAdapter. Socket messages rewrite score strings on the cards held in the map and then ask
 * the adapter to redraw, and onRefreshNeeded re-reads the map. Anything else that changes that
 * entry must call onRefreshNeeded afterwards. The notification switch mirrors Constants.isChecked,
 * writes it back and sends each change to the server.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.activity.MatchesActivity
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCreateOrUpdateUser
import com.calvetec.newsfeedsdk.apicalls.ApiCricketSchedule
import com.calvetec.newsfeedsdk.callbacks.OnRefreshListener
import com.calvetec.newsfeedsdk.databinding.LiveMatchesViewBinding
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.SocketConnection
import com.calvetec.newsfeedsdk.utils.SpUtil
import java.util.Locale
import org.json.JSONObject

class LiveMatchesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    OnRefreshListener {
    /**
     * Set once by initView; every later access uses safe calls, so code reached before inflation
     * does nothing.
     */
    var binding: LiveMatchesViewBinding? = null
    /**
     * Stays null until a non-empty schedule arrives, so until then refreshList calls from socket
     * updates or onRefreshNeeded do nothing.
     */
    var liveMatchesAdapter: NewsFeedAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout is added as a child of this LinearLayout
        // rather than returned detached.
        binding = LiveMatchesViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setFonts(binding?.root)
        // Registered before the schedule request, so a refresh can arrive while the adapter is
        // still null; it can then only change visibility.
        SpUtil.setLiveMatchesViewRefreshListener(this)

        ApiCricketSchedule().getCricketSchedule(
            "live_matches",
            object : ApiCricketSchedule.CricketScheduleResponseListener {
                override fun onSuccess(cricketScheduleResponse: CricketScheduleResponse) {
                    if (cricketScheduleResponse.cards.isNotEmpty()) {
                        for (j in cricketScheduleResponse.cards) {
                            // Both sides are enum names lowercased in the default locale, e.g.
                            // CRICKET_MATCHES becomes "cricket_matches", and a matching card is
                            // rewritten to "cricket_matches_live" before the adapter sees it.
                            if (j.cardType == Constants.CardType.CRICKET_MATCHES.toString().lowercase(
                                    Locale.getDefault()
                                )
                            ) {
                                j.cardType =
                                    Constants.CardType.CRICKET_MATCHES_LIVE.toString().lowercase(
                                        Locale.getDefault()
                                    )
                            }
                        }
                        // The cast needs the response list to be an ArrayList at runtime; the same
                        // object goes to the adapter below, so the map, the adapter and the socket
                        // updates all work on one list.
                        Constants.cardsMap["live_matches"] =
                            cricketScheduleResponse.cards as ArrayList<Card>
                        // Listeners are attached only after the map entry exists, because the
                        // socket callback dereferences cardsMap["live_matches"] with !!.
                        setSocketCallback()
                        // Exactly one card hides "view all" and sets the global showLiveMatchSmall
                        // to false; two or more show it and set the flag to true. onRefreshNeeded
                        // repeats this same rule.
                        if (cricketScheduleResponse.cards.size == 1) {
                            Constants.showLiveMatchSmall = false
                            binding?.viewAll?.visibility = View.GONE
                        } else {
                            Constants.showLiveMatchSmall = true
                            binding?.viewAll?.visibility = View.VISIBLE
                        }
                        binding?.rvLiveMatches?.let {
                            // HORIZONTAL is the constant inherited from LinearLayout, giving a
                            // sideways-scrolling row that is not reversed.
                            it.layoutManager = LinearLayoutManager(it.context, HORIZONTAL, false)
                            liveMatchesAdapter = NewsFeedAdapter(
                                cricketScheduleResponse.cards as ArrayList<Card>,
                                null,
                                "live_matches"
                            )
                            it.adapter = liveMatchesAdapter
                        }
                        binding?.liveMatchLayout?.visibility = View.VISIBLE
                        // The click opens MatchesActivity in "live_matches" mode, so the full list
                        // there uses the same key as the map entry.
                        binding?.viewAll?.setOnClickListener { _ ->
                            context.startActivity(
                                Intent(
                                    context,
                                    MatchesActivity::class.java
                                ).putExtra("matchesMode", "live_matches")
                            )
                        }
                    } else {
                        // An empty schedule hides the whole section and leaves the map entry and
                        // adapter as they were.
                        binding?.liveMatchLayout?.visibility = View.GONE
                    }
                }

                override fun onFailure(error: Throwable) {
                    // A failed request hides the section the same way as an empty one; no retry is
                    // made here.
                    binding?.liveMatchLayout?.visibility = View.GONE
                }
            }, 0)

        // The stored state is applied before the listener is attached, so restoring it does not
        // send a notification update.
        binding?.layoutNoti?.notificationSwitch?.isChecked = Constants.isChecked
        // Every toggle updates the global flag first, then sends the new value to the server.
        binding?.layoutNoti?.notificationSwitch?.setOnCheckedChangeListener { _, isChecked ->
            Constants.isChecked = isChecked
            ApiCreateOrUpdateUser().updateCricketNotification(isChecked)
        }
    }

    /**
     * Called after each successful load and on each non-empty refresh, so a new callback object is
     * handed to SocketConnection every time.
     */
    fun setSocketCallback() {
        //Live Score data updation using Socket SetUp
        try {
            SocketConnection.setSocketListeners(object : SocketConnection.SocketClientCallback {
                override fun onLiveScoreUpdate(liveScoreData: String) {
                    try {
                        // A message is expected as JSON whose "data" object carries "filename" and
                        // "Innings". Any missing key or empty card item list throws, and the catch
                        // below drops that whole update, including the redraw.
                        val jsonObject = JSONObject(liveScoreData)
                        // Every card is checked against the message; a card matches when the
                        // matchfile of its first item equals the message's filename.
                        for (i in 0 until Constants.cardsMap["live_matches"]!!.size) {
                            val dataObject = JSONObject(jsonObject["data"].toString())

                            if (Constants.cardsMap["live_matches"]!![i].items[0].matchfile.equals(
                                    dataObject.getString("filename")
                                )
                            ) {
                                // The four innings keys are handled independently, so a message
                                // can update any subset of the four score fields.
                                val inningsObject = JSONObject(dataObject["Innings"].toString())
                                if (inningsObject.has("First")) {
                                    val inningObject =
                                        JSONObject(inningsObject["First"].toString())
                                    // First innings: if team A bats, the score goes to
                                    // inn_score_1, otherwise to inn_score_2. For example, Runs
                                    // "145", Wickets "3" and Overs "18.2" give "145/3 (18.2 ov)".
                                    if (inningObject.getString("BattingteamId")
                                            .equals(Constants.cardsMap["live_matches"]!![i].items[0].teama_Id)
                                    ) {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_1 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    } else {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_2 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    }
                                }
                                // Second innings mirrors the first: if team B bats, the score goes
                                // to inn_score_2, otherwise to inn_score_1.
                                if (inningsObject.has("Second")) {
                                    val inningObject =
                                        JSONObject(inningsObject["Second"].toString())
                                    if (inningObject.getString("BattingteamId")
                                            .equals(Constants.cardsMap["live_matches"]!![i].items[0].teamb_Id)
                                    ) {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_2 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    } else {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_1 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    }
                                }
                                // The third innings fills inn_score_3 when team A bats it, the
                                // fourth fills inn_score_4 when team B bats it.
                                if (inningsObject.has("Third")) {
                                    val inningObject =
                                        JSONObject(inningsObject["Third"].toString())
                                    if (inningObject.getString("BattingteamId")
                                            .equals(Constants.cardsMap["live_matches"]!![i].items[0].teama_Id)
                                    ) {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_3 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    } else {
                                        // A third innings batted by any team other than team A is
                                        // written to inn_score_4.
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_4 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    }
                                }
                                if (inningsObject.has("Fourth")) {
                                    val inningObject =
                                        JSONObject(inningsObject["Fourth"].toString())
                                    if (inningObject.getString("BattingteamId")
                                            .equals(Constants.cardsMap["live_matches"]!![i].items[0].teamb_Id)
                                    ) {
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_4 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    } else {
                                        // A fourth innings batted by any team other than team B is
                                        // written to inn_score_3.
                                        Constants.cardsMap["live_matches"]!![i].items[0].inn_score_3 =
                                            "${inningObject.getString("Runs")}/${
                                                inningObject.getString(
                                                    "Wickets"
                                                )
                                            } (${inningObject.getString("Overs")} ov)"
                                    }
                                }
                            }
                        }
                        // The redraw is posted to the main looper 100 ms later, once per message
                        // after all cards are updated, so the adapter is touched on the main
                        // thread whichever thread delivers the message.
                        Handler(Looper.getMainLooper()).postDelayed({
                            liveMatchesAdapter?.refreshList(Constants.cardsMap["live_matches"]!!)
                        }, 100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun getLiveScore(liveScoreObject: JSONObject) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-reads the shared entry. A null entry leaves the view unchanged, and an empty one hides
     * the section. Otherwise it re-attaches the socket callback, reapplies the one-versus-many
     * rule and redraws. It never sets the section visible, so a section hidden by an empty or
     * failed load stays hidden.
     */
    override fun onRefreshNeeded() {
        if (Constants.cardsMap["live_matches"] != null) {
            if (Constants.cardsMap["live_matches"]!!.isEmpty()) {
                binding?.liveMatchLayout?.visibility = View.GONE
            } else {
                setSocketCallback()
                if (Constants.cardsMap["live_matches"]!!.size == 1) {
                    Constants.showLiveMatchSmall = false
                    binding?.viewAll?.visibility = View.GONE
                } else {
                    Constants.showLiveMatchSmall = true
                    binding?.viewAll?.visibility = View.VISIBLE
                }
                liveMatchesAdapter?.refreshList(Constants.cardsMap["live_matches"]!!)
            }
        }
    }

    /**
     * The title and the view-all label go through the binding with isRGFamily set. The two podcast
     * views are looked up by id under root, so they are found only if the inflated layout contains
     * them.
     */
    private fun setFonts(root: View?) {
        Card.setFontFamily(
            binding?.liveMatchUpdatesTitle,
            R.font.roboto_regular,
            isRGFamily = true
        )
        Card.setFontFamily(binding?.viewAll, R.font.roboto_regular, isRGFamily = true)
        Card.setFontFamily(
            root?.findViewById(R.id.podcastBottomTitle),
            R.font.roboto_regular
        )
        Card.setFontFamily(
            root?.findViewById(R.id.podcastBottomPublisherName),
            R.font.roboto_regular
        )
    }
}
