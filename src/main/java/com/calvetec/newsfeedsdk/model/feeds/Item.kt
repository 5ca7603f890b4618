package com.calvetec.newsfeedsdk.model.feeds

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.model.Odi
import com.calvetec.newsfeedsdk.model.T20
import com.calvetec.newsfeedsdk.model.Test

/**
 * One entry of a feed card: a post (publisher, content, reactions), a match (teams, scores), a
 * coin or a tab; the server fills the fields its kind has.
 */
class Item {
    var id: String? = null
    var postId: String? = null
    var key_id: String? = null
    var value: String? = null
    var link: String? = null
    var selected = false
    var updated_at: String? = null

    var publisherId: String? = null
    var publisherName: String? = null
    var publisherProfilePic: String? = null
    var publishedOn: String? = null
    var platform: String? = null
    var isVideo: Boolean? = null
    var shortVideo = false
    var content: Content? = null
    var appComments: Int? = null
    var isFollowingPublisher: Boolean? = null

    /** The user's reaction to the post (a [com.calvetec.newsfeedsdk.Constants.ReactionType] name), if any. */
    var isReacted: String? = null
    var reactionsCount: ReactionsCount? = null

    var matchfile: String? = null
    var seriesname: String? = null
    var matchdate_ist: String? = null
    var teama: String? = null
    var teamb: String? = null
    var teama_Id: String? = null
    var teamb_Id: String? = null
    var teama_image: String? = null
    var teamb_image: String? = null
    var inn_score_1: String? = null
    var inn_score_2: String? = null
    var inn_score_3: String? = null
    var inn_score_4: String? = null

    /** A player ranking card's rankings, one set per format. */
    var t20: T20? = null
    var odi: Odi? = null
    var test: Test? = null

    var coinName: String? = null
    var coinSymbol: String? = null
    var current_price: Double? = null

    /**
     * Both counts are 0 when the server leaves them out.
     */
    class ReactionsCount {
        var likeCount = 0
        var sadCount = 0
    }

    companion object {
        /** Loads the image at [url] into [view]; without one the view shows nothing. */
        @JvmStatic
        fun setImage(view: ImageView, url: String?) {
            Glide.with(view).load(url).into(view)
        }

        /**
         * The extension form. JvmName keeps it from clashing with the static setImage(ImageView,
         * String).
         */
        @JvmName("setImageOf")
        fun ImageView.setImage(url: String?) = setImage(this, url)

        /**
         * A publisher's picture: loaded into [view], named [name]; without one the frame that
         * holds the picture (the enclosing view [frameId]) is hidden.
         */
        @JvmStatic
        fun setImage(view: ImageView, url: String?, name: String?, frameId: Int) {
            view.contentDescription = name
            var frame: View = view
            // Walks up the parents to the view with frameId. If none matches, the loop ends at the
            // root and no frame is changed.
            while (frame.id != frameId && frame.parent is View) frame = frame.parent as View
            if (frame.id == frameId) frame.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // With no url, the view keeps whatever image it had; only the frame is hidden.
            if (!url.isNullOrEmpty()) {
                Glide.with(view).load(url).placeholder(R.drawable.ic_user).into(view)
            }
        }

        /** The mark under the selected tab. */
        @JvmStatic
        fun tabVisibility(view: View, selected: Boolean) {
            // INVISIBLE keeps the mark's space, so the tabs don't shift when the selection moves.
            view.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        fun setVisibility(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
