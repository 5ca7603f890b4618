/*
 * Runs the QR scanning screen: it binds the camera preview to a WorkflowModel whose state changes
 * start or stop the preview and drive the bottom prompt chip, and whose detected barcode is turned
 * into a QrData record. Every decoded text, whether from the live camera or from a gallery image
 * read with ZXing, goes through resultType, which sorts it by prefix or content into a type, fills
 * the matching fields, saves it as JSON in the "qrHistory" preferences and opens
 * DisplayResultActivity. The model must be set up in onViewCreated before onResume runs, because
 * onResume dereferences it. Camera permission is requested with code 103, and the gallery picker
 * uses code 102.
 */
package com.calvetec.qrscanner.fragments

import android.Manifest
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.calvetec.qrscanner.CreateQrActivity
import com.calvetec.qrscanner.DisplayResultActivity
import com.calvetec.qrscanner.R
import com.calvetec.qrscanner.barcodedetection.BarcodeField
import com.calvetec.qrscanner.barcodedetection.BarcodeProcessor
import com.calvetec.qrscanner.camera.CameraSource
import com.calvetec.qrscanner.camera.CameraSourcePreview
import com.calvetec.qrscanner.camera.GraphicOverlay
import com.calvetec.qrscanner.camera.WorkflowModel
import com.calvetec.qrscanner.events.AnalyticsManager
import com.calvetec.qrscanner.helpers.SharedPrefUtil
import com.calvetec.qrscanner.models.QrData
import com.calvetec.qrscanner.scanner.ZXingScannerView
import com.calvetec.qrscanner.utils.MessageUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tapadoo.alerter.Alerter

import ezvcard.Ezvcard

import it.auron.library.mecard.MeCardParser

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Fragment that owns the camera source, preview and workflow model, and also acts as a
 * ZXingScannerView.ResultHandler.
 */
class ScanFragment : Fragment(), ZXingScannerView.ResultHandler {
    private val TAG = "ScanFragment"
    /**
     * Nullable because onDestroy releases it and a failed preview start drops it;
     * startCameraPreview returns early while it is null.
     */
    private var cameraSource: CameraSource? = null
    private var preview: CameraSourcePreview? = null
    /**
     * Set in onCreateView and used in onViewCreated and onResume to build the camera source and
     * the BarcodeProcessor, so it is initialized before either of those reads it.
     */
    private lateinit var graphicOverlay: GraphicOverlay
    private var flashButton:View? = null
    private var promptChip: Chip? = null
    private var promptChipAnimator: AnimatorSet? = null
    /**
     * Latch that lets only the first detected barcode after each resume reach resultType; onResume
     * resets it to false.
     */
    private var isAnimationStarted = false

    private var workflowModel: WorkflowModel? = null
    /**
     * Mirrors the latest state pushed by the workflow observer; onResume and onPause reset it to
     * NOT_STARTED.
     */
    private var currentWorkflowState: WorkflowModel.WorkflowState? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view : View = inflater.inflate(R.layout.activity_sample_scanning, container, false)
        // These views are cached as fields so the lifecycle methods and observers can reach them
        // after inflation.
        preview = view.findViewById(R.id.camera_preview)
        promptChip = view.findViewById(R.id.bottom_prompt_chip)
        graphicOverlay = view.findViewById(R.id.camera_preview_graphic_overlay)
        flashButton = view.findViewById(R.id.flash_button)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Marks the camera frozen first so that startCameraPreview sees isCameraLive as false and
        // really starts the preview.
        workflowModel?.markCameraFrozen()
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        // A new BarcodeProcessor is attached on each resume and feeds detections into the workflow
        // model; the !! relies on onViewCreated having already created the model.
        cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay, workflowModel!!))
        // Setting DETECTING triggers the state observer, which also calls startCameraPreview; the
        // isCameraLive check keeps the preview from starting twice.
        workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
        // Re-arms the latch so the next scan opens a new result screen, after the user returns
        // from the previous one.
        isAnimationStarted = false
        startCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        // Stops frames while the fragment is hidden; onResume restarts them.
        stopCameraPreview()
    }

    /**
     * Opens the QR creation screen. An extraType of -1 means no extraType extra is sent, as in the
     * qr_Add button's call nextActivity(0, -1, 0).
     */
    fun nextActivity(qrType: Int, extraType: Int, selectedPos: Int) {
        val i = Intent(activity!!, CreateQrActivity::class.java)
        i.putExtra("qrType", qrType)
        i.putExtra("SELECTED_POS", selectedPos)

        //Needed extras
        if (extraType != -1) {
            i.putExtra("extraType", extraType)
        }
        startActivity(i)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera so no other code holds it after destroy; the field is nulled so
        // later start calls return early.
        cameraSource?.release()
        cameraSource = null
    }

    fun startCameraPreview() {
        // Does nothing unless both the model and the camera source exist.
        val workflowModel = this.workflowModel ?: return
        val cameraSource = this.cameraSource ?: return
        if (!workflowModel.isCameraLive) {
            try {
                // The camera is marked live before start is called. If start throws IOException,
                // the source is released and nulled, so later calls return early until a new
                // source is built.
                workflowModel.markCameraLive()
                preview?.start(cameraSource)
            } catch (e: IOException) {
                Log.e("TAG", "Failed to start camera preview!", e)
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    /**
     * Counterpart of startCameraPreview; it only acts while the model reports the camera as live.
     */
    fun stopCameraPreview() {
        val workflowModel = this.workflowModel ?: return
        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            // Clears the flash button's selected state together with stopping the preview, so the
            // button matches the torch state when frames stop.
            flashButton?.setSelected(false)
            preview?.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for the camera permission with request code 103; the answer comes back through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
        }
        // The camera source is built whether or not the permission has been granted yet.
        cameraSource = CameraSource(graphicOverlay)

        // The chip's entry animation is loaded once here; the workflow observer plays it when the
        // chip goes from gone to visible.
        promptChipAnimator =
            (AnimatorInflater.loadAnimator(
                context,
                R.animator.bottom_prompt_chip_enter
            ) as AnimatorSet).apply {
                setTarget(promptChip)
            }
        // Must run here instead of in onCreateView because the observers are bound to
        // viewLifecycleOwner, and onResume needs the model to exist.
        setUpWorkflowModel()
        AnimationUtils.loadAnimation(context, R.anim.fromsmall)
        AnimationUtils.loadAnimation(context, R.anim.fromnothing)
        AnimationUtils.loadAnimation(context, R.anim.foricon)
        AnimationUtils.loadAnimation(context, R.anim.togo)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.getApplicationContext())

        setSharedPrefUtil(SharedPrefUtil(activity!!))



        val bundle = Bundle()
        // Logs a "ScanQR" event with an empty bundle each time the view is created.
        mFirebaseAnalytics!!.logEvent("ScanQR", bundle)

        view.findViewById<View>(R.id.qrGallery).setOnClickListener {

            // Starts the gallery flow; the chosen image comes back in onActivityResult with code
            // 102.
            fetchImages()
        }
        view.findViewById<View>(R.id.qr_Add).setOnClickListener {

            nextActivity(0,-1,0)

        }
        view.findViewById<View>(R.id.back_button).setOnClickListener {
            activity!!.onBackPressed()
        }
        // Opens history by replacing the qrFragment container with HistoryFragment under the tag
        // "historyFragment".
        view.findViewById<View>(R.id.qr_settings).setOnClickListener {
            val newFragment =
                HistoryFragment()

            //new fragment code
            val transaction =
                activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.qrFragment,
                newFragment,
                "historyFragment"
            )
            // Adds the swap to the back stack so Back returns to this scanner.
            transaction.addToBackStack(null)
            transaction.commit()

        }


        // This looks up the same flash_button view as the flashButton field, and its selected
        // state records whether the torch is on.
        requireView().findViewById<ImageView>(R.id.flash_button).setOnClickListener {
            //pass event to analytics
            val bundle = Bundle()
            bundle.putString(
                getString(R.string.property_scan_click),
                getString(R.string.flash_on)
            )
            AnalyticsManager.logEvent(getString(R.string.event_navi_scan_click), bundle)

            //Code to handle lighting
            try {
                // Toggle: a selected button turns the torch off, otherwise it is switched to TORCH
                // mode. Any exception from the camera shows a short toast and leaves the button
                // state as it was just set.
                if (flashButton?.isSelected == true) {
                    flashButton?.isSelected = false
                    cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                } else {
                    flashButton?.isSelected = true
                    cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                }
            }catch(e: Exception){
                Toast.makeText(activity!!,"Unable to access flash light",Toast.LENGTH_SHORT).show()
            }
        }

    }
    private fun setUpWorkflowModel() {
        // The model is scoped to this fragment, so it survives view recreation inside the same
        // fragment instance.
        workflowModel = ViewModelProviders.of(this).get(WorkflowModel::class.java)

        workflowModel!!.workflowState.observe(viewLifecycleOwner, Observer { workflowState ->
            currentWorkflowState = workflowState
            Log.d(TAG, "Current workflow state: ${currentWorkflowState!!.name}")

            // Visibility is read before the when block so the animation runs only on a change from
            // GONE to VISIBLE, not each time a state arrives.
            var wasPromptChipGone = promptChip?.visibility  == View.GONE

            when (workflowState) {
                // DETECTING and CONFIRMING keep frames flowing. SEARCHING, DETECTED and SEARCHED
                // freeze the preview. Only CONFIRMING and SEARCHING show the chip.
                WorkflowModel.WorkflowState.DETECTING -> {
                    promptChip?.visibility  = View.GONE
                    promptChip?.setText(R.string.prompt_point_at_a_barcode)
                    startCameraPreview()
                }
                WorkflowModel.WorkflowState.CONFIRMING -> {
                    promptChip?.visibility  = View.VISIBLE
                    promptChip?.setText(R.string.prompt_move_camera_closer)
                    startCameraPreview()
                }
                WorkflowModel.WorkflowState.SEARCHING -> {
                    promptChip?.visibility  = View.VISIBLE
                    promptChip?.setText(R.string.prompt_searching)
                    stopCameraPreview()
                }
                WorkflowModel.WorkflowState.DETECTED, WorkflowModel.WorkflowState.SEARCHED -> {
                    promptChip?.visibility  = View.GONE
                    stopCameraPreview()
                }
                else -> promptChip?.visibility  = View.GONE
            }

            val shouldPlayPromptChipEnteringAnimation =
                wasPromptChipGone && promptChip?.visibility  == View.VISIBLE
            // The animation is not restarted while it is already running.
            if (shouldPlayPromptChipEnteringAnimation && promptChipAnimator?.isRunning == false) {
                promptChipAnimator?.start()
            }

        })

        // Reacts to each barcode the processor reports; a null value is ignored.
        workflowModel!!.detectedBarcode.observe(viewLifecycleOwner, Observer { barcode ->
            if (barcode != null) {
                val barcodeFields = ArrayList<BarcodeField>()
                barcodeFields.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                // Only the first barcode after a resume is handled. Later detections are dropped
                // until onResume clears the latch, which stops repeated result screens for one
                // code.
                if (!isAnimationStarted) {
                   isAnimationStarted = true
                   resultType(barcode.rawValue ?: "")
                }
                if (barcodeFields.size == 0)
                    showErrorDialog()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only code 103 is handled; the permission is checked again instead of reading
        // grantResults.
        when (requestCode) {
            103 -> {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // If the permission is still denied and no rationale may be shown, as after
                    // "don't ask again", the app settings page is opened because the system dialog
                    // will not appear again.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        Toast.makeText(
                            context,
                            "Please allow the camera permission from Settings->permission",
                            Toast.LENGTH_LONG
                        )
                            .show()

                        showPermissionSetting()
                        return
                    }
                    // Otherwise a banner explains the need, and when it hides it asks again with
                    // code 103, so this method runs once more.
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        showPermissionsAlerter()
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun showPermissionSetting() {
        val intent = Intent()
        // Opens this app's details page in system settings, addressed by a "package:" URI built
        // from the app's package name.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", context!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showPermissionsAlerter() {
        // Banner shown for 3000 ms. The context is cast to Activity, which holds while the
        // fragment is attached to its activity.
        val alerter =
            Alerter.create(context as Activity)
                .setTitle("Permissions")
                .setIcon(android.R.drawable.stat_notify_error)
                .setText("We need the camera permissions to scan the qr codes.Please grant the required permissions")
                .setBackgroundColorRes(R.color.light_blue)
                .setDuration(3000)
                .setOnShowListener {}
                .setOnHideListener {
                    // Re-checks on hide so no request is made if the user granted the permission
                    // in the meantime.
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
                    }
                }
                .show()
    }

    private fun showErrorDialog(){
        // Shared failure dialog for undecodable images and exceptions in resultType. It cannot be
        // cancelled, so only OK closes it.
        val builder = AlertDialog.Builder(activity!!)
            .setTitle("Invalid Qr Code")
        val dialogMessage = "Qr code doesn't have any valid data.Please try scanning other codes."
        builder.setMessage(dialogMessage)
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()

    }

    private fun determineUrlType(url: String): Int{
        return if (url.contains("facebook",true)||(url.contains("fb",true))){
            1
        }else if (url.contains("youtube",true)||(url.contains("youtu.be",true))){
            5
        }else if (url.contains("twitter.com",true)){
            3
        }else if (url.contains("instagram.com",true)){
            2
        }else if (url.contains("play.google.com",true)){
            4
        }else
            0
    }

    /**
     * Classifies the scanned text by the first branch that matches: URL 2, vCard 1, mailto 3,
     * matmsg 4, smsto 6, tel 5, MECARD 1, and plain text 0. It then stamps, saves and shows the
     * record. Any exception thrown on the way, including a vCard parse failure, ends in the error
     * dialog, and when it is thrown before the save nothing is stored.
     */
    private fun resultType(rawValue: String) {
        try {
            val qrData = QrData()
            // Shown as the result and in history for the types that have no view of their own.
            qrData.text = rawValue
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                // URL prefixes are tested first, case-insensitively, so any text starting with
                // "http", "www" or "fb" counts as a URL even if it contains "vcard". Text with no
                // such prefix can still match Patterns.WEB_URL after trimming.
                if (rawValue.startsWith("http",true)
                    ||rawValue.startsWith("https",true)
                    ||rawValue.startsWith("www",true)
                    ||rawValue.startsWith("facebook",true)
                    ||rawValue.startsWith("fb",true)
                    ||rawValue.startsWith("youtube",true)
                    ||rawValue.startsWith("twitter",true)
                    ||rawValue.startsWith("instagram",true)
                    ||rawValue.startsWith("play.google",true) ||
                    Patterns.WEB_URL.matcher(rawValue.trim())
                        .matches()
                    ) {
                    // URL
                    qrData.type = 2
                    qrData.url = rawValue
                    qrData.urlType = determineUrlType(rawValue)
                }

                // VCard
                else if (rawValue.contains("vcard",true)) {
                    qrData.type = 1
                    // Only the first vCard in the text is used.
                    val vcardData = Ezvcard.parse(rawValue).first()


                    //vcard full name
                    if (vcardData.getFormattedName() != null) {
                        Log.e(TAG, "resultType: FN" + vcardData.getFormattedName().getValue())
                        qrData.fullName = vcardData.getFormattedName().getValue()
                    }
                    else if(vcardData.getStructuredName().getFamily()!=null){
                            Log.e(TAG, "resultType: NF" + vcardData.getStructuredName().getFamily())
                            qrData.fullName = vcardData.getStructuredName().getFamily()
                        if(vcardData.getStructuredName().getGiven()!=null){
                            Log.e(TAG, "resultType: NGF" + vcardData.getStructuredName().getGiven())
                            qrData.fullName += vcardData.getStructuredName().getGiven()
                        }
                    }
                    else if(vcardData.getStructuredName().getGiven()!=null){
                        Log.e(TAG, "resultType: NG" + vcardData.getStructuredName().getGiven())
                        qrData.fullName = vcardData.getStructuredName().getGiven()
                    }



                    if (vcardData.getExtendedProperty("N") != null) {
                        Log.e(TAG, "resultType raw: " + vcardData.getExtendedProperty("N").getValue())
                    }

                    //All email ids
                    if (vcardData.getEmails() != null && vcardData.getEmails().size > 0) {
                        // Each non-empty email overwrites the one before, so the last non-empty
                        // address is the one kept.
                        for (i in 0 until vcardData.getEmails().size) {
                            Log.e(TAG, "resultType EMAIL : " + vcardData.getEmails().get(i).value)


                            //using just one email and ignoring others

                            val email = vcardData.getEmails().get(i).value
                            if (email.isNotEmpty()) qrData.emailId = email


                        }
                    }
                    Log.e(TAG, "resultType: E" + vcardData.getEmails())


                    //All phone numbers
                    for (i in 0 until vcardData.getTelephoneNumbers().size) {
                        Log.e(
                            TAG,
                            "resultType: PHN " + vcardData.getTelephoneNumbers().get(i).text
                        )

                        //using just one phone number and ignoring others

                        val phn = vcardData.getTelephoneNumbers().get(i).text
                        if (phn.isNotEmpty()) qrData.phnNumber = phn


                    }
                    Log.e(TAG, "resultType: P" + vcardData.getTelephoneNumbers())


                    //All address
                    for (i in 0 until vcardData.getAddresses().size) {
                        val streetAddress =
                            getStringFromList(vcardData.getAddresses().get(i).streetAddresses)
                        val locality =
                            getStringFromList(vcardData.getAddresses().get(i).localities)
                        val region = getStringFromList(vcardData.getAddresses().get(i).regions)
                        val postalCode =
                            getStringFromList(vcardData.getAddresses().get(i).postalCodes)
                        val country = getStringFromList(vcardData.getAddresses().get(i).countries)
                        Log.e(
                            TAG,
                            "resultType: $streetAddress,$locality,$region,$postalCode,$country"
                        )

                        //using just one address and ignoring others

                        qrData.address =
                            getStringFromList(vcardData.getAddresses().get(i).streetAddresses) +
                                    "," + getStringFromList(vcardData.getAddresses().get(i).localities) +
                                    "," + getStringFromList(vcardData.getAddresses().get(i).regions) +
                                    "," + getStringFromList(vcardData.getAddresses().get(i).postalCodes) +
                                    "," + getStringFromList(vcardData.getAddresses().get(i).countries)


                    }
                    Log.e(TAG, "resultType: ADR" + vcardData.getAddresses())
                }

                // Email
                else if (rawValue.startsWith("mailto",true)) {
                    qrData.type = 3
                    val mailData = rawValue.substring(7)

                    qrData.emailId = mailData
                }

                // Email message
                else if (rawValue.startsWith("matmsg",true)) {
                    qrData.type = 4
                    // The MATMSG payload is split on ";", and each piece is read by its prefix.
                    val mailBody = rawValue.split(";").toTypedArray()
                    for (body in mailBody) {
                        if (body.startsWith("matmsg",true)) {
                            qrData.emailId = body.substring(10)
                        } else if (body.startsWith("sub",true)) {
                            qrData.emailSubject = body.substring(4)
                        } else if (body.startsWith("body",true)) {
                            qrData.emailBody = body.substring(5)
                        }
                    }
                }

                // Sms
                else if (rawValue.startsWith("smsto",true)) {
                    qrData.type = 6
                    // "SMSTO:123:hi" splits into ["SMSTO", "123", "hi"], giving number "123" and
                    // message "hi". The size checks leave fields unset when pieces are missing.
                    val smsBody =
                        rawValue.split(":").toTypedArray()
                    if (smsBody.size >= 2) qrData.phnNumber = smsBody[1]
                    if (smsBody.size >= 3) qrData.msg = smsBody[2]
                }

                //Tel
                else if (rawValue.startsWith("tel:")) {
                    // This prefix test is case-sensitive, unlike the others. "tel:555" gives the
                    // number "555" with phone type 0.
                    val phoneNum = rawValue.split(":").toTypedArray()
                    qrData.type = 5
                    qrData.phnType = 0
                    qrData.phnNumber = phoneNum[1]
                } else if (rawValue.startsWith("mecard",true)) {
                    try {
                        // MECARD parse failures are only printed, so the record is still saved and
                        // shown with the raw text already set.
                        val meCard = MeCardParser.parse(rawValue)
                        qrData.type = 1
                        if (meCard.name != null) {
                            qrData.fullName = meCard.name
                        }
                        if (meCard.email != null) {
                            qrData.emailId = meCard.email
                        }
                        if (meCard.address != null) {
                            qrData.address = meCard.address
                        }
                        if (meCard.telephones != null && meCard.telephones.size > 0) {
                            for (i in 0 until meCard.telephones.size) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {

                                    val phn = meCard.telephones[i]
                                    // Only numbers that match Patterns.PHONE are kept, and the
                                    // last such number wins.
                                    if (phn.isNotEmpty() && Patterns.PHONE.matcher(meCard.telephones[i])
                                            .matches()
                                    )
                                        qrData.phnNumber = phn
                                } else {
                                    TODO("VERSION.SDK_INT < FROYO")
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    // Plain text
                    qrData.type = 0
                    qrData.text = rawValue
                }
            } else {
                TODO("VERSION.SDK_INT < FROYO")
            }
            // Every record that reaches this point is marked scanned and stamped, whichever branch
            // it took.
            qrData.isScanned = true
            qrData.timeStamp = getTimestamp()

            //Save Data to shared pref
            val sharedPreferences =
                context!!.getSharedPreferences("qrHistory", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val json = Gson().toJson(qrData)

            // The key is the current epoch milliseconds, so each scan adds a new history entry and
            // the same code scanned twice is stored twice.
            editor.putString("" + System.currentTimeMillis(), json).apply()

            val intent = Intent(activity!!, DisplayResultActivity::class.java)
            // The full record goes to the result screen as the "DATA" extra.
            intent.putExtra("DATA", qrData)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog()

        }
    }

    private fun getTimestamp(): String {
        // Formats as "yyyy-MM-dd HH:mm:ss" in a fixed named zone instead of the device zone. The
        // English locale keeps the digits ASCII.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val date = Date()
        return sdf.format(date)
    }

    /**
     * Joins items with " , " and adds no trailing separator, so ["a", "b"] gives "a , b", one item
     * gives itself and an empty list gives "".
     */
    private fun getStringFromList(arrayList: List<String>): String {
        var list = ""
        for (i in arrayList.indices) {
            if (i != arrayList.size - 1)
                list += arrayList[i] + " , "
            else
                list += arrayList[i]
        }
        return list
    }

    // The utility is not kept; the call only constructs it.
    fun setSharedPrefUtil(sharedPrefUtill: SharedPrefUtil) {
    }

    /**
     * Entry point for the gallery button; any exception while building the utility or opening the
     * picker is printed and nothing else happens.
     */
    fun fetchImages() {
        try {
            setSharedPrefUtil(SharedPrefUtil(activity!!))
            pickGalleryImage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pickGalleryImage() {
        try {
            // Gallery-only picker with results capped at 1080x1920; the result returns to
            // onActivityResult with code 102.
            ImagePicker.with(this)
                    .galleryOnly()
                    .maxResultSize(1080, 1920)
                    .start(102)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success the picked file is fetched; a null file fails the !! and the exception is
        // printed. Only code 102 leads on to decoding.
        if (resultCode == Activity.RESULT_OK) {
            run {

                try {
                    Log.e("TAG", "Path:" + ImagePicker.getFilePath(data))
                    // Image already in File
                    val f = ImagePicker.getFile(data)!!
                    when (requestCode) {
                        102 ->

                        {
                            Log.d(TAG, "onActivityResult: here " + f.absolutePath)
                            val imageFilePath = f.absolutePath
                            readQrFromImage(imageFilePath)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else  if (resultCode == ImagePicker.RESULT_ERROR) {
            try {
                val mError = ImagePicker.getError(data)
                MessageUtils.showToast(mError, activity!!.applicationContext)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Decodes a QR code from an image file. When no code is found, ZXing's decode throws, which
     * lands in the catch below.
     */
    private fun readQrFromImage(imagePath: String) {
        Log.e(TAG, "readQrFromImage: " + imagePath)
        try {

            val bitmap = BitmapFactory.decodeFile(imagePath)
            // One int per pixel, so a 1080x1920 image needs 2,073,600 entries. The stride equals
            // the width because rows are packed with no padding.
            val intArray = IntArray(bitmap.width * bitmap.height)
            //copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(
                intArray,
                0,
                bitmap.width,
                0,
                0,
                bitmap.width,
                bitmap.height
            )
            val source =
                RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            // HybridBinarizer turns the luminance values into the black and white grid that
            // QRCodeReader reads.
            val bitmap1 = BinaryBitmap(HybridBinarizer(source))
            val qrCodeReader = QRCodeReader()
            val result = qrCodeReader.decode(bitmap1)

            Log.e(TAG, "readQrFromImage: READ " + result.text)
            // Only a non-blank result is classified. Blank text counts as a failure, the same as
            // an exception.
            if (result.text.isNotEmpty() && result.text.isNotBlank()) {
                //pass event to analytics
                val bundle = Bundle()
                // The success property is logged with a null value; the property key alone marks
                // the outcome.
                bundle.putString(
                    getString(R.string.property_select_photo_success),
                    null
                )
                AnalyticsManager.logEvent(getString(R.string.event_navi_click_select_photo), bundle)
                resultType(result.text)
            }else{
                pushFailureEvent()
                showErrorDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "readQrFromImage:NOT FOUND ")
            pushFailureEvent()
            showErrorDialog()
        }
    }

    /**
     * Logs under the same event name as a successful pick, but with the failure property key, so
     * the two outcomes are told apart by that key.
     */
    private fun pushFailureEvent() {
        //pass event to analytics
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.property_select_photo_failure),
            null
        )
        AnalyticsManager.logEvent(getString(R.string.event_navi_click_select_photo), bundle)
    }



}
