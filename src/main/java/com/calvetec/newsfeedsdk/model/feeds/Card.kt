package com.calvetec.newsfeedsdk.model.feeds

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow
import com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One card of a feed: its kind ([Constants.CardType], in lower case) and its items. The
 * companion holds the binding adapters the cards' layouts use.
 */
class Card {
    var cardType: String? = null
    var items: List<Item> = ArrayList()
    var sideText: String? = null
    var imageLink: String? = null
    var coinName: String? = null

    companion object {
        /** The host's font when it gave one, else [font]; bold when [isBold]. */
        @JvmStatic
        @JvmOverloads
        fun setFontFamily(view: TextView?, font: Int, isBold: Boolean = false) {
            if (view == null) return
            val typeface = FeedSdk.font ?: ResourcesCompat.getFont(view.context, font)
            view.setTypeface(typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        }

        @JvmName("setFontFamilyOf")
        fun TextView?.setFontFamily(font: Int, isBold: Boolean = false) = setFontFamily(this, font, isBold)

        /** The post's title, else its description. */
        @JvmStatic
        fun setTitle(view: TextView, title: String?, description: String?) {
            view.text = if (!title.isNullOrEmpty()) title else description ?: ""
        }

        @JvmStatic
        fun setDescription(view: TextView, description: String?) {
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
            view.visibility = View.VISIBLE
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
            val initials = (view.parent as? View)?.findViewById<TextView>(initialsId)
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
                initials?.visibility = View.VISIBLE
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
            val total = like + love + laugh + wow + sad + angry
            view.text = if (total > 0) total.toString() else ""
        }

        /** The play mark over the picture of a video post. */
        @JvmStatic
        fun setYoutubeView(view: ImageView, isVideo: Boolean, platform: String?) {
            view.visibility = if (isVideo || platform == "youtube") View.VISIBLE else View.GONE
        }

        /** The icon of the platform the post comes from. */
        @JvmStatic
        fun setPlatform(view: ImageView, platform: String?) {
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
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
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
            view.setOnClickListener { if (item != null) listener?.onPostClicked(it, position) }
        }

        /** Tells the listeners when the card at [position] comes on and goes off the screen. */
        @JvmStatic
        fun setListener(view: View, detached: OnViewDetachedFromWindow?, attached: OnViewAttachedToWindow?, position: Int) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    attached?.onViewAttachedToWindow(v, position)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    detached?.onViewDetachedFromWindow(v, position)
                }
            })
        }

        /** A video's title, else its description, else its publisher. */
        @JvmStatic
        fun setVideoTitle(view: TextView, title: String?, description: String?, publisherName: String?, platform: String?) {
            view.text = listOf(title, description, publisherName).firstOrNull { !it.isNullOrEmpty() } ?: ""
        }

        /** A podcast's length, given in seconds, as m:ss. */
        @JvmStatic
        fun setPodcastDuration(view: TextView, duration: String?) {
            val seconds = duration?.toDoubleOrNull()?.toLong()
            view.text = if (seconds == null) duration ?: ""
            else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        }

        /** The add mark of an interest the user doesn't follow yet. */
        @JvmStatic
        fun checkIsInterest(view: ImageView, keyId: String?) {
            view.visibility = if (FeedSdk.interestsList.any { it.keyId == keyId }) View.GONE else View.VISIBLE
        }
    }
}
