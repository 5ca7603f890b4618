package com.calvetec.newsfeedsdk.activity

/** The feed's post page; only the listener its comment sheet reports to is here. */
class NewsFeedPageActivity {
    /** Told of each comment the user sends on the comment sheet, and when the sheet closes. */
    interface BlogDetailsFragmentListener {
        /**
         * Called once for each comment sent, so one sheet may call it several times.
         */
        fun onPostComment(comment: String)
        fun onDismissComment()
    }
}
