/*
 * Shows one match's commentary and scorecard as two swipeable tabs, built from the launching
 * intent's filename, matchType and post_source extras. onCreate inflates the binding, builds the
 * pager through setView (the refresh button runs setView again), optionally shows a banner ad, and
 * registers a socket listener that pushes live score strings into both fragments. The share
 * buttons build a Firebase short dynamic link and hand it to a chooser or to WhatsApp, falling
 * back to the long link when link building fails. Pressing back while this activity is the task
 * root opens the host's feed activity instead.
 */
package com.calvetec.newsfeedsdk.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.PlayerRankingPagerAdapter
import com.calvetec.newsfeedsdk.databinding.ActivityDetailsScoreCardBinding
import com.calvetec.newsfeedsdk.fragment.CommentaryFragment
import com.calvetec.newsfeedsdk.fragment.ScoreCardFragment
import com.calvetec.newsfeedsdk.model.feeds.Card.Companion.setFontFamily
import com.calvetec.newsfeedsdk.utils.showAdaptiveBanner
import com.calvetec.newsfeedsdk.utils.SocketConnection
import com.calvetec.newsfeedsdk.utils.SpUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.json.JSONObject

class DetailsScoreCardActivity : AppCompatActivity() {
    /**
     * Set in onCreate before setView runs; later code dereferences it with !!, so no view work may
     * happen before the inflate.
     */
    private var binding: ActivityDetailsScoreCardBinding? = null
    private var commentaryFrag: CommentaryFragment? = null
    private var scoreCardFrag: ScoreCardFragment? = null

    /**
     * Holds the pager's fragments in tab order; setView replaces it on every call, and the
     * live-update callback forwards data only while it is non-empty.
     */
    private var fragmentsList: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsScoreCardBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Each setView call creates new fragment instances and a new adapter, so commentaryFrag
        // and scoreCardFrag always refer to the fragments now in the pager.
        setView()
        binding?.title.setFontFamily(R.font.roboto_regular, true)
        if (FeedSdk.showAds){
            if (Constants.checkFeedApp()){
                showAdaptiveBanner(this, Constants.homeBannerAd, binding!!.bannerAd)
            }
        }
        binding?.refresh?.setOnClickListener{
            setView()
        }

        // Opens a connection only when none is up, so returning to this screen does not open a
        // second socket.
        if (!SocketConnection.isSocketConnected()) {
            SocketConnection.initSocketConnection()
        }

        SocketConnection.setSocketListenersCommentary(object :
            SocketConnection.SocketClientCallback {
            override fun getLiveScore(liveScoreObject: JSONObject) {

            }

            override fun onLiveScoreUpdate(liveScoreData: String) {
                // A missing matchType extra is null, and the nullable equals then returns false,
                // so updates are ignored unless the extra is exactly "live_matches" with matching
                // case.
                if (intent.getStringExtra("matchType").equals("live_matches", ignoreCase = false)) {

                    if (!fragmentsList.isEmpty()) {
                        val contentsItems = liveScoreData
                        // The same raw string goes to both fragments; the null checks guard
                        // against a callback arriving before setView has assigned them.
                        if (commentaryFrag != null) commentaryFrag!!.updateData(contentsItems)
                        if (scoreCardFrag != null) scoreCardFrag!!.updateData(contentsItems)
                    }
                }

            }
        })
    }


    override fun onBackPressed() {
        try {
            // As the only activity in the task, open the host's feed activity instead of just closing
            if (isTaskRoot) {
                val pendingIntent: Intent
                // If feedTargetActivity does not name a loadable class, this throws, and the catch
                // below falls back to the normal back behaviour.
                val c = Class.forName(FeedSdk.feedTargetActivity)
                pendingIntent = Intent(this, c)
                pendingIntent.putExtra("fromLiveMatch", true)
                pendingIntent.putExtra("interests", "cricket")
                pendingIntent.putExtra("short_video", "false")
                // Stores the intent in SpUtil before starting it; the extras tell the feed screen
                // it was opened from a live match with the cricket interest.
                SpUtil.setPushIntent(pendingIntent)
                startActivity(pendingIntent)
                finish()
            } else super.onBackPressed()
        } catch (e: Exception) {
            super.onBackPressed()
            e.printStackTrace()
        }
    }

    private fun setView() {
        // Titles are matched to fragmentsList by index, so index 1 must stay the scorecard; the
        // landing_page check below relies on this.
        val tabTitles = arrayListOf("Commentary", "Scorecard")
        fragmentsList = ArrayList()
        // toString on a missing extra gives the text "null" rather than null, so the fragments
        // always receive non-null strings.
        commentaryFrag = CommentaryFragment.newInstance(
            intent.getStringExtra("filename").toString(),
            intent.getStringExtra("matchType").toString(),
            intent.getStringExtra("post_source").toString()
        )
        scoreCardFrag = ScoreCardFragment.newInstance(
            intent.getStringExtra("filename").toString(),
            intent.getStringExtra("matchType").toString(),
            intent.getStringExtra("post_source").toString()
        )

        fragmentsList.add(commentaryFrag!!)
        fragmentsList.add(scoreCardFrag!!)
        val customPagerAdapter = PlayerRankingPagerAdapter(this, fragmentsList)
        binding!!.vpCommentary.adapter = customPagerAdapter
        // Links the tab strip to the ViewPager2 so that tapping a tab and swiping stay in sync;
        // each tab's label is taken from tabTitles by position.
        TabLayoutMediator(binding!!.tabLayout, binding!!.vpCommentary) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

        binding?.backBtn?.setOnClickListener {
            onBackPressed()
        }

        binding!!.share.setOnClickListener {
            // The button stays disabled for 1000 ms so that repeated taps cannot start several
            // link builds and share sheets at once.
            binding!!.share.isEnabled = false
            sharePost(
                this,
                intent.getStringExtra("filename"),
                intent.getStringExtra("matchType"),
                "Share Match Details ",
                "",
                false,
                ""
            )
            Handler(Looper.getMainLooper()).postDelayed({
                binding!!.share.isEnabled = true
            }, 1000)
        }

        binding!!.whatsappShare.setOnClickListener {
            // Same one-second guard as the share button, but sharePost is told to target WhatsApp
            // only.
            binding!!.whatsappShare.isEnabled = false
            sharePost(
                this,
                intent.getStringExtra("filename"),
                intent.getStringExtra("matchType"),
                "Share Match Details ",
                "",
                true,
                ""
            )
            Handler(Looper.getMainLooper()).postDelayed({
                binding!!.whatsappShare.isEnabled = true
            }, 1000)
        }


        if (intent.hasExtra("landing_page") && intent.getStringExtra("landing_page") == "scorecard") {
            // Opens directly on the Scorecard tab (index 1) without the swipe animation.
            binding!!.vpCommentary.setCurrentItem(1, false)
        }
    }

    /**
     * The long link is built synchronously, and the share intent is started later from the async
     * success or failure listener; postUrl is passed in but not read here.
     */
    fun sharePost(context: Context, postId: String?, postType: String?, desc: String?, imageUrl: String?, whatsapp: Boolean, postUrl: String) {
        try {
            // postId and postType fill the format placeholders of the dynamic-link resource in
            // that order, after the configured dynamic-link domain and a query separator.
            val mLink: String = String.format(FeedSdk.mFirebaseDynamicLink + "?" + context.getString(R.string.dynamic_link_match_details), postId, postType)
            val builder: DynamicLink.Builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
            builder
                .setLink(Uri.parse(mLink))
                .setDomainUriPrefix(FeedSdk.mFirebaseDynamicLink)
            builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder(context.packageName).build())
            val socialMetaTagParameters: DynamicLink.SocialMetaTagParameters.Builder =
                DynamicLink.SocialMetaTagParameters.Builder()
            // Both appName and desc are force-unwrapped, so a null either way throws here and the
            // outer catch only logs it, with no share sheet shown.
            socialMetaTagParameters.setTitle(FeedSdk.appName!!)
            socialMetaTagParameters.setDescription(desc!!)
            // Callers pass an empty imageUrl, which parses to an empty Uri rather than failing.
            val storageRef: Uri = Uri.parse(imageUrl)
            socialMetaTagParameters.setImageUrl(storageRef)
            builder.setSocialMetaTagParameters(socialMetaTagParameters.build())
            builder.buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink ->
                    val shareMessage : String
                    // Combines the short link, two suffix strings, the app name and this
                    // activity's package name into one plain-text message.
                    shareMessage = shortDynamicLink.shortLink.toString() + "  " + context.getString(R.string.dynamic_link_url_suffix) + " " + FeedSdk.appName!! + " " + context.getString(R.string.dynamic_link_url_suffix2) + packageName
                    if (whatsapp) {
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.type = "text/plain"
                        // Restricting the intent to the WhatsApp package makes startActivity throw
                        // ActivityNotFoundException when WhatsApp is not installed, which the
                        // catch turns into a toast.
                        shareIntent.setPackage("com.whatsapp")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        try {
                            context.startActivity(shareIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "WhatsApp is not installed!", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                    }
                }
                .addOnFailureListener {
                    // On failure the long link mLink is shared instead, followed by the stored
                    // SHARE_MESSAGE; if SpUtil has no instance, the template inserts the text
                    // "null".
                    it.printStackTrace()
                    // share normal link

                    try {
                        if (whatsapp) {
                            // share with whatsapp
                            val whatsappIntent = Intent("android.intent.action.SEND")
                            whatsappIntent.type = "text/plain"
                            whatsappIntent.setPackage("com.whatsapp")
                            // trimIndent removes common leading indentation and any blank first
                            // and last lines from the built message.
                            val message = "$mLink${SpUtil.getSpUtilInstance()?.getString("SHARE_MESSAGE")}${context.getString(R.string.share_link_prefix)}${context.packageName}".trimIndent()
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message)
                            try {
                                context.startActivity(whatsappIntent)
                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // share with others
                            val message = "$mLink${SpUtil.getSpUtilInstance()?.getString("SHARE_MESSAGE")}${context.getString(R.string.share_link_prefix)}${context.packageName}".trimIndent()
                            val shareIntent = Intent("android.intent.action.SEND")
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                        }
                    } catch (e: Exception) {
                        // Any other error while building or starting the fallback share shows the
                        // generic share-error toast.
                        Toast.makeText(context, context.getString(R.string.error_share_post), Toast.LENGTH_SHORT).show()
                    }

                }
        } catch (e: Exception) {
            // Errors raised while setting up the link builder are only logged; in that case the
            // user sees no share sheet or toast.
            e.printStackTrace()
        }

    }
}
