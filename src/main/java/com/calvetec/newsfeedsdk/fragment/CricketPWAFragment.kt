/*
 * Shows a cricket page in a WebView, loading the link given to newInstance when the view is
 * created.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvetec.newsfeedsdk.databinding.FragmentCricketPwaBinding

/** A cricket web page ([link]) of the interest [interest]. */
class CricketPWAFragment : Fragment() {
    private var link = ""
    private var interest = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the container.
        val binding = FragmentCricketPwaBinding.inflate(inflater, container, false)
        binding.webview.loadUrl(link)
        return binding.root
    }

    companion object {
        /**
         * Sets both fields on the new instance before it is attached, so onCreateView finds the
         * link already in place.
         */
        fun newInstance(link: String, interest: String) = CricketPWAFragment().also {
            it.link = link
            it.interest = interest
        }
    }
}
