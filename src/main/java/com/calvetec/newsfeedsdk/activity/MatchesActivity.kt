/*
 * Shows the cricket match cards for the mode named in the "matchesMode" intent extra, reusing the
 * list cached in Constants.cardsMap under that key or loading it through ApiCricketSchedule when
 * the cache is absent or empty. In "live_matches" mode it also shows the header with refresh and
 * share buttons and registers a socket listener that rewrites innings scores on the cached cards
 * and then redraws the adapter. Sharing builds a Firebase short dynamic link and sends it through
 * a chooser or WhatsApp, falling back to the long link if the short link cannot be built.
 * Constants.showLiveMatchSmall is false from onCreate until onDestroy sets it back to true.
 */
package com.calvetec.newsfeedsdk.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCricketSchedule
import com.calvetec.newsfeedsdk.databinding.ActivityMatchesBinding
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.showAdaptiveBanner
import com.calvetec.newsfeedsdk.utils.SocketConnection
import com.calvetec.newsfeedsdk.utils.SpUtil
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.util.Locale
import org.json.JSONObject

class MatchesActivity : AppCompatActivity() {
    /**
     * Null until onCreate inflates it; later callbacks reach views through safe calls.
     */
    private var binding : ActivityMatchesBinding? = null
    /**
     * Readable from outside the activity but only assigned here, once, in onCreate.
     */
    var adapter: NewsFeedAdapter? = null
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        Card.setFontFamily(binding?.title, R.font.roboto_regular, true)
        Card.setFontFamily(binding?.noMatches, R.font.roboto_regular, true)
        // Cleared while this screen exists and set back to true in onDestroy.
        Constants.showLiveMatchSmall = false
        // The banner needs both the SDK ads switch and Constants.checkFeedApp(); the binding is
        // non-null here because it was assigned just above.
        if (FeedSdk.showAds && Constants.checkFeedApp()) {
            showAdaptiveBanner(this, Constants.homeBannerAd, binding!!.bannerAd)
        }
        binding?.backBtn?.setOnClickListener {
            finish()
        }
        // Only the live mode gets the header and socket updates; every other mode hides the header
        // and never subscribes.
        if (intent.getStringExtra("matchesMode") == "live_matches") {
            binding?.headerLayout?.visibility = View.VISIBLE
            setSocketCallback()
        } else {
            binding?.headerLayout?.visibility = View.GONE
        }
        // The network is skipped only on a non-empty cache hit: a cached list of 3 cards leaves
        // callAPI false, while a missing key or an empty list keeps it true.
        var callAPI = true
        if(Constants.cardsMap.containsKey(intent.getStringExtra("matchesMode"))){
            val response = Constants.cardsMap[intent.getStringExtra("matchesMode")]!!
            if(response.isNotEmpty()){
                callAPI = false
            }
        }
        if(callAPI){
            // Seeding an empty list lets the adapter lookup below succeed before any data arrives;
            // the matchesMode extra must be present, since the non-null assertion throws without
            // it.
            Constants.cardsMap.put(intent.getStringExtra("matchesMode")!!, ArrayList())
        }
        // The adapter receives the cached list for this mode plus the mode string; the other
        // constructor arguments are passed as null.
        adapter =
            NewsFeedAdapter(
                Constants.cardsMap[intent.getStringExtra("matchesMode")]!!,
                null,
                intent.getStringExtra("matchesMode").toString(),
                null,
                null
            )
        binding?.recyclerView?.adapter = adapter
        // The spinner stays hidden on a cache hit; refresh shows it again while a request is
        // running.
        binding?.pbLoading?.visibility = View.GONE
        if(callAPI){
            refresh()
        }
        binding?.refresh?.setOnClickListener {
            refresh()
        }
        // The button is disabled for 1000 ms after a tap, so repeated taps within a second do not
        // start a second share.
        binding?.share?.setOnClickListener {
            binding?.share?.isEnabled = false
            this.sharePost(
                this,
                intent.getStringExtra("matchesMode"),
                "Share Live Matches ",
                "",
                false,""
            )
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.share?.isEnabled = true
            }, 1000)
        }
        // Same flow as the share button, but with isWhatsApp true so the message targets WhatsApp
        // directly.
        binding?.whatsappShare?.setOnClickListener {
            binding?.whatsappShare?.isEnabled = false
            this.sharePost(
                this,
                intent.getStringExtra("matchesMode"),
                "Share Live Matches ",
                "",
                true,""
            )
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.whatsappShare?.isEnabled = true
            }, 1000)
        }
    }

    /**
     * Always requests the "live_matches" schedule, whatever the current mode, and stores the
     * result under the "live_matches" key.
     */
    fun refresh(){
        binding?.pbLoading?.visibility = View.VISIBLE
        ApiCricketSchedule().getCricketSchedule("live_matches", object : ApiCricketSchedule.CricketScheduleResponseListener{
            override fun onSuccess(cricketScheduleResponse: CricketScheduleResponse) {
                for(card in cricketScheduleResponse.cards){
                    // Each card whose type equals the lowercased CRICKET_MATCHES name is renamed
                    // to the lowercased CRICKET_MATCHES_LIVE name, so the adapter renders these
                    // cards with the live layout.
                    if(card.cardType == Constants.CardType.CRICKET_MATCHES.toString().lowercase(Locale.getDefault())){
                        card.cardType = Constants.CardType.CRICKET_MATCHES_LIVE.toString().lowercase(Locale.getDefault())
                    }
                }
                // Replaces the cached list with the response list rather than appending to it;
                // refreshList then hands that new list to the adapter.
                Constants.cardsMap.put("live_matches", cricketScheduleResponse.cards as ArrayList<Card>)
                adapter?.refreshList(Constants.cardsMap["live_matches"]!!)
                binding?.pbLoading?.visibility = View.GONE
                if(cricketScheduleResponse.cards.isEmpty()){
                    binding?.noMatches?.visibility = View.VISIBLE
                }else{
                    binding?.noMatches?.visibility = View.GONE
                }
                // Notifies the listener stored in SpUtil, if one is set, so another live-matches
                // view can reload from the updated cache.
                SpUtil.liveMatchesViewRefreshListener?.onRefreshNeeded()
            }

            override fun onFailure(error: Throwable) {
                binding?.pbLoading?.visibility = View.GONE
                // On failure, cards already cached for this mode stay on screen; the empty message
                // appears only when nothing is cached.
                if(Constants.cardsMap[intent.getStringExtra("matchesMode")].isNullOrEmpty()){
                    binding?.noMatches?.visibility = View.VISIBLE
                }
            }

        }, 1)
    }

    /**
     * type is inserted into the link template; description and the app name become the link
     * preview text, and both must be non-null here.
     */
    fun sharePost(
        context: Context,
        type: String?,
        description: String?,
        imgUrl: String?,
        isWhatsApp: Boolean,
        postUrl: String
    ) {

        // The base dynamic link domain, a "?", and a string resource holding a format placeholder;
        // String.format then substitutes type into it.
        var shareLink = FeedSdk.mFirebaseDynamicLink + "?" +context.getString(R.string.dynamic_link_live_matches)
        shareLink = String.format(shareLink, type)
        // One intent object is filled in by whichever listener runs, success or failure.
        val intent = Intent(Intent.ACTION_SEND)
        // Describes the link: the long URL, the domain prefix, the app package for opening on
        // Android, and title, description and image for social previews.
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(shareLink))
            .setDomainUriPrefix(FeedSdk.mFirebaseDynamicLink)
            // Open links with this app on Android
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(
                    context.packageName
                ).build()
            ).setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(FeedSdk.appName!!)
                    .setDescription(description!!)
                    .setImageUrl(Uri.parse(imgUrl))
                    .build()
            )

        // Builds the short link asynchronously; on success the message is the short link, two
        // suffix strings around the app name, and the package name.
        builder.buildShortDynamicLink()
            .addOnSuccessListener { result ->
                val message: String = (result.shortLink.toString() + "  " +
                        context.getString(R.string.dynamic_link_url_suffix) + " " + FeedSdk.appName + " " + context.getString(
                    R.string.dynamic_link_url_suffix2
                ) +
                        packageName)

                // setPackage limits the send to WhatsApp; if it is not installed, startActivity
                // throws ActivityNotFoundException and a toast is shown instead.
                if (isWhatsApp) {
                    intent.type = "text/plain"
                    intent.setPackage("com.whatsapp")
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    try {
                        context.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "WhatsApp is not installed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Without a target package the system chooser lets the user pick any app that
                    // accepts plain text.
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    // Try to invoke the intent.
                    context.startActivity(Intent.createChooser(intent, "Share via"))
                }
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                // The fallback shares the long link followed by the stored SHARE_MESSAGE, the
                // share prefix and the package name, passed through trimIndent.
                try {
                    if (isWhatsApp) {
                        intent.type = "text/plain"
                        intent.setPackage("com.whatsapp")
                        intent.putExtra(
                            Intent.EXTRA_TEXT, (shareLink
                                    + SpUtil.getSpUtilInstance()?.getString("SHARE_MESSAGE")
                                    + context.getString(R.string.share_link_prefix)
                                    + context.packageName).trimIndent()
                        )
                        try {
                            context.startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                "Whatsapp have not been installed.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_TEXT, (shareLink
                                    + SpUtil.getSpUtilInstance()
                                ?.getString("SHARE_MESSAGE") +
                                    context.getString(R.string.share_link_prefix) +
                                    context.packageName).trimIndent()
                        )

                        // Try to invoke the intent.
                        context.startActivity(Intent.createChooser(intent, "Share via"))
                    }
                } catch (eInside: java.lang.Exception) {
                    // Any other exception thrown while starting the fallback share ends in a
                    // generic error toast.
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_share_post),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Registers this activity's callbacks with SocketConnection; getLiveScore is left empty, so
     * only onLiveScoreUpdate changes any data.
     */
    fun setSocketCallback(){
        try {
            SocketConnection.setSocketListeners(object :SocketConnection.SocketClientCallback{
                override fun getLiveScore(liveScoreObject: JSONObject) {

                }

                // Finds cached live cards whose first item's matchfile equals the update's
                // "filename" and rewrites their innings score strings in place.
                override fun onLiveScoreUpdate(liveScoreData: String) {
                    try {
                        val mainObject = JSONObject(liveScoreData)
                        for(index in 0 until Constants.cardsMap["live_matches"]!!.size){
                            val dataObject = JSONObject(mainObject.get("data").toString())
                            if(Constants.cardsMap["live_matches"]!![index].items[0].matchfile == dataObject.getString("filename")){
                                val inningObject = JSONObject(dataObject.get("Innings").toString())
                                // Each score is formatted as runs/wickets (overs ov); for example
                                // Runs 145, Wickets 3 and Overs 17.2 give "145/3 (17.2 ov)". A
                                // First innings batted by team A fills score 1, otherwise score 2.
                                if(inningObject.has("First")){
                                    val firstObject = JSONObject(inningObject.get("First").toString())
                                    if(firstObject.getString("BattingteamId") == Constants.cardsMap["live_matches"]!![index].items[0].teama_Id){
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_1 = firstObject.getString("Runs")+"/"+firstObject.getString("Wickets")+" ("+firstObject.getString("Overs")+" ov)"
                                    }else{
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_2 = firstObject.getString("Runs")+"/"+firstObject.getString("Wickets")+" ("+firstObject.getString("Overs")+" ov)"
                                    }
                                }
                                // The Second innings is checked against team B: if team B bats it
                                // fills score 2, otherwise score 1.
                                if(inningObject.has("Second")){
                                    val secondObject = JSONObject(inningObject.get("Second").toString())
                                    if(secondObject.getString("BattingteamId") == Constants.cardsMap["live_matches"]!![index].items[0].teamb_Id){
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_2 = secondObject.getString("Runs")+"/"+secondObject.getString("Wickets")+" ("+secondObject.getString("Overs")+" ov)"
                                    }else{
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_1 = secondObject.getString("Runs")+"/"+secondObject.getString("Wickets")+" ("+secondObject.getString("Overs")+" ov)"
                                    }
                                }
                                // The Third innings goes to score 3 when team A bats and to score
                                // 4 otherwise.
                                if(inningObject.has("Third")){
                                    val thirdObject = JSONObject(inningObject.get("Third").toString())
                                    if(thirdObject.getString("BattingteamId") == Constants.cardsMap["live_matches"]!![index].items[0].teama_Id){
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_3 = thirdObject.getString("Runs")+"/"+thirdObject.getString("Wickets")+" ("+thirdObject.getString("Overs")+" ov)"
                                    }else{
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_4 = thirdObject.getString("Runs")+"/"+thirdObject.getString("Wickets")+" ("+thirdObject.getString("Overs")+" ov)"
                                    }
                                }
                                // The Fourth innings goes to score 4 when team B bats and to score
                                // 3 otherwise.
                                if(inningObject.has("Fourth")){
                                    val fourthObject = JSONObject(inningObject.get("Fourth").toString())
                                    if(fourthObject.getString("BattingteamId") == Constants.cardsMap["live_matches"]!![index].items[0].teamb_Id){
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_4 = fourthObject.getString("Runs")+"/"+fourthObject.getString("Wickets")+" ("+fourthObject.getString("Overs")+" ov)"
                                    }else{
                                        Constants.cardsMap["live_matches"]!![index].items[0].inn_score_3 = fourthObject.getString("Runs")+"/"+fourthObject.getString("Wickets")+" ("+fourthObject.getString("Overs")+" ov)"
                                    }
                                }
                            }
                        }
                        // The redraw is posted to the main looper after 100 ms, so the adapter is
                        // refreshed on the UI thread.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                adapter?.refreshList(Constants.cardsMap["live_matches"]!!)
                            },100
                        )
                    } catch (e: Exception) {
                        // A missing key or malformed JSON ends the whole update here; cards
                        // changed before the error keep their new scores, but no redraw is posted.
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while registering the listener are only printed.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the flag cleared in onCreate once this screen is gone.
        Constants.showLiveMatchSmall = true
    }
}
