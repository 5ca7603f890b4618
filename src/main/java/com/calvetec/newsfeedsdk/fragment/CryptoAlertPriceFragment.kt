/*
 * Lets the user set a price alert for one crypto coin. The coin's details come in through
 * newInstance and are read in onCreate. onViewCreated fills the header and current price, fetching
 * the price through ApiCrypto when none was passed, and the number pad writes the entered target
 * into editPrice. currPrice is shared by the fetch callback, the pad listener and the save button,
 * and each compares the entry against it. Saving calls addCryptoAlert and, on success, clears the
 * parent manager's back stack and shows CryptoAlertListFragment in R.id.baseFragment.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.apicalls.ApiCrypto
import com.calvetec.newsfeedsdk.callbacks.NumberKeyboardListener
import com.calvetec.newsfeedsdk.databinding.FragmentCryptoAlertPriceBinding
import com.calvetec.newsfeedsdk.model.feeds.Card.Companion.setFontFamily
import com.calvetec.newsfeedsdk.model.feeds.Item.Companion.setImage
import com.calvetec.newsfeedsdk.utils.SpUtil
import java.math.BigDecimal
import java.math.RoundingMode

class CryptoAlertPriceFragment : Fragment() {

    lateinit var binding: FragmentCryptoAlertPriceBinding
    /**
     * Stays null until passed in or fetched; while null, each currPrice!! comparison throws into
     * its catch block.
     */
    private var currPrice: Double? = null
    private var targetPrice: Double = 0.0
    private var coinName = ""
    private var coinId = ""
    private var coinIcon = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCryptoAlertPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * The values are kept in fragment arguments, so they survive the fragment being recreated.
         */
        fun newInstance(
            coinId: String,
            coinName: String,
            coinIcon: String,
            targetPrice: Double,
            currPrice: Double?
        ): CryptoAlertPriceFragment {
            val fragment = CryptoAlertPriceFragment()
            fragment.arguments = Bundle().apply {
                putString("coinName", coinName)
                putString("coinId", coinId)
                putString("coinIcon", coinIcon)
                putDouble("targetPrice", targetPrice)
                // Stored as a Serializable because the price is nullable, so a missing price
                // survives as null.
                putSerializable("currPrice", currPrice)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            coinName = it.getString("coinName", "")
            coinId = it.getString("coinId", "")
            coinIcon = it.getString("coinIcon", "")
            targetPrice = it.getDouble("targetPrice")
            // A null here sends onViewCreated down the fetch path instead of showing a passed-in
            // price.
            currPrice = it.getSerializable("currPrice") as Double?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setFontFamily(R.font.roboto_regular)
        binding.coinName.setFontFamily(R.font.roboto_regular)
        binding.enterTargetPrice.setFontFamily(R.font.roboto_regular)
        binding.editPrice.setFontFamily(R.font.roboto_regular)
        binding.currPriceTitle.setFontFamily(R.font.roboto_regular)
        binding.currPrice.setFontFamily(R.font.roboto_regular, true)
        binding.setPriceTitle.setFontFamily(R.font.roboto_regular)

        binding.backBtn.setOnClickListener {
            SpUtil.backPressListener?.onFragmentBackPressed()
        }

        binding.coinName.text = coinName
        binding.coinSymbol.setImage(coinIcon)
        // The price is shown with the coin symbol in front and rounded to two places, so 1234.5
        // shows as the symbol followed by 1234.50.
        if (currPrice!=null){
            binding.currPrice.text =
                Constants.cryptoCoinSymbol + BigDecimal(currPrice!!).setScale(2, RoundingMode.HALF_EVEN)
        } else {
            val apiCrypto = ApiCrypto()
            // Only the coin id is given, and the price is read from the first item of the first
            // card in the response.
            apiCrypto.getCryptoCoinDetails(
                coinId, null, null, null, null,
                object : ApiCrypto.CryptoResponseListener {
                    override fun onSuccess(
                        cryptoResponse: ApiCrypto.CryptoResponse,
                        url: String,
                        size: Long
                    ) {
                        // An empty card or item list, or a null price, throws here, so the price
                        // text stays unset and currPrice can remain null.
                        try {
                            currPrice = cryptoResponse.cards[0].items[0].current_price
                            binding.currPrice.text =
                                Constants.cryptoCoinSymbol + BigDecimal(currPrice!!).setScale(2, RoundingMode.HALF_EVEN)
                        } catch (e : Exception){
                            e.printStackTrace()
                        }
                    }
                })
        }
        binding.cryptoPriceAlert.setOnClickListener {
            try {
                // Empty input ends the click before the button is hidden, so nothing is sent.
                if (binding.editPrice.text.isEmpty()){
                    return@setOnClickListener
                }
            } catch (e : Exception){
                e.printStackTrace()
            }
            var upperLimit : Double? = null
            var lowerLimit : Double? = null
            // The save button is swapped for the saving indicator, and the catch below only
            // restores it when the entry cannot be compared.
            binding.cryptoPriceAlert.visibility = View.GONE
            binding.priceSaving.visibility = View.VISIBLE
            try {
                // A target above the current price is an upper limit, otherwise a lower one
                if (binding.editPrice.text.toString().toDouble() > currPrice!!) {
                    upperLimit = binding.editPrice.text.toString().toDouble()
                } else {
                    lowerLimit = binding.editPrice.text.toString().toDouble()
                }
            } catch (e : Exception){
                e.printStackTrace()
                binding.cryptoPriceAlert.visibility = View.VISIBLE
                binding.priceSaving.visibility = View.GONE
                return@setOnClickListener
            }
            // Exactly one of upperLimit and lowerLimit is non-null at this point.
            ApiCrypto().addCryptoAlert(coinId, upperLimit, lowerLimit, object : ApiCrypto.CryptoAlertResponseListener{
                override fun onSuccess() {
                    val manager = parentFragmentManager
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so going back
                    // from the list does not return to this screen.
                    manager.popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val transaction = manager.beginTransaction()
                    transaction.add(R.id.baseFragment, CryptoAlertListFragment.newInstance())
                    // The list is added without a back stack entry.
                    transaction.disallowAddToBackStack()
                    transaction.commit()
                }
            })

        }
        binding.numPad.setListener(object : NumberKeyboardListener {
            // value holds the pad's full text, which replaces editPrice each time. Against a price
            // of 100, typing 150 shows the upper-threshold icon and typing 50 shows the lower one.
            override fun onResult(value: String, index: Int) {
                try {
                    binding.editPrice.setText(value)
                    if (value.toDouble() > currPrice!!){
                        binding.thresholdIcon.setImageResource(R.drawable.ic_crypto_alert_upper_threshold)
                    } else {
                        binding.thresholdIcon.setImageResource(R.drawable.ic_crypto_alert_lower_threshold)
                    }
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        })
    }

}
