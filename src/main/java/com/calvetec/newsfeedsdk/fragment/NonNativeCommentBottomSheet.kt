/*
 * Shows the given comment list in a vertical RecyclerView through FeedCommentAdapter. If no
 * listener was passed, onCreate dismisses the sheet before any view is built. Otherwise
 * onCreateView inflates the layout, sets fonts and wires the back and send icons. Every close then
 * reaches onDismiss, which reports it to the listener.
 */
package com.calvetec.newsfeedsdk.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.activity.NewsFeedPageActivity
import com.calvetec.newsfeedsdk.adapter.FeedCommentAdapter
import com.calvetec.newsfeedsdk.model.FeedComment
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

/**
 * Bottom sheet that lists the given comments and sends new ones to the listener, which is also
 * told when the sheet closes. Re-created by the system, it has neither and closes.
 */
class NonNativeCommentBottomSheet(
    private val comments: ArrayList<FeedComment> = ArrayList(),
    private val listener: NewsFeedPageActivity.BlogDetailsFragmentListener? = null,
) : BottomSheetDialogFragment() {
    private var commentsAdapter: FeedCommentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default constructor arguments leave listener null, so this check is what catches a
        // sheet that was built without one.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_non_native_comments, container, false)
        setFonts(view)

        val rvAllComments = view.findViewById<RecyclerView>(R.id.rv_all_comments)
        rvAllComments.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter is built over the list handed to the constructor, not over a list loaded
        // here.
        commentsAdapter = FeedCommentAdapter(comments, "default")
        rvAllComments.adapter = commentsAdapter

        val ivSend = view.findViewById<ImageView>(R.id.ivSend)
        // The send icon is made visible here whatever visibility the layout gives it.
        ivSend.visibility = View.VISIBLE

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        val etComment = view.findViewById<EditText>(R.id.et_comment)
        ivSend.setOnClickListener {
            // isNullOrEmpty only rejects zero-length text, so text of only spaces, such as "  ",
            // is still posted.
            if (!etComment.text.isNullOrEmpty()) {
                listener?.onPostComment(etComment.text.toString())
                // The field is cleared only after the listener call, so the text that was read is
                // the text that is posted.
                etComment.setText("")
            }
        }


        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every way the sheet closes, including the back icon's dismiss().
        listener?.onDismissComment()
    }

    private fun setFonts(view: View?) {
        Card.setFontFamily(view?.findViewById(R.id.title), R.font.roboto_regular)
        Card.setFontFamily(view?.findViewById(R.id.et_comment), R.font.roboto_regular, true)
    }
}
