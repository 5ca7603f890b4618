package com.calvetec.newsfeedsdk.fragment

/** A feed card's menu; only the listener its report sheet tells is here. */
class FeedMenuBottomSheetFragment {
    /** Told when the server took the report of a post. */
    interface ReportPost {
        /**
         * ReportPostCallback calls this after a report succeeds, once Save is already off.
         */
        fun onPostReported()
    }
}
