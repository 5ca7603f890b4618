/*
 * Shows a QR code the app created, received as a QrData in the "DATA" extra, with its image
 * preview and its decoded fields in a list. onCreate reads the extra, decodes the image at
 * qrData.filePath for the preview, and wires the share and save buttons to that same file. It then
 * starts loading an interstitial ad and calls setupView, which fills the list according to
 * qrData.type and binds the copy and share icons to copyToClipboard and shareData. A loaded ad,
 * held in mInterstitialAd, is shown on back press, and the activity finishes when that ad is
 * dismissed or when no ad is loaded.
 */
package com.calvetec.qrscanner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.calvetec.qrscanner.adapters.DetailsAdapter
import com.calvetec.qrscanner.helpers.SharedPrefUtil
import com.calvetec.qrscanner.models.Details
import com.calvetec.qrscanner.models.QrData
import com.calvetec.qrscanner.utils.SaveImageUtil
import com.calvetec.qrscanner.utils.SquareImageView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File

class DisplayCreatedQrActivity : AppCompatActivity() {
    lateinit var qrData: QrData
    lateinit var sharedPrefUtil: SharedPrefUtil
    /**
     * Null until the load callback succeeds, and cleared again once the ad is shown, so
     * onBackPressed only shows an ad that is loaded and not yet shown.
     */
    private var mInterstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_created_qr)



        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.dark_grey_blue)
        }

        findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            finish()
        }


        // Both !! throw if the intent or its "DATA" extra is missing, and the cast then requires
        // that extra to be a QrData.
        qrData = (intent!!.getParcelableExtra<Parcelable>("DATA")!! as QrData)

        sharedPrefUtil = SharedPrefUtil(this)

        // decodeFile returns null when the file cannot be decoded, which leaves the preview empty.
        val bitmap = BitmapFactory.decodeFile(qrData.filePath)
        findViewById<SquareImageView>(R.id.preview).setImageBitmap(bitmap)

        val APPLICATION_ID: String = packageName

        findViewById<RippleView>(R.id.shareBtn).setOnRippleCompleteListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            val string =
                "\nGenerated from Demo Transfer app, to scan and create your own QR codes download: https://play.google.com/store/apps/details?id=com.example.transferapp"
            shareIntent.putExtra(Intent.EXTRA_TEXT, string)
            // The authority is the package name plus ".provider", so a FileProvider with that
            // authority must cover this file; the read-grant flag lets the chosen app open the
            // content URI.
            val parse = FileProvider.getUriForFile(this, "$APPLICATION_ID.provider", File(qrData.filePath))
            shareIntent.putExtra(Intent.EXTRA_STREAM, parse)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Choose app to share"))
        }

        findViewById<RippleView>(R.id.saveBtn).setOnRippleCompleteListener {
            try {
                // Any exception from saveFile is caught here, so neither the success toast nor any
                // other message appears.
                saveFile(File(qrData.filePath))
            } catch (e: Exception) {

            }

        }

        var adRequest = AdRequest.Builder().build()

        // Loading is asynchronous; until onAdLoaded runs, a back press finishes the activity
        // directly.
        InterstitialAd.load(this,resources.getString(R.string.qr_interstitial_ad_unit), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd

                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                    // Finishing here completes the back navigation that onBackPressed postponed by
                    // showing the ad.
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        finish()
                    }

                    // An interstitial is shown only once, so the reference is cleared as soon as
                    // it appears.
                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null
                    }
                }
            }
        })


        setupView(qrData)
    }

    /**
     * Type 1 is treated as a contact, 2 as a URL and any other value as plain text; each branch
     * fills the list with Details rows and binds copy and share to one text.
     */
    fun setupView(qrData: QrData) {
        findViewById<RecyclerView>(R.id.dataRcv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        when (qrData.type) {
            1 -> {
                findViewById<TextView>(R.id.qrTypeTv).setText("Contact")
                val datalist = ArrayList<Details>()
                var totalText: String = ""

                // Fields equal to "DISCARD" count as absent: they get no row, and phone and email
                // are blanked so the summary shows nothing after their labels.
                if (!(qrData.name.equals("DISCARD"))) {
                    totalText = qrData.name
                    datalist.add(Details("Name ", qrData.name))
                }
                // When both name and fullName are present, both get a "Name " row but fullName
                // overwrites totalText.
                if (!(qrData.fullName.equals("DISCARD"))) {
                    totalText = qrData.fullName
                    datalist.add(Details("Name ", qrData.fullName))
                }
                if (!(qrData.phnNumber.equals("DISCARD"))) {
                    datalist.add(Details("Phone ", qrData.phnNumber))
                } else {
                    // These assignments change the QrData passed in, which is the activity's own
                    // qrData when called from onCreate.
                    qrData.phnNumber = ""
                }

                if (!(qrData.emailId.equals("DISCARD"))) {
                    datalist.add(Details("Email ", qrData.emailId))
                } else {
                    qrData.emailId = ""
                }
                totalText = "Name : " + totalText + "\nEmail : " + qrData.emailId + "\nPhone :" + qrData.phnNumber

                val adapter = DetailsAdapter(this, datalist)
                findViewById<RecyclerView>(R.id.dataRcv).adapter = adapter
                // The lambda captures totalText after its last assignment, so copy and share both
                // use the composed summary.
                findViewById<ImageView>(R.id.qrcopy).setOnClickListener(View.OnClickListener {
                    //copy to clipboard code here
                    copyToClipboard(totalText)
                })
                findViewById<ImageView>(R.id.qrshare).setOnClickListener {
                    shareData(totalText)
                }
            }
            2 -> {
                findViewById<TextView>(R.id.qrTypeTv).setText("URL")
                val datalist = ArrayList<Details>()
                datalist.add(Details("", qrData.url))
                val adapter = DetailsAdapter(this, datalist)
                findViewById<RecyclerView>(R.id.dataRcv).adapter = adapter
                findViewById<ImageView>(R.id.qrcopy).setOnClickListener(View.OnClickListener {
                    //copy to clipboard code here
                    copyToClipboard(qrData.url)
                })
                findViewById<ImageView>(R.id.qrshare).setOnClickListener {
                    shareData(qrData.url)
                }
            }
            else -> {
                findViewById<TextView>(R.id.qrTypeTv).setText("Text Result")
                val datalist = ArrayList<Details>()
                datalist.add(Details("", qrData.text))
                val adapter = DetailsAdapter(this, datalist)
                findViewById<RecyclerView>(R.id.dataRcv).adapter = adapter
                findViewById<ImageView>(R.id.qrcopy).setOnClickListener(View.OnClickListener {
                    //copy to clipboard code here
                    copyToClipboard(qrData.text)
                })
                findViewById<ImageView>(R.id.qrshare).setOnClickListener {
                    shareData(qrData.text)
                }
            }
        }
    }

    fun saveFile(inputFile: File) {
        val bitmap = BitmapFactory.decodeFile(inputFile.absolutePath)
        // Appending the current time in milliseconds gives each save its own file name.
        val imageName = "QrScan_" + System.currentTimeMillis()
        SaveImageUtil.save(this, bitmap, imageName)
        // The toast shows whenever SaveImageUtil.save returns without throwing; no result is
        // checked.
        Toast.makeText(this, "Saved Successfully!!", Toast.LENGTH_LONG).show()
    }

    /**
     * Sends plain text only, with a store link built from this app's package name appended; unlike
     * the image share it uses no chooser and grants no URI permission.
     */
    private fun shareData(totalText: String) {
        val appPackageName = packageName
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(
            Intent.EXTRA_TEXT,
            totalText + "\n \n Generated from QRScanner, to scan or create your own QR codes download : " + "https://play.google.com/store/apps/details?id=" + appPackageName
        )
        share.type = "text/plain"
        startActivity(share)
    }

    private fun copyToClipboard(msg: CharSequence?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's description; the pasted content is msg as plain text.
        val clip = ClipData.newPlainText("label", msg)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_LONG).show();
    }

    /**
     * Showing the ad postpones closing until the dismiss callback finishes the activity; with no
     * ad loaded it finishes at once.
     */
    override fun onBackPressed() {

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            finish()
        }
    }
}
