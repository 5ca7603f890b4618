/*
 * Lets the user build a QR code from plain text, a contact card or a web link, then saves it and
 * shows the result. The tab listeners in onCreate swap the visible input panel and record the
 * choice in selPos. The create button passes selPos to createQr, which validates the fields,
 * renders a 500x500 image with QRGen and fills a QrData. saveFile then stores the bitmap through
 * SaveImageUtil, stamps the record, writes it as JSON to the "qrHistory" preferences, opens
 * DisplayCreatedQrActivity and closes this screen.
 */
package com.calvetec.qrscanner

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calvetec.qrscanner.models.QrData
import com.calvetec.qrscanner.models.QrType
import com.calvetec.qrscanner.utils.MessageUtils
import com.calvetec.qrscanner.utils.SaveImageUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_create_qr.*
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.scheme.VCard

class CreateQrActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any click listener can fire, so the !! uses in createQr find a
     * value.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    lateinit var qrTypes: ArrayList<QrType>

    /**
     * Code of the active input panel: 0 is text, 1 is contact and 2 is link, even though the link
     * tab comes before the contact tab on screen. createQr branches on this value.
     */
    private var selPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_qr)
        // Window.statusBarColor exists only from API 21 (Lollipop), so older devices keep the
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.dark_grey_blue)
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
        backArrow.setOnClickListener { finish() }
        // The starting state matches the text tab: its label and underline are highlighted, the
        // first panel is shown, and selPos keeps its default of 0.
        qrText.setTextColor(Color.parseColor("#267dee"))
        textView.setBackgroundColor(Color.parseColor("#267dee"))
        firstLayout.visibility = View.VISIBLE
        secondLayout.visibility = View.GONE
        thirdLayout.visibility = View.GONE
        // Each tab listener colours its own label and underline full #267dee. It sets the other
        // labels to black and their underlines to the same blue at alpha 0x33, roughly 20%
        // opacity. It then shows only its own panel.
        textLayout.setOnClickListener {
            qrText.setTextColor(Color.parseColor("#267dee"))
            textView.setBackgroundColor(Color.parseColor("#267dee"))
            qrUrl.setTextColor(Color.parseColor("#000000"))
            urlView.setBackgroundColor(Color.parseColor("#33267dee"))
            qrContact.setTextColor(Color.parseColor("#000000"))
            contactView.setBackgroundColor(Color.parseColor("#33267dee"))
            generalEt.hint = "Type text here..."
            firstLayout.visibility = View.VISIBLE
            secondLayout.visibility = View.GONE
            thirdLayout.visibility = View.GONE
            selPos = 0
        }

        urlLayout.setOnClickListener {
            qrUrl.setTextColor(Color.parseColor("#267dee"))
            urlView.setBackgroundColor(Color.parseColor("#267dee"))
            qrText.setTextColor(Color.parseColor("#000000"))
            textView.setBackgroundColor(Color.parseColor("#33267dee"))
            qrContact.setTextColor(Color.parseColor("#000000"))
            contactView.setBackgroundColor(Color.parseColor("#33267dee"))
            firstLayout.visibility = View.GONE
            secondLayout.visibility = View.VISIBLE
            thirdLayout.visibility = View.GONE
            generalEturl.hint = "Type url here..."
            selPos = 2
        }

        // Unlike the other two tabs, this one sets no hint, because its panel uses the separate
        // name, phone and email fields.
        contactLayout.setOnClickListener {
            qrContact.setTextColor(Color.parseColor("#267dee"))
            contactView.setBackgroundColor(Color.parseColor("#267dee"))
            qrText.setTextColor(Color.parseColor("#000000"))
            textView.setBackgroundColor(Color.parseColor("#33267dee"))
            qrUrl.setTextColor(Color.parseColor("#000000"))
            urlView.setBackgroundColor(Color.parseColor("#33267dee"))
            firstLayout.visibility = View.GONE
            secondLayout.visibility = View.GONE
            thirdLayout.visibility = View.VISIBLE
            selPos = 1
        }

        // The first argument of each entry mirrors the selPos code that the matching tab sets:
        // Text 0, Link 2, Contact 1.
        qrTypes = ArrayList()
        qrTypes.add(QrType(0, -1, "Text", R.drawable.text, R.drawable.text_selected))
        qrTypes.add(QrType(2, 0, "Link", R.drawable.link, R.drawable.link_selected))
        qrTypes.add(QrType(1, -1, "Contact", R.drawable.contact, R.drawable.contact_selected))

        // The second argument is always 0 here; only selPos picks the branch.
        createBtn.setOnClickListener {
            createQr(selPos, 0)
        }
    }

    /**
     * Any pos other than 0, 1 or 2 does nothing. Exceptions from rendering or saving are caught
     * and only printed, so the user stays on the form with no message.
     */
    fun createQr(pos: Int, type: Int) {
        try {
            val bundle = Bundle()
            when (pos){
                0 -> {
                    // Whitespace-only input counts as empty, and the trimmed text is what gets
                    // encoded, so "  hi " becomes "hi".
                    if (generalEt.text.trim().length > 0){
                        // QRGen writes the code to an image file, dark modules in R.color.black on
                        // R.color.bg_color; saveFile later decodes that file.
                        val file: File = QRCode.from(generalEt.text.trim().toString())
                            .withSize(500, 500)
                            .withColor(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.bg_color))
                            .file();
                        val qrData = QrData()
                        qrData.type = 0
                        qrData.text = generalEt.text.trim().toString()
                        saveFile(file, qrData)
                        bundle.putString("Properties", "text")
                        mFirebaseAnalytics!!.logEvent("CreateQR", bundle)
                    }else {
                        MessageUtils.showToast("Text cannot be empty!!", this)
                    }
                }
                1 ->{
                    // The fields are checked in order name, phone, email, and only the first empty
                    // one produces a toast.
                    if (nameEt.text.trim().length > 0){
                        if (phoneEt.text.trim().length > 0){
                            if (mailEt.text.trim().length > 0){
                                // QRGen's VCard formats the three fields as vCard text, so
                                // scanners read the code as a contact.
                                val v = VCard()
                                v.setName(nameEt.text.trim().toString())
                                v.setPhoneNumber(phoneEt.text.trim().toString())
                                v.setEmail(mailEt.text.trim().toString())
                                val file: File = QRCode.from(v)
                                    .withSize(500, 500)
                                    .withColor(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.bg_color))
                                    .file()
                                val qrData = QrData()
                                qrData.type = 1
                                // The stored values are read back from the VCard, so the history
                                // record matches exactly what was encoded.
                                qrData.fullName = v.name
                                qrData.phnNumber = v.getPhoneNumber()
                                qrData.emailId = v.email
                                saveFile(file, qrData)
                                bundle.putString("Properties", "v-card")
                                mFirebaseAnalytics!!.logEvent("CreateQR", bundle)
                            }else {
                                MessageUtils.showToast("Email Id cannot be empty!!", this)
                            }
                        }else {
                            MessageUtils.showToast("Phone Number cannot be empty!!", this)
                        }
                    }else {
                        MessageUtils.showToast("Name cannot be empty!!", this)
                    }
                }
                2 ->{
                    // The pattern check runs before the length check, so a blank entry already
                    // fails here and shows "Invalid url".
                    if (Patterns.WEB_URL.matcher(generalEturl.text.trim().toString()).matches()) {
                        if (generalEturl.text.trim().length > 0){
                            val file: File = QRCode.from(generalEturl.text.trim().toString())
                                .withSize(500, 500)
                                .withColor(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.bg_color))
                                .file();
                            val qrData = QrData()
                            qrData.type = 2
                            qrData.url = generalEturl.text.trim().toString()
                            // Every link created on this screen is recorded with urlType 0.
                            qrData.urlType = 0
                            saveFile(file, qrData)
                            bundle.putString("Properties", "link")
                            mFirebaseAnalytics!!.logEvent("CreateQR", bundle)
                        }else {
                            MessageUtils.showToast("Url cannot be empty!!", this)
                        }
                    }else {
                        MessageUtils.showToast("Invalid url", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveFile(inputFile: File, qrData: QrData) {
        try {
            // The QRGen file is decoded to a Bitmap and handed to SaveImageUtil under a name built
            // from the current milliseconds. The returned path becomes qrData.filePath.
            val path = SaveImageUtil.save(
                this,
                BitmapFactory.decodeFile(inputFile.absolutePath),
                "QrScan_${System.currentTimeMillis()}"
            )
            // Records made here are marked as not scanned before they are serialised.
            qrData.isScanned = false
            qrData.filePath = path
            qrData.timeStamp = getTimestamp()
            // Each history record is a separate JSON string in the private "qrHistory"
            // preferences.
            val sharedPreferences = getSharedPreferences("qrHistory", AppCompatActivity.MODE_PRIVATE)
            val json = Gson().toJson(qrData)
            // The key is a fresh millisecond reading, taken apart from the one in the image name,
            // so the two can differ. Two saves in the same millisecond would share a key and the
            // later one would replace the earlier.
            sharedPreferences.edit().putString("${System.currentTimeMillis()}", json).apply()
            Toast.makeText(this, "Qr saved successfully!!", Toast.LENGTH_LONG).show()
            val intent = Intent(this, DisplayCreatedQrActivity::class.java)
            intent.putExtra("DATA", qrData)
            startActivity(intent)
            // Finishing after the launch means Back from the display screen skips this form.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses a fixed Asia/Calcutta zone and English locale whatever the device settings, giving a
     * 24-hour "yyyy-MM-dd HH:mm:ss" string.
     */
    private fun getTimestamp(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        return simpleDateFormat.format(Date())
    }

    /**
     * Closes the screen directly, the same as the back arrow.
     */
    override fun onBackPressed() {
        finish()
    }
}
