package com.calvetec.newsfeedsdk.model.feeds

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow
import com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener
import com.calvetec.newsfeedsdk.customview.PlayerRankingView
import com.calvetec.newsfeedsdk.databinding.ItemTrendingPostCardBinding
import com.calvetec.newsfeedsdk.model.PlayerRankingData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap

/**
 * One card of a feed: its kind ([Constants.CardType], in lower case) and its items. The
 * companion holds the binding adapters the cards' layouts use.
 */
class Card {
    /**
     * Compared with the Constants.CardType names in lower case, e.g. "media_image".
     */
    var cardType: String? = null
    var items: List<Item> = ArrayList()
    var sideText: String? = null
    var imageLink: String? = null
    var coinName: String? = null

    /** The coin of a coin's card (e.g. "bitcoin"). */
    var coinId: String? = null

    companion object {
        /** The player of the video card playing now; a new one playing pauses it. */
        var currentSimpleExoPlayer: SimpleExoPlayer? = null

        /** The attach listener each card view was last given by [setListener]. */
        private val attachListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

        /** The host's font when it gave one, else [font]; bold when [isRGFamily]. */
        @JvmStatic
        @JvmOverloads
        fun setFontFamily(view: TextView?, font: Int, isRGFamily: Boolean = false) {
            if (view == null) return
            // FeedSdk.font, when set, wins over every font resource passed in.
            val typeface = FeedSdk.font ?: ResourcesCompat.getFont(view.context, font)
            // Bold comes from the style argument, so a typeface without a bold face is drawn with
            // synthetic bold.
            view.setTypeface(typeface, if (isRGFamily) Typeface.BOLD else Typeface.NORMAL)
        }

        /**
         * The extension form of the same call. JvmName keeps its JVM signature from clashing with
         * the static setFontFamily.
         */
        @JvmName("setFontFamilyOf")
        fun TextView?.setFontFamily(font: Int, isRGFamily: Boolean = false) = setFontFamily(this, font, isRGFamily)

        /** The post's title, else its description. */
        @JvmStatic
        fun setTitle(view: TextView, title: String?, description: String?) {
            // A null or empty title falls back to the description; with neither, the text is
            // empty.
            view.text = if (!title.isNullOrEmpty()) title else description ?: ""
        }

        @JvmStatic
        fun setDescription(view: TextView, description: String?) {
            // The description may hold HTML. Compact mode separates block elements with single
            // line breaks, and a null description gives empty text.
            view.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        /**
         * The card's image; a card without one hides the view. An image card's picture is shown
         * whole ([blur] cards fill the width behind it).
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, blur: Boolean, cardType: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            // Shown again because a reused view may have been hidden for an earlier card without
            // an image.
            view.visibility = View.VISIBLE
            // Only blurred media_image cards switch to FIT_CENTER; other cards keep the layout's
            // scale type.
            if (blur && cardType == Constants.CardType.MEDIA_IMAGE.toString().lowercase(Locale.getDefault())) {
                view.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Glide.with(view).load(url).placeholder(R.drawable.placeholder).into(view)
        }

        /**
         * A publisher's logo; without one, the item's text view [initialsId] shows the
         * publisher's initial in its place.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, initialsId: Int, publisherName: String?) {
            // The initials view is a sibling, found through the image's parent; if it isn't there,
            // only the image is handled.
            val initials = (view.parent as? View)?.findViewById<TextView>(initialsId)
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
                initials?.visibility = View.VISIBLE
                // E.g. "bbc news" shows "B"; a null name leaves it empty.
                initials?.text = publisherName?.take(1)?.uppercase() ?: ""
            } else {
                view.visibility = View.VISIBLE
                initials?.visibility = View.GONE
                Glide.with(view).load(url).placeholder(R.drawable.ic_user).into(view)
            }
        }

        /** The post's reaction counts (like, love, laugh, wow, sad, angry) as one total. */
        @JvmStatic
        fun setPostLikes(view: TextView, like: Int, love: Int, laugh: Int, wow: Int, sad: Int, angry: Int) {
            // E.g. 3 likes and 2 loves show "5"; a total of 0 shows nothing rather than "0".
            val total = like + love + laugh + wow + sad + angry
            view.text = if (total > 0) total.toString() else ""
        }

        /** The play mark over the picture of a video post. */
        @JvmStatic
        fun setYoutubeView(view: View, isVideo: Boolean, platform: String?) {
            // YouTube posts get the mark even when isVideo is false.
            view.visibility = if (isVideo || platform == "youtube") View.VISIBLE else View.GONE
        }

        /** The icon of the platform the post comes from. */
        @JvmStatic
        fun setPlatform(view: ImageView, platform: String?) {
            // Unknown or null platforms get the new-post icon.
            val icon = when (platform) {
                "youtube" -> R.drawable.ic_platform_youtube
                "twitter" -> R.drawable.ic_platform_twitter
                "facebook" -> R.drawable.ic_platform_facebook
                "podcast" -> R.drawable.ic_platform_podcast
                "video" -> R.drawable.ic_platform_video
                else -> R.drawable.ic_platform_new_post
            }
            view.setImageResource(icon)
        }

        /** The user's reaction to the post, or the plain like mark when there is none. */
        @JvmStatic
        fun setLiked(view: ImageView, reaction: String?) {
            // Matched case-blind against the enum names, so "love" and "LOVE" give the same icon.
            // ROOT keeps the match independent of the device locale.
            val icon = when (reaction?.uppercase(Locale.ROOT)) {
                Constants.ReactionType.LIKE.name -> R.drawable.ic_like_new_pressed
                Constants.ReactionType.LOVE.name -> R.drawable.img_reaction_love
                Constants.ReactionType.LAUGH.name -> R.drawable.img_reaction_laugh
                Constants.ReactionType.WOW.name -> R.drawable.img_reaction_wow
                Constants.ReactionType.SAD.name -> R.drawable.img_reaction_sad
                Constants.ReactionType.ANGRY.name -> R.drawable.img_reaction_angry
                else -> R.drawable.ic_like_new
            }
            view.setImageResource(icon)
        }

        /** How long ago the post was published (e.g. "2 hours ago"); a time not read is shown as given. */
        @JvmStatic
        fun setFormattedTime(view: TextView, publishedOn: String?) {
            if (publishedOn.isNullOrEmpty()) {
                view.text = ""
                return
            }
            // The pattern has no zone field, and parse stops after the seconds, so any text after
            // them is ignored.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // Without this, every time would be read in the device's zone and shifted by its
            // offset.
            format.timeZone = TimeZone.getTimeZone("UTC")
            val time = try {
                format.parse(publishedOn)?.time
            } catch (e: java.text.ParseException) {
                null
            }
            view.text = if (time == null) publishedOn
            else DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }

        @JvmStatic
        fun setFollowing(view: TextView, following: Boolean) {
            view.setText(if (following) R.string.following else R.string.follow)
        }

        /** A tap on the publisher opens the post. */
        @JvmStatic
        fun setPublisherListener(view: View, item: Item?, position: Int, listener: PostViewsClickListener?) {
            // The listener is set even without an item, so the view takes the tap rather than
            // passing it to its parent.
            view.setOnClickListener { if (item != null) listener?.onPostClicked(it, position) }
        }

        /** Tells the listeners when the card at [position] comes on and goes off the screen. */
        @JvmStatic
        fun setListener(view: View, detached: OnViewDetachedFromWindow?, attached: OnViewAttachedToWindow?, position: Int) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    attached?.onViewAttachedToWindow(v, position)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    detached?.onViewDetachedFromWindow(v, position)
                }
            }
            // put returns the listener this view had before. Removing it stops a reused view from
            // stacking listeners that report stale positions. Weak keys let a dropped view be
            // collected.
            attachListeners.put(view, listener)?.let { view.removeOnAttachStateChangeListener(it) }
            view.addOnAttachStateChangeListener(listener)
        }

        /** A video's title, else its description, else its publisher. */
        @JvmStatic
        fun setVideoTitle(view: TextView, title: String?, description: String?, publisherName: String?, platform: String?) {
            // Empty strings are skipped like nulls.
            view.text = listOf(title, description, publisherName).firstOrNull { !it.isNullOrEmpty() } ?: ""
        }

        /** A podcast's length, given in seconds, as m:ss. */
        @JvmStatic
        fun setPodcastDuration(view: TextView, duration: String?) {
            // Fractional seconds are cut off, e.g. "125.7" gives 2:05. Text that isn't a number is
            // shown as given.
            val seconds = duration?.toDoubleOrNull()?.toLong()
            view.text = if (seconds == null) duration ?: ""
            else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        }

        /**
         * A video post's player: plays [url] (looping a short video) with the item's mute mark
         * [muteId] and controls [controllerId]; without a video the item shows its
         * [unavailableId] view instead. [youtubeId] is the frame of the YouTube posts, hidden here.
         */
        @JvmStatic
        fun setVideoUrl(
            view: PlayerView, url: String?, unavailableId: Int, youtubeId: Int, muteId: Int,
            controllerId: Int, postId: String?, shortVideo: Boolean
        ) {
            // Sibling views are looked up in the player's parent; with no parent, the player view
            // itself is searched.
            val item = view.parent as? View ?: view
            item.findViewById<View>(youtubeId)?.visibility = View.GONE
            val unavailable = item.findViewById<View>(unavailableId)
            val controller = item.findViewById<View>(controllerId)
            // Hides the player and its controls together so the unavailable view stands alone.
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
                controller?.visibility = View.GONE
                unavailable?.visibility = View.VISIBLE
                return
            }
            unavailable?.visibility = View.GONE
            view.visibility = View.VISIBLE
            controller?.visibility = View.VISIBLE
            view.tag = postId
            val player = SimpleExoPlayer.Builder(view.context).build()
            player.setMediaItem(MediaItem.fromUri(url))
            // Short videos loop one item; others stop at the end.
            player.repeatMode = if (shortVideo) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // Prepared but not started: playWhenReady keeps its default, so playback waits for a
            // later play call.
            player.prepare()
            view.player = player
            item.findViewById<ImageView>(muteId)?.setOnClickListener {
                // Toggles between muted (0) and full volume (1). The icon then shows the state
                // after the toggle.
                player.volume = if (player.volume > 0f) 0f else 1f
                (it as ImageView).setImageResource(if (player.volume > 0f) R.drawable.ic_feed_unmute else R.drawable.ic_feed_mute)
            }
        }

        /** A card's trending posts, side by side. */
        @JvmStatic
        fun setTrendingPosts(view: RecyclerView, items: List<Item>?) {
            view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val binding = DataBindingUtil.inflate<ItemTrendingPostCardBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_trending_post_card, parent, false
                    )
                    return object : RecyclerView.ViewHolder(binding.root) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    DataBindingUtil.getBinding<ItemTrendingPostCardBinding>(holder.itemView)?.apply {
                        // items is non-null here, since getItemCount is 0 when it is null.
                        setItem(items!![position])
                        setPosition(position)
                        // Binds at once so the row holds its data before RecyclerView measures it.
                        executePendingBindings()
                    }
                }

                override fun getItemCount() = items?.size ?: 0
            }
        }

        /** A player ranking card: the rankings its first item holds. */
        @JvmStatic
        fun setPlayerRankingView(view: PlayerRankingView, items: List<Item>?) {
            // A null or empty list leaves the view as it was.
            val item = items?.firstOrNull() ?: return
            view.setData(PlayerRankingData(item.t20, item.odi, item.test))
        }

        /** A table card's rows (a points table's teams), one line each. */
        @JvmStatic
        fun setTableRows(view: LinearLayout, items: List<Item>?) {
            // Cleared first because a reused view still holds the previous card's rows.
            view.removeAllViews()
            items?.forEach { row -> view.addView(TextView(view.context).apply { text = row.value }) }
        }

        /** A coin's price alerts, one line each. */
        @JvmStatic
        fun setCryptoAlertList(view: LinearLayout, items: List<Item>?) {
            // Cleared first, as for table rows, so earlier alerts don't stay.
            view.removeAllViews()
            items?.forEach { alert -> view.addView(TextView(view.context).apply { text = alert.value }) }
        }

        /** The mark to add a price alert, shown when [show]. */
        @JvmStatic
        fun checkForCryptoApp(view: View, show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }

        /** The add mark of an interest the user doesn't follow yet. */
        @JvmStatic
        fun checkIsInterest(view: ImageView, keyId: String?) {
            // Hidden when the key is already in FeedSdk.interestsList. A null keyId matches an
            // interest whose keyId is null.
            view.visibility = if (FeedSdk.interestsList.any { it.keyId == keyId }) View.GONE else View.VISIBLE
        }
    }
}
