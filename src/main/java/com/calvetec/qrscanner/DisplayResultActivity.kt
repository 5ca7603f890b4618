/*
 * Shows the decoded content of one scanned QR code, received as a parcelable extra, as a type
 * title, a list of detail rows and an optional image, and wires copy, share and a type-specific
 * action button. onCreate reads the data and calls setTypeTitle, which picks a branch by type and
 * binds click handlers that call copyToClipboard, shareData, saveContact or browserActivity. An
 * interstitial ad is loaded only for fresh scans. The share, contact, browser and back paths share
 * mInterstitialAd and isAdShown, so the first of them to run shows the ad and waits until it is
 * dismissed to do its own action, while later ones act at once.
 */
package com.calvetec.qrscanner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.qrscanner.adapters.DetailsAdapter
import com.calvetec.qrscanner.helpers.SharedPrefUtil
import com.calvetec.qrscanner.models.Details
import com.calvetec.qrscanner.models.QrData
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.android.synthetic.main.activity_display_result.*
import java.io.File

class DisplayResultActivity : AppCompatActivity() {
    val TAG = "DisplayResultActivity"
    lateinit var sharedPrefUtil: SharedPrefUtil
    /**
     * Holds an empty default until onCreate replaces it with the "DATA" extra; every handler in
     * setTypeTitle reads this field.
     */
    private var qrData = QrData()
    /**
     * Stays null until the load callback succeeds, is set back to null on load failure and when
     * the ad starts showing, so a null here means act without an ad.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set to true just before show() and never reset, so each instance of this screen tries to
     * show the interstitial at most once, whichever action triggers it first.
     */
    private var isAdShown = false
    lateinit var detailsAdapter: DetailsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_display_result)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.dark_grey_blue)
            }
            sharedPrefUtil = SharedPrefUtil(this)
            // The header arrow goes through onBackPressed, so it takes the same ad-then-finish
            // path as the system back action.
            backArrow.setOnClickListener {
                onBackPressed()
            }
            // The "DATA" extra is required, and !! throws when it is missing. That throw is caught
            // below and the screen stays without content, because setTypeTitle runs only after
            // this assignment.
            qrData = intent.getParcelableExtra("DATA")!!
            // The layout manager is set before setTypeTitle assigns an adapter to this list.
            dataRcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            setTypeTitle(qrData.type)
            // An empty path means no image was stored for this code. Glide decodes the file off
            // the main thread and fills qrCode later.
            if (qrData.filePath != "") {
                Glide.with(this).load(File(qrData.filePath)).into(qrCode)
            }
            // When the launch intent carries a "history" extra, no ad is requested, so
            // mInterstitialAd stays null and every action runs immediately.
            if (!intent.hasExtra("history")) {
                var adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.qr_interstitial_ad_unit),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, adError.message)
                            mInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.d(TAG, "Ad was loaded.")
                            mInterstitialAd = interstitialAd
                        }
                    })
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Fills the title, the detail rows and the copy, share and action handlers from qrData. It
     * needs qrData to be assigned first and the views to be inflated.
     */
    fun setTypeTitle(type: Int) {
        try {
            // 1 = contact, 2 = URL, anything else is shown as plain text
            when (type) {
                1 -> {
                    qrTypeTv.text = "Contact"
                    var detailsList = ArrayList<Details>()
                    // This starts empty and is overwritten by name and then by fullName, so when
                    // both are present the full name is the one saved and shared.
                    var qrString: String? = ""
                    // "DISCARD" marks a field the scan did not provide. Name and full name each
                    // add their own "Name " row when present.
                    if (qrData.name != "DISCARD"){
                        qrString= qrData.name
                        detailsList.add(Details("Name ",qrData.name))}

                    if (qrData.fullName != "DISCARD"){
                        qrString= qrData.fullName
                        detailsList.add(Details("Name ",qrData.fullName))}

                    if (qrData.emailId != "DISCARD")
                        detailsList.add(Details("Email  ",qrData.emailId))
                    else
                        qrData.emailId = ""
                    if (qrData.phnNumber != "DISCARD")
                        detailsList.add(Details("Phone  ",qrData.phnNumber))
                    else
                        qrData.phnNumber = ""
                    // Built once here, so the copy and share handlers use the values as they stand
                    // at this point.
                    val shareText = "Name : ${qrString}\nEmail : ${qrData.emailId}\nPhone :${qrData.phnNumber}"
                    detailsAdapter = DetailsAdapter(this,detailsList)
                    dataRcv.adapter = detailsAdapter
                    actionBtn.visibility = View.VISIBLE
                    actionBtn.text = "Save to Contact"
                    // The lambda reads qrData.emailId and qrData.phnNumber when clicked, which
                    // means after the marker replacements above.
                    actionBtn.setOnClickListener {
                        saveContact(qrString,qrData.emailId,qrData.phnNumber)
                    }
                    qrcopy.setOnClickListener {
                        copyToClipboard(this, shareText)
                    }
                    qrshare.setOnClickListener {
                        shareData(shareText)
                    }
                }
                2 -> {
                    qrTypeTv.text = "URL"
                    var detailsList = ArrayList<Details>()
                    detailsList.add(Details("",qrData.url))
                    detailsAdapter = DetailsAdapter(this,detailsList)
                    dataRcv.adapter = detailsAdapter
                    qrcopy.setOnClickListener {
                        copyToClipboard(this, qrData.url)
                    }
                    qrshare.setOnClickListener {
                        shareData(qrData.url)
                    }
                    actionBtn.visibility = View.VISIBLE
                    actionBtn.text = "Open in Web"
                    actionBtn.setOnClickListener {
                        browserActivity(true, qrData.url)
                    }
                    // the URL type refines the title for known sites
                    when(qrData.urlType){
                        1 -> {
                            qrTypeTv.text = "Facebook"
                        }
                        2 -> {
                            qrTypeTv.text = "Instagram"
                        }
                        3 -> {
                            qrTypeTv.text = "Twitter"
                        }
                        4 -> {
                            qrTypeTv.text = "Playstore"
                        }
                        5 -> {
                            qrTypeTv.text = "Youtube"
                        }
                    }
                }
                else -> {
                    qrTypeTv.text = "Text Result"
                    var detailsList = ArrayList<Details>()
                    detailsList.add(Details("",qrData.text))
                    detailsAdapter = DetailsAdapter(this,detailsList)
                    dataRcv.adapter = detailsAdapter
                    // Plain text has no action, so the button is hidden rather than left with a
                    // stale label.
                    actionBtn.visibility = View.GONE
                    qrcopy.setOnClickListener {
                        copyToClipboard(this, qrData.text)
                    }
                    qrshare.setOnClickListener {
                        shareData(qrData.text)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun browserActivity(isUrl: Boolean, url: String) {
        var webUrl: String = url
        if (isUrl) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                webUrl = "http://" + url

        } else {
            webUrl = "https://www.google.com/search?q=" + url
        }
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("web_view_url", webUrl)
        // When an ad is ready and none has been shown, startActivity moves into the dismissal
        // callback, so the web view opens only after the user closes the ad.
        if (mInterstitialAd != null && !isAdShown) {
            isAdShown = true
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad was dismissed.")
                    startActivity(intent)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(this)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Opens the system insert-contact screen prefilled with whichever of the three values is
     * non-null, behind the one-time interstitial when it is available.
     */
    fun saveContact(displayName: String?, emailAddress: String?, phoneNumber: String?) {
        try {
            val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
            }
            // Only a null value is skipped, so empty strings still count as present. The toast
            // appears only when all three values are null.
            if(displayName != null || emailAddress != null || phoneNumber != null) {
                if (displayName != null) {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, displayName)
                }
                if (emailAddress != null)
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, emailAddress)
                if (phoneNumber != null)
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                // Same gating as browserActivity: the insert screen opens from
                // onAdDismissedFullScreenContent, otherwise at once.
                if (mInterstitialAd != null && !isAdShown) {
                    isAdShown = true
                    mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d(TAG, "Ad was dismissed.")
                                    startActivity(intent)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.")
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    mInterstitialAd = null
                                }
                            }
                    mInterstitialAd?.show(this)
                } else {
                    startActivity(intent)
                }
            }else{
                Toast.makeText(this, "Cannot add contact", Toast.LENGTH_LONG).show()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Sends the text through the system share sheet as text/plain, with a fixed promotional footer
     * appended after a blank line.
     */
    private fun shareData(qrData: String) {
        val appPackageName = getPackageName() // getPackageName() from Context or Activity object
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                qrData + "\n " +
                        "\n Generated from QR Example app, to scan and create your own QR codes download: https://play.google.com/store/apps/details?id=com.example.qrapp"
        )
        sendIntent.type = "text/plain"
        // The share sheet is started only after the ad is dismissed when the interstitial is still
        // unused, otherwise immediately.
        if (mInterstitialAd != null && !isAdShown) {
            isAdShown = true
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad was dismissed.")
                    startActivity(sendIntent)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(this)
        } else {
            startActivity(sendIntent)
        }
    }


    /**
     * The clip is stored with the fixed label "label". The toast uses the activity rather than the
     * passed context.
     */
    private fun copyToClipboard(context: Context, text: CharSequence?) {
        val clipboard = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_LONG).show()
    }

    /**
     * On the first back press with a loaded, unshown ad, the activity shows the ad and calls
     * finish only when the ad is dismissed. Any later press, or a press with no ad, finishes right
     * away.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: ${isAdShown}")
        if (mInterstitialAd != null && !isAdShown) {
            Log.d(TAG, "onBackPressed: adloaded")
            isAdShown = true
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad was dismissed.")
                    // Finishing is deferred to here so the activity is not closed while the
                    // interstitial it launched is still on screen.
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(this)
        } else {
            finish()
        }
    }
}
