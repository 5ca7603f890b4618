/*
 * Shows a bottom sheet where the user picks one reason for reporting a post and submits it. The
 * post id comes from the fragment arguments set by newInstance, the radio group listener stores
 * the chosen button's label in reportString, and the save button sends the user id, post id and
 * that label through ApiReportPost. The callback is built from the reportPost listener and the
 * save button. The dialog is created with a peek height equal to the screen height.
 */
package com.calvetec.newsfeedsdk.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.apicalls.ApiReportPost
import com.calvetec.newsfeedsdk.fragment.FeedMenuBottomSheetFragment.ReportPost
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportBottomSheetFragment : BottomSheetDialogFragment() {

    var reportString = ""
    var postId = ""
    private var reportPost : ReportPost? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to the current field value when the arguments hold no "postId", so a value
        // assigned to postId before the view is created is kept.
        postId = arguments?.getString("postId") ?: postId
        val v = inflater.inflate(R.layout.bottom_sheet_report, container, false)
        setFonts(v)
        val btnSave = v.findViewById<AppCompatButton>(R.id.btnSave)
        val tvGoBack = v.findViewById<AppCompatTextView>(R.id.tvGoBack)
        val rg = v.findViewById<RadioGroup>(R.id.rgReport)
        val pbSaving = v.findViewById<ProgressBar>(R.id.pbSaving)

        // Each of the four handled ids stores that button's visible text, so the reason sent is
        // the label as it appears on screen; any other id leaves the previous value unchanged.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fakeNews -> reportString = v.findViewById<RadioButton>(checkedId).text.toString()
                R.id.violent -> reportString = v.findViewById<RadioButton>(checkedId).text.toString()
                R.id.obscene -> reportString = v.findViewById<RadioButton>(checkedId).text.toString()
                R.id.other -> reportString = v.findViewById<RadioButton>(checkedId).text.toString()
            }
        }

        tvGoBack.setOnClickListener { dismiss() }

        btnSave?.setOnClickListener {
            // reportString starts as "" and only the radio listener sets it, so an empty value
            // means no option has been chosen yet.
            if (reportString.isNotEmpty()) {
                // reportPost is null when the fragment was not built by newInstance or was
                // recreated by the system, and it is passed to the callback as it stands.
                ApiReportPost().reportPost(FeedSdk.userId,postId,reportString, ReportPostCallback(reportPost,btnSave))
            } else {
                Toast.makeText(requireActivity(), "Please Choose one of the above options!", Toast.LENGTH_SHORT).show()
            }
        }

        return v
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // Setting the peek height to the full display height in pixels lets the collapsed sheet
        // show up to the whole screen height when it opens.
        bottomSheetDialog.behavior.peekHeight = requireActivity().getScreenHeight()
        return bottomSheetDialog
    }

    /**
     * Declared as a member extension, so it can only be called on an Activity from inside this
     * class, as onCreateDialog does with requireActivity().
     */
    fun Activity.getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Uses one font for the four options, the go-back text and the save button; only the button
     * call passes the extra true argument.
     */
    private fun setFonts(root: View?) {
        val font = R.font.roboto_regular
        Card.setFontFamily(root?.findViewById(R.id.fakeNews), font)
        Card.setFontFamily(root?.findViewById(R.id.violent), font)
        Card.setFontFamily(root?.findViewById(R.id.obscene), font)
        Card.setFontFamily(root?.findViewById(R.id.other), font)
        Card.setFontFamily(root?.findViewById(R.id.btnSave), font, true)
        Card.setFontFamily(root?.findViewById(R.id.tvGoBack), font)
    }

    companion object {

        /**
         * postId is kept in arguments; reportPost is a plain field, so a fragment recreated by the
         * system comes back with its post but no listener.
         */
        fun newInstance(postId: String, reportPost: ReportPost): ReportBottomSheetFragment {
            val reportBottomSheetFragment = ReportBottomSheetFragment()
            reportBottomSheetFragment.arguments = Bundle().apply { putString("postId", postId) }
            reportBottomSheetFragment.reportPost = reportPost
            return reportBottomSheetFragment
        }
    }
}
