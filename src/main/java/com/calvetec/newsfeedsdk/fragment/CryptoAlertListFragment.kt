/*
 * Lists the user's crypto price alerts: once the view exists it asks ApiCrypto for the alert cards
 * and, on success, hides the loader, shows the empty notice when there are no cards and fills the
 * RecyclerView with a NewsFeedAdapter.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCrypto
import com.calvetec.newsfeedsdk.databinding.FragmentCryptoAlertListBinding
import com.calvetec.newsfeedsdk.utils.SpUtil

/** The user's price alerts, one card per coin, loaded from the feed server. */
class CryptoAlertListFragment : Fragment() {
    /**
     * Assigned in onCreateView; onViewCreated and the fetch callback depend on it being set first.
     */
    private lateinit var binding: FragmentCryptoAlertListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCryptoAlertListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call means a tap does nothing while no back-press listener is registered.
        binding.backBtn.setOnClickListener { SpUtil.backPressListener?.onFragmentBackPressed() }
        binding.rvPosts.layoutManager = LinearLayoutManager(requireContext())
        ApiCrypto().getCryptoAlerts(object : ApiCrypto.CryptoResponseListener {
            override fun onSuccess(cryptoResponse: ApiCrypto.CryptoResponse, url: String, size: Long) {
                binding.pbLoading.visibility = View.GONE
                binding.noPriceAlerts.visibility = if (cryptoResponse.cards.isEmpty()) View.VISIBLE else View.GONE
                // The cards are copied into a new ArrayList before reaching the adapter.
                binding.rvPosts.adapter = NewsFeedAdapter(ArrayList(cryptoResponse.cards), null, "crypto_alerts")
            }
        })
    }

    companion object {
        fun newInstance() = CryptoAlertListFragment()
    }
}
