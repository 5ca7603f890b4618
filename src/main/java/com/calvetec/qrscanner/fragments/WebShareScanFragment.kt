/*
 * Scans a QR code with the camera and, depending on the fragment's arguments, acts on its raw text
 * in one of three ways: it joins a Wi-Fi network described by a JSON payload and sends a handshake
 * to the gateway, it opens a QR file-transfer screen, or it opens a server screen with the scanned
 * value as an id. The camera preview, frame processor and a WorkflowModel are wired together in
 * onViewCreated. The model's state LiveData starts and stops the preview and shows the prompt
 * chip. Its detected-barcode LiveData hands the first result of each resume to resultType. In the
 * Wi-Fi mode, a SendIpAddressThread connects a socket to the gateway address and retries on
 * failure. A rocket animation covers the preview while the device connects.
 */
package com.calvetec.qrscanner.fragments

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.calvetec.qrscanner.R
import com.calvetec.qrscanner.barcodedetection.BarcodeField
import com.calvetec.qrscanner.barcodedetection.BarcodeProcessor
import com.calvetec.qrscanner.camera.CameraSource
import com.calvetec.qrscanner.camera.CameraSourcePreview
import com.calvetec.qrscanner.camera.GraphicOverlay
import com.calvetec.qrscanner.camera.WorkflowModel
import com.calvetec.qrscanner.camera.WorkflowModel.WorkflowState
import com.calvetec.qrscanner.helpers.SharedPrefUtil
import com.calvetec.qrscanner.scanner.ZXingScannerView
import com.clevertap.android.sdk.Utils
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.OnHideAlertListener
import com.tapadoo.alerter.OnShowAlertListener

import java.io.IOException
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketException
import java.util.Enumeration

import org.json.JSONObject

/**
 * Fragment state is shared between the main thread and SendIpAddressThread: the thread reads
 * context, activity and tryConnect, and it replaces senderHandShake when it retries.
 */
class WebShareScanFragment : Fragment(), ZXingScannerView.ResultHandler {
    val TAG = "WebShareScanFragment"
    /**
     * Counts handshake retries across all SendIpAddressThread instances. It is checked on the
     * worker thread and incremented on the main thread inside the posted retry, so at most six
     * retries are scheduled for the fragment's lifetime.
     */
    var tryConnect = 0

    private var promptChip: Chip? = null
    private var promptChipAnimator: AnimatorSet? = null
    private var workflowModel: WorkflowModel? = null
    private var currentWorkflowState: WorkflowState? = null
    private var cameraSource: CameraSource? = null
    private var preview: CameraSourcePreview? = null
    private lateinit var graphicOverlay: GraphicOverlay
    /**
     * Latch that lets only the first detected barcode after each onResume reach resultType.
     * onResume resets it to false.
     */
    private var isAnimationStarted = false
    private var rlRocket: RelativeLayout? = null
    private var rocketView: ImageView? = null
    /**
     * The handshake thread currently running. It is replaced by each retry, and onDestroy closes
     * its socket.
     */
    var senderHandShake: SendIpAddressThread? = null

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only views are looked up here. The camera source, animator and workflow model are
        // created in onViewCreated because they need the overlay and viewLifecycleOwner.
        val view = inflater.inflate(R.layout.layout_webshare_qr, container, false)
        preview = view.findViewById(R.id.camera_preview)
        promptChip = view.findViewById(R.id.bottom_prompt_chip)
        graphicOverlay = view.findViewById(R.id.camera_preview_graphic_overlay)
        rocketView = view.findViewById(R.id.rocket)
        rlRocket = view.findViewById(R.id.rlRocket)

        val copyBtn: ImageView = view.findViewById(R.id.copy_btn)
        val infoIp: TextView = view.findViewById(R.id.infoip)
        // Copies whatever text the info TextView shows at click time. If no clipboard service is
        // returned, nothing happens and no toast is shown.
        copyBtn.setOnClickListener {
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("ipAddress", infoIp.text)
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Marking the camera frozen first makes startCameraPreview see isCameraLive as false, so
        // the preview is restarted on every resume even if the model survived from before.
        workflowModel?.markCameraFrozen()
        currentWorkflowState = WorkflowState.NOT_STARTED
        // The non-null assertion relies on onViewCreated having run setUpWorkflowModel before the
        // first resume. A fresh BarcodeProcessor is installed on each resume.
        cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay, workflowModel!!))
        // Setting DETECTING also triggers the state observer, which calls startCameraPreview. The
        // isCameraLive guard keeps the direct call below from starting the preview twice.
        workflowModel?.setWorkflowState(WorkflowState.DETECTING)
        isAnimationStarted=false
        startCameraPreview()
    }
    override fun onPause() {
        super.onPause()
        currentWorkflowState = WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cameraSource != null) {
            cameraSource?.release()
            cameraSource = null
        }
        // Closing the socket from here makes a connect or write that is blocked on the worker
        // thread fail with an exception.
        if (senderHandShake != null) {
            senderHandShake?.closeSocket()
        }
    }

    /**
     * Starts the preview only when both the model and a camera source exist and the camera is not
     * already live. The camera is marked live before start, so a repeated call is a no-op.
     */
    fun startCameraPreview() {
        if (workflowModel == null) {
            return
        }
        val cameraSource = this.cameraSource ?: return
        if (!workflowModel!!.isCameraLive) {
            try {
                workflowModel!!.markCameraLive()
                preview?.start(cameraSource)
            } catch (e: IOException) {
                Log.e("TAG", "Failed to start camera preview!", e)
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    /**
     * Stops the preview only if the model says the camera is live, which keeps the frozen flag and
     * the actual preview state in step.
     */
    fun stopCameraPreview() {
        if (workflowModel == null) {
            return
        }
        if (workflowModel!!.isCameraLive) {
            workflowModel!!.markCameraFrozen()
            preview?.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request is only issued here. The CameraSource is still created
        // immediately, and the result is handled in onRequestPermissionsResult under request code
        // 103.
        val permissionCheck =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
        cameraSource = CameraSource(graphicOverlay)
        promptChipAnimator = (AnimatorInflater.loadAnimator(
            context, R.animator.bottom_prompt_chip_enter
        ) as AnimatorSet).apply {
            setTarget(promptChip)
        }
        setUpWorkflowModel()
        AnimationUtils.loadAnimation(context, R.anim.fromsmall)
        AnimationUtils.loadAnimation(context, R.anim.fromnothing)
        AnimationUtils.loadAnimation(context, R.anim.foricon)
        AnimationUtils.loadAnimation(context, R.anim.togo)

        FirebaseAnalytics.getInstance(activity!!.applicationContext)

        setSharedPrefUtil(SharedPrefUtil(activity!!))
        val bundle: Bundle? = arguments
        val backBtn: View = view.findViewById(R.id.back_button)
        backBtn.setOnClickListener {
            activity!!.onBackPressed()
        }
        val tvTitle: TextView = view.findViewById(R.id.qrTitle)
        val detailsLayout: View = view.findViewById(R.id.detailsLayout)
        val closeDetails: View = view.findViewById(R.id.close_details)
        // Either argument key selects the scan-only layout. resultType checks for the same keys to
        // choose how a scan is handled, with the hotspot key checked first.
        if (bundle?.containsKey("isOnlyQRCode") == true || bundle?.containsKey("isOnlyQRCodeHotspot") == true) {
            detailsLayout.visibility = View.GONE
            tvTitle.text = "Scan QR"
        } else {
            detailsLayout.visibility = View.VISIBLE
            tvTitle.text = "Web Share"
        }
        // Hides the details panel for the rest of this view's life. Nothing in this fragment shows
        // it again.
        closeDetails.setOnClickListener {
            detailsLayout.visibility = View.GONE
        }
    }

    private fun setUpWorkflowModel() {
        // The ViewModel is scoped to this fragment, so it outlives view recreation. Its observers
        // are bound to viewLifecycleOwner, which makes them stop when the view is destroyed.
        workflowModel = ViewModelProviders.of(this)[WorkflowModel::class.java]

        // Observes the workflow state changes, if happens, update the prompt chip and
        // camera preview state.
        workflowModel!!.workflowState.observe(viewLifecycleOwner) { workflowState ->
            currentWorkflowState = workflowState
            Log.d(TAG, "Current workflow state: ${workflowState.name}")

            // The visibility is captured before the switch, so the entrance animation plays only
            // on a GONE to VISIBLE change. For example, a change from DETECTING to CONFIRMING
            // animates, but a change from CONFIRMING to SEARCHING does not.
            var wasPromptChipGone = (promptChip?.visibility == View.GONE)

            when (workflowState) {
                WorkflowState.DETECTING -> {
                    promptChip?.visibility = View.GONE
                    promptChip?.setText(R.string.prompt_point_at_a_barcode)
                    startCameraPreview()
                }
                WorkflowState.CONFIRMING -> {
                    promptChip?.visibility = View.VISIBLE
                    promptChip?.setText(R.string.prompt_move_camera_closer)
                    startCameraPreview()
                }
                WorkflowState.SEARCHING -> {
                    promptChip?.visibility = View.VISIBLE
                    promptChip?.setText(R.string.prompt_searching)
                    stopCameraPreview()
                }
                // Once a code is found, the preview is stopped so that no further frames are
                // processed while resultType acts on the value.
                WorkflowState.DETECTED, WorkflowState.SEARCHED -> {
                    promptChip?.visibility = View.GONE
                    stopCameraPreview()
                }
                else -> promptChip?.visibility = View.GONE
            }

            val shouldPlayPromptChipEnteringAnimation =
                wasPromptChipGone && (promptChip?.visibility == View.VISIBLE)
            promptChipAnimator?.let {
                // An animation that is already running is not restarted, so rapid state flips do
                // not make the chip jump.
                if (shouldPlayPromptChipEnteringAnimation && !it.isRunning) it.start()
            }
        }

        // A null barcode is ignored. A non-null one is handled only while isAnimationStarted is
        // false, and a missing rawValue is passed on as an empty string. An empty value makes
        // resultType fail in the hotspot mode and show the error dialog.
        workflowModel!!.detectedBarcode.observe(viewLifecycleOwner) { barcode ->
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                if (!isAnimationStarted) {
                    isAnimationStarted = true
                    resultType(barcode.rawValue ?: "")
                }

                if (barcodeFieldList.size == 0) {
                    showErrorDialog()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The permission is checked again instead of reading grantResults. A false rationale flag
        // after a denial means the system will not show the dialog again, so the user is sent to
        // the app's settings page instead.
        if (requestCode == 103) {
            if (ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Toast.makeText(
                        context, "Please allow the camera permission from Settings->permission", 1
                    ).show()
                    showPermissionSetting()
                } else {
                    // A value of -1 equals PackageManager.PERMISSION_DENIED. This branch shows the
                    // in-app banner, and the banner asks again when it hides.
                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == -1) {
                        showPermissionsAlerter()
                        return
                    }
                }
            }
        }
    }

    private fun showPermissionSetting() {
        // Opens this app's system details page. The uri has the form package:<packageName>, and
        // NEW_TASK launches it as a separate task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageName = context!!.packageName
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showPermissionsAlerter() {
        // The fragment's context is cast to Activity because the banner attaches to an activity
        // window.
        val alert: Alerter = Alerter.create((context as Activity))
            .setTitle("Permissions")
            .setIcon(android.R.drawable.stat_notify_error)
            .setText("We need the camera permissions to scan the qr codes.Please grant the required permissions")
            .setBackgroundColorRes(R.color.light_blue)
            .setDuration(3000)
            .setOnShowListener(OnShowAlertListener {
            })
            .setOnHideListener(OnHideAlertListener {
                // When the banner hides after its 3000 ms duration, the permission is requested
                // again only if it is still missing. This can repeat the cycle: denied, banner,
                // request.
                if (ContextCompat.checkSelfPermission(
                        context!!, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), 103
                    )
                }
            })
        alert.show()
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(activity!!)
            .setTitle("Invalid Qr Code")
        builder.setMessage("Qr code doesn't have any valid data.Please try scanning other codes.")
        // The dialog cannot be dismissed by back or an outside tap, so the only way out is OK,
        // which restarts scanning.
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            // Calling onResume directly re-arms scanning: it resets the one-shot latch, reinstalls
            // the processor and puts the workflow back into DETECTING.
            onResume()
        }
        builder.show()
    }

    /**
     * Any exception in the three branches is caught here and shown as the invalid-code dialog.
     * Examples are non-JSON text in the hotspot mode, a missing ssid or password key, or a failed
     * Class.forName.
     */
    private fun resultType(result: String) {
        try {
            val bundle: Bundle? = arguments
            if (bundle?.containsKey("isOnlyQRCodeHotspot") == true) {
                // In the hotspot mode, the scan must be a JSON object with ssid and password
                // string fields. The raw text is also stored in the arguments under "details",
                // which later reach the handshake's target activity as extras.
                val data = JSONObject(result)
                bundle.putString("details", result)
                // From Android Q, apps request a specific network through a WifiNetworkSpecifier.
                // Older versions go through the else branch, which adds and enables a
                // WifiConfiguration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val specifier: WifiNetworkSpecifier =
                        WifiNetworkSpecifier.Builder().setSsid(data.getString("ssid"))
                            .setWpa2Passphrase(data.getString("password"))
                            .build()

                    val request: NetworkRequest =
                        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .setNetworkSpecifier(specifier).build()

                    val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCallback = object : ConnectivityManager.NetworkCallback() {
                        // This runs on a ConnectivityManager thread, not the main thread, so UI
                        // work is posted through Utils.runOnUiThread.
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            try {
                                Utils.runOnUiThread {
                                    startRocketAnimation()
                                }
                                Log.d(TAG, "onAvailable:$network")
                                // Binding the process makes sockets opened later, including the
                                // handshake socket, go over this Wi-Fi network rather than the
                                // default network.
                                cm.bindProcessToNetwork(network)
                                val wifiManager: WifiManager =
                                    requireContext().applicationContext.getSystemService(
                                        Context.WIFI_SERVICE
                                    ) as WifiManager
                                val dhcpInfo = wifiManager.dhcpInfo
                                if (dhcpInfo != null && dhcpInfo.gateway!=0) {
                                    Log.d(TAG, "onAvailable route: "+dhcpInfo.gateway+" "+dhcpInfo.serverAddress)
                                    Log.d(
                                        TAG, "onAvailable route: "+convertInet4Address(
                                            dhcpInfo.gateway
                                        )+" "+convertInet4Address(dhcpInfo.serverAddress)
                                    )
                                }
                                Log.d(TAG, "onAvailable: "+getIpAddress()+" "+getWifiApIpAddress())
                                // dhcpInfo is read here without the null check used above, so a
                                // null or failing lookup throws into the catch below and no
                                // handshake is started. The gateway address becomes the handshake
                                // host.
                                senderHandShake = convertInet4Address(dhcpInfo.gateway)?.let {
                                    SendIpAddressThread(
                                        it,
                                        bundle
                                    )
                                }
                                senderHandShake?.start()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // The callback stays registered with the ConnectivityManager. Nothing in this
                    // fragment unregisters it.
                    cm.requestNetwork(request, networkCallback)
                } else {
                    val wifiConfig = WifiConfiguration()
                    // WifiConfiguration expects the SSID and passphrase wrapped in double quotes
                    // when they are plain text. For example, an ssid of Home becomes "Home".
                    wifiConfig.SSID = String.format("\"%s\"", data.getString("ssid"))
                    wifiConfig.preSharedKey = String.format("\"%s\"", data.getString("password"))

                    val wifiManager: WifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val netId = wifiManager.addNetwork(wifiConfig)
                    wifiManager.disconnect()
                    // The device disconnects first, then enables the new network with
                    // disableOthers set to true, then reconnects. This steers it onto the scanned
                    // network instead of the current one.
                    wifiManager.enableNetwork(netId, true)
                    wifiManager.reconnect()

                    Utils.runOnUiThread {
                        startRocketAnimation()
                    }
                    val wifiManagerGlobal = wifiManager
                    // After 2500 ms, the shaking rocket is replaced by the fly-off animation. The
                    // two delays are independent of whether the connection has actually finished.
                    Handler(Looper.getMainLooper()).postDelayed({
                        rocketView?.let {
                            launchRocket(it)
                        }
                    }, 2500)
                    // Handler() without arguments uses the calling thread's looper. resultType is
                    // reached from a LiveData observer on the main thread, so this also runs on
                    // the main looper. The 4000 ms delay gives the reconnect time to obtain a DHCP
                    // lease before the gateway is read.
                    Handler().postDelayed({
                        val dhcpInfo = wifiManagerGlobal.dhcpInfo
                        if (dhcpInfo != null && dhcpInfo.gateway!=0) {
                            Log.d(TAG, "onAvailable route: "+dhcpInfo.gateway+" "+dhcpInfo.serverAddress)
                            Log.d(
                                TAG, "onAvailable route: "+convertInet4Address(
                                    dhcpInfo.gateway
                                )+" "+convertInet4Address(dhcpInfo.serverAddress)
                            )
                        }
                        Log.d(TAG, "onAvailable: ip "+getIpAddress()+" "+getWifiApIpAddress())
                        Log.d(TAG, "onAvailable wifiIp : "+getWifiApIpAddress())
                        val hostAddress= convertInet4Address(dhcpInfo.gateway)
                        senderHandShake = hostAddress?.let {
                            SendIpAddressThread(
                                it,
                                bundle
                            )
                        }
                        senderHandShake?.start()
                    }, 4000)
                    Log.d(TAG, "resultType: connected to ${wifiManager.getConnectionInfo().getSSID()}")
                }
            } else if (bundle?.containsKey("isOnlyQRCode") == true) {
                val intent: Intent =
                    if (isScreenReaderOn(context!!) == true) {
                        Intent(
                            context, Class.forName(
                                "com.calvetec.shareme.activity.QRFileTransferAcbActivity"
                            )
                        )
                    } else {
                        Intent(
                            context, Class.forName(
                                "com.calvetec.shareme.activity.QRFileTransferActivity"
                            )
                        )
                    }
                // All original arguments are forwarded along with the sender flag and the raw scan
                // text. The fragment is then popped, so pressing back from the new screen does not
                // return to the scanner.
                intent.putExtras(bundle)
                intent.putExtra("isSender", true)
                intent.putExtra("result", result)
                startActivity(intent)
                activity!!.onBackPressed()
            } else {
                val intent: Intent =
                    if (isScreenReaderOn(context!!) == true) {
                        Intent(
                            context, Class.forName(
                                "filemaster.file.manager.explorer.newui.activity.ServerAcbActivity"
                            )
                        )
                    } else {
                        Intent(
                            context, Class.forName(
                                "filemaster.file.manager.explorer.newui.activity.ServerAcbActivity"
                            )
                        )
                    }
                // In this last mode, the scanned text is passed as "id" with fixed shareType and
                // mode extras. fromIntent is forwarded only when the arguments contain that key.
                intent.putExtra("shareType", "myPC")
                intent.putExtra("mode", 2)
                if (bundle?.containsKey("fromIntent") == true) {
                    intent.putExtra("fromIntent", true)
                }
                intent.putExtra("id", result)
                startActivity(intent)
                activity!!.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog()
        }
    }

    /**
     * Returns true only when accessibility is enabled and at least one enabled service gives
     * spoken feedback. The non-null assertion expects the system service to exist.
     */
    fun isScreenReaderOn(context: Context): Boolean? {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return am!!.isEnabled && !am.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        ).isEmpty()
    }

    private fun startRocketAnimation() {
        try {
            // The camera preview is hidden behind the rocket layout while the connection is in
            // progress. Nothing in this fragment restores the preview's visibility.
            preview?.visibility = View.GONE
            rlRocket?.visibility = View.VISIBLE
            val animation: Animation = AnimationUtils.loadAnimation(
                requireContext(), R.anim.shake
            )
            // The shake repeats until launchRocket cancels it.
            animation.repeatCount = Animation.INFINITE
            rocketView?.animation = animation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchRocket(imageView: ImageView) {
        try {
            // The shake animation is cancelled before the translation is attached, so the two do
            // not overlap.
            imageView.animation?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The view moves 6000 px upward over 2000 ms. fillAfter is not set, so the view jumps back
        // to its place when the animation ends.
        val animation = TranslateAnimation(0f, 0f, 0f, -6000f)
        animation.duration = 2000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        imageView.animation = animation
    }

    @SuppressLint("DefaultLocale")
    fun convertInet4Address(i: Int): String {
        return String.format(
            "%d.%d.%d.%d",
            *arrayOf(i and 0xFF, i shr 8 and 0xFF, i shr 16 and 0xFF, i shr 24 and 0xFF)
        )
    }
    /**
     * Returns the first site-local address found on any interface, in enumeration order. It
     * returns an empty string if there is none. If enumeration fails, it returns an error message,
     * and that message is only logged by this fragment.
     */
    private fun getIpAddress(): String {
        var ip = ""
        try {
            val enumNetworkInterfaces: Enumeration<NetworkInterface> = NetworkInterface
                .getNetworkInterfaces()
            while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = enumNetworkInterfaces
                    .nextElement()
                val enumInetAddress: Enumeration<InetAddress> = networkInterface
                    .getInetAddresses()
                while (enumInetAddress.hasMoreElements()) {
                    val inetAddress: InetAddress = enumInetAddress.nextElement()
                    if (inetAddress.isSiteLocalAddress()) {
                        ip += inetAddress.getHostAddress()
                        return ip
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
            ip += "Something Wrong! $e\n"
        }
        return ip
    }

    /**
     * Returns the first non-loopback IPv4 address, meaning one of 4 bytes, on an interface whose
     * name contains "wlan" or "ap". It returns null when there is none or when enumeration fails.
     */
    fun getWifiApIpAddress(): String? {
        try {
            val en =
                NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                if (intf.getName().contains("wlan") || intf.getName().contains("ap")) {
                    val enumIpAddr =
                        intf.getInetAddresses()
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement() as InetAddress
                        if (!inetAddress.isLoopbackAddress() && inetAddress.getAddress().size == 4) {
                            Log.d(TAG, inetAddress.hostAddress)
                            return inetAddress.hostAddress
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            Log.e(TAG, ex.toString())
        }
        return null
    }

    /**
     * Sends a one-time JSON handshake to the given host and then opens the transfer screen. On
     * failure, it schedules a fresh thread after a delay, because a Thread cannot be started
     * twice.
     */
    inner class SendIpAddressThread(private val hostAddress: String, private val bundle: Bundle?) :
        Thread() {
        private var socket: Socket? = null

        override fun run() {
            try {
                // The socket is assigned before anything else in the try. The catch and finally
                // blocks can therefore dereference it after any failure below.
                socket = Socket()
                Log.d(TAG, "run: socket send searching... $hostAddress")
                // The host must be accepting connections on port 39946. If no connection is made
                // within 5000 ms, connect throws and the retry path runs.
                socket?.connect(InetSocketAddress(hostAddress, 39946), 5000)
                Log.d(TAG, "run: socket send connected...")
                val outputStream = socket?.getOutputStream()
                val os =
                    ObjectOutputStream(outputStream)
                val jsonObject = JSONObject()
                jsonObject.put("connection", "qr")
                jsonObject.put("name", bundle?.getString("name"))
                jsonObject.put("avatarId", bundle?.getInt("avatarId"))
                jsonObject.put("userId", bundle?.getString("userId"))
                jsonObject.put("isQr", true)
                // The JSON text is written through Java object serialization, so the peer has to
                // read it with an ObjectInputStream rather than as plain text. Missing bundle
                // values are put as null, so those keys are left out of the object.
                os.writeObject(jsonObject.toString())
                os.close()
                outputStream?.close()
                socket!!.close()
                val intent: Intent =
                    if (isScreenReaderOn(context!!) == true) {
                        Intent(
                            context, Class.forName(
                                "filemaster.file.manager.explorer.newui.activity.HotspotTransferAcbActivity"
                            )
                        )
                    } else {
                        Intent(
                            context, Class.forName(
                                "filemaster.file.manager.explorer.newui.activity.HotspotTransferAcbActivity"
                            )
                        )
                    }
                if (bundle != null) {
                    // The bundle still holds the "details" entry added in resultType, so the
                    // transfer screen receives the scanned network data together with the host
                    // address.
                    intent.putExtras(bundle)
                }
                intent.putExtra("isSender", true)
                intent.putExtra(
                    "hostAddress",
                    hostAddress
                )
                Log.d(TAG, "Socket hostAddress: $hostAddress")
                startActivity(intent)
                // This runs on the worker thread, so the back press is posted to the main thread.
                // startActivity and activity!! depend on the fragment still being attached,
                // otherwise context!! throws and the retry path runs.
                activity!!.runOnUiThread { activity?.onBackPressed() }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "run: socket Exception $e")
                // The counter is read here on the worker thread but incremented later on the main
                // thread. For example, the first failure sees 0 and schedules a retry, and
                // tryConnect becomes 1 only when that retry starts. After six retries, a further
                // failure only logs.
                if (tryConnect < 6) {
                    socket!!.close()
                    // The retry is posted to the main looper with a 500 ms delay. It replaces
                    // senderHandShake, so onDestroy closes the newest socket.
                    Handler(Looper.getMainLooper()).postDelayed({
                        senderHandShake = SendIpAddressThread(hostAddress, bundle)
                        senderHandShake!!.start()
                        tryConnect++
                    }, 500)
                }
                e.printStackTrace()
            } finally {
                // On the success path the socket is already closed, but isConnected still reports
                // true. Closing a closed java.net.Socket again has no effect.
                if (socket != null && socket!!.isConnected) {
                    try {
                        socket!!.close()
                    } catch (e: java.lang.Exception) {
                        Log.d(TAG, "run: socket Exception $e")
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Only a socket that has been bound is closed. Before run has created the socket, this
         * call does nothing.
         */
        fun closeSocket() {
            if (socket != null && socket!!.isBound) {
                try {
                    socket!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSharedPrefUtil(sharedPrefUtil: SharedPrefUtil) {
    }
}
