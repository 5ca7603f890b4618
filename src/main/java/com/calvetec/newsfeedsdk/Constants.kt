package com.calvetec.newsfeedsdk

import android.content.Context
import android.widget.Toast
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.model.feeds.Card

/**
 * The SDK's shared names and lists: card and reaction kinds, every interest and language the feed
 * offers, and the cards last loaded for each list.
 */
object Constants {
    /** Kinds of feed card; the server names them in lower case (e.g. "media_image"). */
    enum class CardType {
        CRICKET_MATCHES, CRICKET_MATCHES_LIVE, MEDIA_IMAGE
    }

    /** Kinds of reaction to a post, in the order of a post's reaction counts. */
    enum class ReactionType {
        /**
         * Reordering these changes which of a post's counts each reaction reads.
         */
        LIKE, LOVE, LAUGH, WOW, SAD, ANGRY
    }

    /** Every interest the feed offers, by key id, and every language, by lower-case id. */
    val allInterestsMap: MutableMap<String?, Interest> = LinkedHashMap()
    /**
     * Linked maps keep the order in which entries were loaded, so the pickers list them that way.
     * The first entry loaded for a key stays.
     */
    val allLanguagesMap: MutableMap<String?, Language> = LinkedHashMap()

    /** The cards last loaded for each list, e.g. "live_matches". */
    val cardsMap = HashMap<String, ArrayList<Card>>()

    /** Whether the live matches strip shows more than one match (a list, not a single card). */
    var showLiveMatchSmall = false

    /** Whether the user wants cricket notifications (the live matches switch). */
    var isChecked = false

    /** The currency sign before coin prices. */
    var cryptoCoinSymbol = "$"

    /** The banner ad unit of the SDK's screens. */
    var homeBannerAd = ""

    /** Whether the SDK runs in its own feed app, whose screens carry its banner. */
    fun checkFeedApp(): Boolean = FeedSdk.appName == "CricHouse"

    /**
     * Toast.makeText needs a thread with a Looper, so call this from the main thread.
     */
    object Toaster {
        fun show(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
