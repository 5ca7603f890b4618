/*
 * Pairs two devices over a Wi-Fi hotspot, using the Bluetooth adapter name to advertise the
 * hotspot credentials. The receiving side (isSender false) starts a hotspot: a local-only one on
 * API 26+, or one switched on by reflection on older versions. It packs SSID, password and profile
 * into a JSON object, writes that JSON into its Bluetooth name, shows it as a QR code, and waits
 * on a server socket. The sending side scans Bluetooth, lists devices whose names carry the
 * identifier, and on a tap joins the advertised network and sends its own profile to the hotspot's
 * gateway on port 39946. Both sides then open HotspotTransferAcbActivity with the peer's details
 * and address, and onDestroy restores the Bluetooth name and tears down the hotspot, the adapter
 * and the sockets.
 */
package filemaster.file.manager.explorer.newui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calvetec.qrscanner.MainActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.adapters.ConnectionAcbAdapter
import filemaster.file.manager.explorer.databinding.LayoutConnectionAcbBinding
import filemaster.file.manager.explorer.model.AnalysisDetails
import filemaster.file.manager.explorer.newui.util.AppUtils
import filemaster.file.manager.explorer.newui.util.Prefs

import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.Collections
import java.util.UUID

import org.json.JSONObject

class HotspotConnectionAcbActivity:BasicActivity() {
    private lateinit var binding: LayoutConnectionAcbBinding
    private val TAG = "HotspotConnection"
    private var prefs : Prefs? = null
    private var refreshLayout: LinearLayout? = null
    private var wifiManager: WifiManager? = null
    /**
     * Lease from the local-only hotspot, set in turnOnHotspot's onStarted;
     * onRequestPermissionsResult retries only while it is null, and onDestroy closes it, which
     * ends that hotspot.
     */
    var hotspotReservation: WifiManager.LocalOnlyHotspotReservation? = null
    /**
     * Configuration read from the reservation; its SSID and preSharedKey are the credentials put
     * into the advertised JSON and the QR code.
     */
    var currentConfig: WifiConfiguration? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * True only when the launching intent carries "isSender" set to true; it selects the scanning
     * flow over the hotspot-hosting flow, and only the sender adds avatars for devices it finds.
     */
    var isSender = false
        private set
    /**
     * Built only by turnNormalHotspot, so it stays null on API 26+; onDestroy passes the same
     * object to the reflective call that switches the access point off.
     */
    private var wifiConfiguration: WifiConfiguration? = null

    /**
     * Put under "id" in the advertised JSON; because the whole JSON becomes the Bluetooth name,
     * the receiver keeps a found device only when its name contains this string.
     */
    val SHARE_KARO_IDENTIFIER = "SHRK123"
    private val REQUEST_ENABLE_BT = 3
    private var receiveHandShake: ReceiveIpAddressThread? = null
    var senderHandShake: SendIpAddressThread? = null
    /**
     * Retry counter for SendIpAddressThread: a failed attempt schedules another only while this is
     * below 6, and each scheduled retry adds one after starting its thread.
     */
    var tryConnect = 0
    /**
     * Maps a Bluetooth address to the latest advertised name (the JSON text) seen for it; later
     * sightings overwrite the text, but only the first sighting adds an avatar, so usersList holds
     * each address once.
     */
    private val hashMap : HashMap<String,String> = HashMap()
    /**
     * Adapter name captured in startBluetooth before it is overwritten, so the "stopHotspot"
     * broadcast and onDestroy can put it back.
     */
    private var bluetoothExistingName = ""
    /**
     * Peer's userId, filled in by either handshake thread; addExceptions stores a record only when
     * it is non-empty.
     */
    var otherUserId = ""
    /**
     * Fixed for the life of this activity, so every record addExceptions writes goes under the
     * same key and replaces the previous one.
     */
    private val exceptionId = AppUtils.getUniqueNumber()
    lateinit var adapter: ConnectionAcbAdapter
    /**
     * Pairs of advertised name and Bluetooth address in discovery order; the whole list is handed
     * to the adapter on each addition.
     */
    private var usersList:ArrayList<kotlin.Pair<String,String>> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutConnectionAcbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        // doDiscovery keeps rescheduling itself only while this flag is true; onDestroy sets it
        // false, which ends the scan loop on its next tick.
        AppUtils.getDefaultPreferences(this).edit()
            .putBoolean("isBluetoothOn",true).apply()

        FirebaseAnalytics.getInstance(this)
        prefs = Prefs(this)
        binding.recieverConnectionLay.textSenderId.text = prefs!!.getString("Key-User-Name")
        refreshLayout =
            findViewById(R.id.refreshLayout)

        if (refreshLayout != null) {
            refreshLayout!!.visibility = View.GONE
        }

        getSharedPreferences("deviceObject", MODE_PRIVATE)
        isSender = intent.hasExtra("isSender") && intent.getBooleanExtra("isSender", false)
        // Listens for discovery results, local name changes and the app's own "stopHotspot"
        // broadcast; the registration is undone in onDestroy.
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED)
        filter.addAction("stopHotspot")
        registerReceiver(receiver, filter)

        // Sender branch: Bluetooth discovery starts at once with an empty payload, because the
        // content argument is only used when discover is false.
        if (intent.hasExtra("isSender") && intent.getBooleanExtra("isSender", false)) {
            startBluetooth(true, JSONObject())
            binding.recieverConnectionLay.root.announceForAccessibility(getString(R.string.waiting_to_receive))
            binding.recieverConnectionLay.recConnectionLay.visibility = View.GONE
            binding.senderConnectionLay.visibility = View.VISIBLE
            binding.selectDeviceLayout.visibility = View.VISIBLE
            // Offers the QR scanner as a second way to pair: it forwards this activity's extras
            // plus the QR mode flags and the local name and userId.
            binding.scanQr.setOnClickListener{
                val intent = Intent(this,MainActivity::class.java)
                if(this.intent.extras!=null){
                    intent.putExtras(this.intent.extras!!);
                }
                intent.putExtra("mode","QRMode")
                intent.putExtra("isOnlyQRCodeHotspot",true)

                intent.putExtra("name",prefs!!.getString("Key-User-Name"))
                intent.putExtra("userId",prefs!!.getString("userId"))

                startActivity(intent)
            }
            try {
                // Two hints are posted on creation, after 60 s (shown for 10 s) and after 25 s
                // (shown for 7 s); both are posted whether or not a peer has been found by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    Snackbar.make(
                        this.binding.bottomView,
                        getString(R.string.receiver_not_getting_request),
                        BaseTransientBottomBar.LENGTH_LONG
                    ).apply {
                        this.setAnchorView(binding.scanQr)
                        this.setDuration(10 * 1000)
                    }.show()
                },
                    60 * 1000
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try{
                Handler(Looper.getMainLooper()).postDelayed({
                    Snackbar.make(binding.bottomView,
                        getString(R.string.receiver_not_getting_request),
                        BaseTransientBottomBar.LENGTH_LONG).apply {
                        this.setAnchorView(binding.scanQr)
                        this.setDuration(7*1000)
                    }.show()
                },(25*1000))
            }catch (exception: Exception){
                exception.printStackTrace()
            }
        } else {
            binding.recieverConnectionLay.backBtn.setOnClickListener { finish() }
            binding.recieverConnectionLay.recConnectionLay.visibility = View.VISIBLE
            binding.senderConnectionLay.visibility = View.GONE
            binding.selectDeviceLayout.visibility = View.GONE
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                turnOnHotspot()
            }else{
                turnNormalHotspot()
            }
            // The server thread can start before the hotspot is up, because it binds to the
            // wildcard address and only accepts once the sender has joined the network.
            receiveHandShake = ReceiveIpAddressThread()
            receiveHandShake!!.start()
        }

        // Permissions are requested after both flows have started, so on a first run the hotspot
        // start depends on the retry in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Connects the list to onAvatarClicked, which receives the Bluetooth address of the tapped
     * entry from usersList.
     */
    private fun initAdapter(){
        Log.d(TAG,"Adapter Initialized")
        adapter = ConnectionAcbAdapter(::onAvatarClicked)
        binding.usersList.setHasFixedSize(true)
        binding.usersList.adapter = adapter
    }

    /**
     * Starts a local-only hotspot; its callbacks run on the main looper, so onStarted can update
     * the QR view directly, and the credentials are advertised only after the system reports the
     * hotspot as started.
     */
    fun turnOnHotspot() {
        try {
            wifiManager =getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            wifiManager!!.startLocalOnlyHotspot(object :
                WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                    super.onStarted(reservation)
                    try {
                        hotspotReservation = reservation
                        currentConfig = hotspotReservation!!.wifiConfiguration
                        Log.v(
                            "DANG",
                            "SSID is : " + currentConfig!!.SSID
                        )
                        // Payload read by the sender: the "ssid" and "password" keys drive
                        // connectWifi, "name" labels the avatar, and startBluetooth later adds
                        // "id" before writing the whole text as the Bluetooth name.
                        val jsonObject = JSONObject()
                        jsonObject.put("userId",prefs!!.getString("userId"))
                        jsonObject.put("connect", "QRCodeHotspot")
                        jsonObject.put("name", prefs!!.getString("Key-User-Name"))
                        jsonObject.put("avatarId", prefs!!.getInt("Key-User-Avatar"))
                        jsonObject.put("ssid", currentConfig!!.SSID)
                        jsonObject.put("password", currentConfig!!.preSharedKey)
                        startBluetooth(false, jsonObject)

                        // The same JSON text is encoded at a requested 512 by 512; the loop copies
                        // every matrix cell to one pixel, black where the bit is set and white
                        // otherwise.
                        val qrCodeWriter = QRCodeWriter()
                        try {
                            val bitMatrix: BitMatrix = qrCodeWriter.encode(
                                jsonObject.toString(),
                                BarcodeFormat.QR_CODE,
                                512,
                                512
                            )
                            val width = bitMatrix.width
                            val height = bitMatrix.height
                            val bmp = Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.RGB_565
                            )
                            for (x in 0 until width) {
                                for (y in 0 until height) {
                                    bmp.setPixel(
                                        x,
                                        y,
                                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                                    )
                                }
                            }
                            binding.recieverConnectionLay.qrCode.setImageBitmap(bmp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d(TAG, "onCreate: error " + e.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            Toast.makeText(
                                getContext(),
                                "Cannot start Hotspot",
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onStopped() {
                    super.onStopped()
                    Log.v("DANG", "Local Hotspot Stopped")
                }

                // Only logged, so the receiver screen then shows no QR code and advertises
                // nothing.
                override fun onFailed(reason: Int) {
                    super.onFailed(reason)
                    Log.v("DANG", "Local Hotspot failed to start")
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hotspot path for versions before API 26, which switches the access point on through the
     * reflective setWifiApEnabled(WifiConfiguration, boolean) call.
     */
    fun turnNormalHotspot(){
        try {
            // SSID is the app name and user name joined by an underscore, with spaces replaced:
            // "Share App" and "Test User" become "Share_App_Test_User".
            val key =
                (getString(R.string.app_name) + "_" + prefs!!.getString("Key-User-Name")).replace(
                    " ",
                    "_"
                )
            // Password is a random UUID with its dashes removed, leaving 32 hex characters.
            val pass = UUID.randomUUID().toString().replace("-", "")
            wifiConfiguration = WifiConfiguration()
            wifiConfiguration!!.SSID = key
            wifiConfiguration!!.preSharedKey = pass
            wifiConfiguration!!.allowedKeyManagement[WifiConfiguration.KeyMgmt.WPA_PSK] = true
            wifiConfiguration!!.allowedAuthAlgorithms[WifiConfiguration.AuthAlgorithm.OPEN] = true
            val appContext = getContext().applicationContext
            val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Wi-Fi station mode is switched off before the access point is enabled; a failure
            // anywhere in this method lands in the outer catch and is only logged.
            wifiManager.isWifiEnabled = false
            val method: Method = wifiManager.javaClass.getMethod(
                "setWifiApEnabled",
                WifiConfiguration::class.java,
                Boolean::class.javaPrimitiveType
            )
            method.invoke(wifiManager, wifiConfiguration, true)

            // Same payload as turnOnHotspot except that it has no avatarId.
            val jsonObject = JSONObject()
            jsonObject.put("userId",prefs!!.getString("userId"))
            jsonObject.put("connect", "QRCodeHotspot")
            jsonObject.put("name", prefs!!.getString("Key-User-Name"))
            jsonObject.put("ssid", key)
            jsonObject.put("password", pass)
            startBluetooth(false, jsonObject)

            val qrCodeWriter = QRCodeWriter()
            try {
                val bitMatrix: BitMatrix = qrCodeWriter.encode(
                    jsonObject.toString(),
                    BarcodeFormat.QR_CODE,
                    512,
                    512
                )
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bmp = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.RGB_565
                )
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bmp.setPixel(
                            x,
                            y,
                            if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        )
                    }
                }
                binding.recieverConnectionLay.qrCode.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "onCreate: error " + e.message)
            }
        }catch (ignored:Exception){
            Log.e(HotspotConnectionAcbActivity::class.java.toString(), "", ignored)
        }
    }

    /**
     * With discover true it starts the sender's scan; with discover false it advertises content as
     * the adapter name. In both cases it enables the adapter if it is off and asks for location if
     * it is missing, and a missing adapter only shows a toast.
     */
    @SuppressLint("MissingPermission")
    fun startBluetooth(discover:Boolean,content:JSONObject){
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                // Device doesn't support Bluetooth
                Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show()
            } else {
                // Read before any rename, so the value restored later is the user's own name and
                // not an advertised payload.
                bluetoothExistingName = bluetoothAdapter!!.name
                if (!bluetoothAdapter!!.isEnabled) {
                    bluetoothAdapter!!.enable()
                }
                if (!isCoarseLocationEnabled()) {
                    enableCoarseLocation()
                }
                if (discover) {
                    // Start discovery of Bluetooth devices
                    doDiscovery()
                    // After 2 s the scan is restarted once more, on top of the loop doDiscovery
                    // has already begun.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (bluetoothAdapter!!.isDiscovering) {
                            bluetoothAdapter!!.cancelDiscovery()
                        }
                        bluetoothAdapter!!.startDiscovery()
                    }, 2000)
                } else {
                    // Mutates the caller's JSON by adding the identifier, then uses its full text
                    // as the Bluetooth name that scanners match on.
                    content.put("id", SHARE_KARO_IDENTIFIER)
                    bluetoothAdapter!!.name = content.toString()
                }
            }
        }catch (ignore:Exception){
            ignore.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun doDiscovery() {
        if (bluetoothAdapter != null &&
            AppUtils.getDefaultPreferences(this)
                .getBoolean("isBluetoothOn",false)) {
            if (bluetoothAdapter!!.isDiscovering) {
                bluetoothAdapter!!.cancelDiscovery()
            }
            bluetoothAdapter!!.startDiscovery()
            Log.d(TAG, "BlueeeeDevice doDiscovery: ")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ doDiscovery() }, 5000)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // turnOnHotspot itself returns while location is still refused.
        if (!isSender && hotspotReservation == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            turnOnHotspot()
        }
    }

    /**
     * Its ACTION_FOUND branch feeds the sender's device list, and the "stopHotspot" action closes
     * this screen.
     */
    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(
                    BluetoothDevice.EXTRA_DEVICE
                )
                // Add the device's name and address to the list view
                if (device != null && device.name != null) {
                    Log.d("BlueeeeDevice", device.name)
                    // Only names carrying the identifier are kept; their text is the advertised
                    // JSON, which addHotspotAvatar and onAvatarClicked parse again later.
                    if (device.name.contains(SHARE_KARO_IDENTIFIER)) {
                        val deviceAddress = device.address
                        if(hashMap.contains(deviceAddress)){
                            hashMap[deviceAddress] = device.name
                        }else{
                            hashMap[deviceAddress] = device.name
                            if(isSender){
                                addHotspotAvatar(deviceAddress)
                            }
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                Log.d("BlueeeeDevice", "finished")
            } else if (BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED == action) {
                Log.d("BlueeeeDevice", "name " + intent.getStringExtra("android.bluetooth.adapter.extra.LOCAL_NAME"))
            } else if ("stopHotspot" == action) {
                try{
                    bluetoothAdapter!!.name = bluetoothExistingName
                }catch (ignored:Exception){}
                finish()
            }
        }
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    fun isCoarseLocationEnabled(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Asks for both location permissions under request code 108; the result goes to
     * onRequestPermissionsResult, which reacts whenever fine location is among the listed
     * permissions.
     */
    fun enableCoarseLocation() {
        // Permission not granted, so request permission
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
            ),
            108
        )
    }

    /**
     * Sender side of the handshake. It connects to hostAddress on port 39946 with a 5 s timeout,
     * writes its own profile as one serialized string and closes the connection. It then opens the
     * transfer screen as sender, passing along the receiver's advertised JSON held in bundle.
     */
    inner class SendIpAddressThread(private val hostAddress: String,private val bundle: JSONObject) : Thread() {
        private var socket: Socket? =null

        override fun run() {
            try {
                socket = Socket()
                if(bundle.has("userId")) {
                    // Recorded before connecting so that addExceptions can store a record when
                    // this attempt fails.
                    otherUserId = bundle.getString("userId")
                }
                Log.d(TAG, "run: socket send searching...")
                socket!!.connect(
                    InetSocketAddress(
                        hostAddress,
                        39946
                    ), 5000
                )
                Log.d(TAG, "run: socket send connected...")
                val socketStream = socket!!.getOutputStream()
                val objectOutputStream = ObjectOutputStream(
                    socketStream
                )
                // This local prefs shadows the activity's field, so the stored profile is reached
                // through this@HotspotConnectionAcbActivity. The receiver acts only if the
                // "connection" key is present.
                val prefs = JSONObject()
                prefs.put("connection", "qr")
                prefs.put("name", this@HotspotConnectionAcbActivity.prefs?.getString("Key-User-Name"))
                prefs.put("avatarId", this@HotspotConnectionAcbActivity.prefs?.getInt("Key-User-Avatar"))
                prefs.put("userId", this@HotspotConnectionAcbActivity.prefs?.getString("userId"))
                // A String is serialized as a string record with no class descriptor, so the
                // receiver's resolveClass override is never reached for this payload.
                objectOutputStream.writeObject(prefs.toString())
                objectOutputStream.close()
                socketStream.close()
                socket!!.close()
                // The transfer activity is looked up by name at run time; a ClassNotFoundException
                // would land in the retry path below.
                val c = Class.forName("filemaster.file.manager.explorer.newui.activity.HotspotTransferAcbActivity")
                val i = Intent(getContext(), c)
                i.putExtra("isSender", true)
                i.putExtra("hostAddress", hostAddress)
                i.putExtra("details", bundle.toString())
                // "sharables" is forwarded only when this activity was started with it set to
                // true.
                if (intent.hasExtra("sharables") && intent.getBooleanExtra("sharables", false)) {
                    i.putExtra("sharables", true)
                }

                Log.d(TAG, "Socket hostAddress: $hostAddress")

                startActivity(i)
            } catch (ex: Exception) {
                Log.d(TAG, "run: socket Exception $ex")
                addExceptions(ex,"HotspotConnectionActivity","hotspotAvatarFlow")
                // Each retry closes this socket and, 500 ms later on the main thread, starts a new
                // thread with the same address and payload, then increments the counter.
                if(tryConnect<6) {
                    socket!!.close()
                    val mainLooper = Looper.getMainLooper()
                    val handeler = Handler(mainLooper)
                    handeler.postDelayed({
                        senderHandShake = SendIpAddressThread(hostAddress,bundle)
                        senderHandShake!!.start()
                        tryConnect += 1
                    }, 500)
                }
                ex.printStackTrace()
            } finally {
                // Closes the socket if it is still connected after an error, because the success
                // path has already closed it.
                if (socket != null && socket!!.isConnected)
                    try {
                        socket!!.close()
                    } catch (ex: Exception) {
                        Log.d(TAG, "run: socket Exception $ex")
                        ex.printStackTrace()
                    }
            }
        }

        /**
         * Called from onDestroy; closing from another thread makes a connect or write that is
         * still blocked fail with an exception.
         */
        fun closeSocket() {
            if (socket != null) {
                if (socket!!.isBound) {
                    try {
                        socket!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Receiver side of the handshake: it accepts exactly one connection on port 39946, reads one
     * object and, if the object is a valid handshake, opens the transfer screen as receiver.
     */
    inner class ReceiveIpAddressThread : Thread() {
        private var serverSocket: ServerSocket? = null
        override fun run() {
            try {
                serverSocket =
                    ServerSocket()
                Log.d(TAG, "run: socket receive searching...")
                // Must be set before bind to take effect; it allows the port to be bound again
                // soon after an earlier socket on it was closed.
                serverSocket!!.reuseAddress = true
                serverSocket!!.bind(
                    InetSocketAddress(
                        39946
                    )
                )
                val socket = serverSocket!!.accept()
                Log.d(TAG, "run: socket receive connected...")
                // The handshake carries a single JSON string; no other classes are accepted.
                val objectInputStream: ObjectInputStream = object : ObjectInputStream(
                    socket.getInputStream()
                ) {
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                        throw InvalidClassException(desc.name, "Unexpected class in handshake")
                    }

                    override fun resolveProxyClass(interfaces: Array<out String>): Class<*> {
                        throw InvalidClassException("Unexpected proxy class in handshake")
                    }
                }
                val devicePrefs =
                    JSONObject(objectInputStream.readObject().toString())
                Log.d(TAG, "run: devicePrefs out $devicePrefs")

                // Without the "connection" key the server socket is closed and the thread ends,
                // with no retry and no navigation.
                if (devicePrefs.has("connection")) {
                    val i = Intent(this@HotspotConnectionAcbActivity, HotspotTransferAcbActivity::class.java)

                    if (intent.hasExtra("sharables") && intent.getBooleanExtra(
                            "sharables",
                            false
                        )
                    ) {
                        i.putExtra("sharables", true)
                    }

                    i.putExtra("isSender", false)
                    i.putExtra("details", devicePrefs.toString())
                    // The sender's address comes from the accepted connection, so the transfer
                    // screen can reach it without any other lookup.
                    i.putExtra("hostAddress", socket.inetAddress.hostAddress)
                    if(devicePrefs.has("isQr")){
                        i.putExtra("isQr",true)
                    }
                    if(devicePrefs.has("userId")){
                        i.putExtra("otherUserId",devicePrefs.getString("userId"))
                        otherUserId = devicePrefs.getString("userId")
                    }

                    Log.d(TAG, "Socket hostAddress: " + socket.inetAddress.hostAddress)
                    startActivity(i)
                }
                serverSocket!!.close()
            } catch (ex: Exception) {
                Log.d(TAG, "run: socket Exception $ex")
                ex.printStackTrace()
                addExceptions(ex,"HotspotConnectionActivity","hotspotAvatarFlow")
            }
        }

        /**
         * Called from onDestroy; closing the server socket makes a blocked accept() throw, which
         * ends run() through its catch.
         */
        fun closeSocket() {
            if (serverSocket != null) {
                if (serverSocket!!.isBound) {
                    try {
                        serverSocket!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        AppUtils.getDefaultPreferences(this).edit()
            .putBoolean("isBluetoothOn",false).apply()
        val appContext = getContext().applicationContext
        val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only before API 26, where turnNormalHotspot is the path that switched the access point
        // on.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
            try {
                val method: Method = wifiManager.javaClass.getMethod(
                    "setWifiApEnabled",
                    WifiConfiguration::class.java,
                    Boolean::class.javaPrimitiveType
                )
                method.invoke(wifiManager, wifiConfiguration, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (hotspotReservation != null) hotspotReservation!!.close()
        if(bluetoothAdapter != null){
            // The name is restored before the adapter is disabled, since a name can only be set
            // while the adapter is on.
            bluetoothAdapter!!.name = bluetoothExistingName
            if (bluetoothAdapter!!.isEnabled) {
                bluetoothAdapter!!.disable()
            }
        }
        if (senderHandShake != null) {
            senderHandShake!!.closeSocket()
        }
        if (receiveHandShake != null) {
            receiveHandShake!!.closeSocket()
        }
    }

    @SuppressLint("DefaultLocale")
    fun convertInet4Address(hostAddress: Int): String {
        return String.format(
            "%d.%d.%d.%d",
            hostAddress and 0xff, hostAddress shr 8 and 0xff, hostAddress shr 16 and 0xff,
            hostAddress shr 24 and 0xff
        )
    }

    /**
     * Returns the first site-local address found on any interface, an empty string if none is
     * found, or an error text if enumeration throws; its result is only logged.
     */
    private fun getIpAddress(): String? {
        var ip = ""
        try {
            val en = NetworkInterface
                .getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkinterface = en
                    .nextElement()
                val enumIpAddr = networkinterface
                    .inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr
                        .nextElement()

                    if (inetAddress.isSiteLocalAddress) {
                        ip = inetAddress!!.hostAddress
                        return ip
                    }
                }

            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
            ip = """
            Something Wrong! $ex
            
            """.trimIndent()
        }
        return ip
    }

    /**
     * Looks only at interfaces whose names contain "wlan" or "ap", and returns the first
     * non-loopback address that is 4 bytes long (IPv4), or null if there is none; its result is
     * only logged.
     */
    fun getWifiApIpAddress(): String? {
        try {
            val networkInterfaces = Collections.list(
                NetworkInterface
                    .getNetworkInterfaces()
            )
            for (`in` in networkInterfaces) {
                if (!`in`.name.contains("wlan") && !`in`.name.contains("ap")) continue
                val networkinterface = `in`
                val enumIpAddr = networkinterface
                    .inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        if (inetAddress.address.size == 4) {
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
     * Joins the advertised network and starts the handshake to its gateway, which is the receiver
     * device running ReceiveIpAddressThread. API 29+ uses a network request, and older versions
     * add a configured network and wait 5 s.
     */
    fun connectWifi(deviceObject:JSONObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(deviceObject.getString("ssid"))
                .setWpa2Passphrase(deviceObject.getString("password"))
                .build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager
                .requestNetwork(request, object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        Log.d(TAG, "onAvailable:$network")


                        // Binding the process makes the sockets opened afterwards, including the
                        // handshake, use this Wi-Fi network even though it may have no internet
                        // access.
                        connectivityManager.bindProcessToNetwork(network)
                        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.dhcpInfo

                        if (wifiInfo != null && wifiInfo.gateway != 0) {
                            Log.d(TAG, "onAvailable route: ${wifiInfo.gateway} ${wifiInfo.serverAddress}")
                            Log.d(
                                TAG, "onAvailable route: ${convertInet4Address(wifiInfo.gateway)} ${
                                    convertInet4Address(wifiInfo.serverAddress)
                                }"
                            )
                        }

                        Log.d(TAG, "onAvailable: ${getIpAddress()} ${getWifiApIpAddress()}")
                        //while making socket connection use wifi ip address along with port
                        senderHandShake = convertInet4Address(wifiInfo!!.gateway)?.let { SendIpAddressThread(it, deviceObject) }
                        if (senderHandShake != null) {
                            senderHandShake!!.start()
                        }
                    }


                })
        }else{
            val conf = WifiConfiguration()
            // The legacy API expects ASCII SSIDs and passphrases wrapped in double quotes: an ssid
            // of abc is stored as "abc" with the quotes.
            conf.SSID = String.format("\"%s\"", deviceObject.getString("ssid"))
            conf.preSharedKey = String.format("\"%s\"", deviceObject.getString("password"))
            val wifiManager = this.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val networkId = wifiManager.addNetwork(conf)
            wifiManager.disconnect()
            wifiManager.enableNetwork(networkId,true)
            wifiManager.reconnect()
            // A fixed 5 s wait for association and DHCP before the gateway is read and the
            // handshake thread started.
            Handler(Looper.getMainLooper()).postDelayed({
                val wifiInfo = wifiManager.dhcpInfo
                if (wifiInfo != null && wifiInfo.gateway != 0) {
                    Log.d(TAG, "onAvailable route: ${wifiInfo.gateway} ${wifiInfo.serverAddress}")
                    Log.d(
                        TAG, "onAvailable route: ${convertInet4Address(wifiInfo.gateway)} ${
                            convertInet4Address(wifiInfo.serverAddress)
                        }"
                    )
                }

                Log.d(TAG, "onAvailable: ip ${getIpAddress()} ${getWifiApIpAddress()}")
                Log.d(TAG, "onAvailable wifiIp : ${getWifiApIpAddress()}")
                //while making socket connection use wifi ip address along with port
                senderHandShake = convertInet4Address(wifiInfo!!.gateway)?.let { SendIpAddressThread(it, deviceObject) }
                senderHandShake?.start()
            },5000)
            Log.d(TAG, "resultType: connected to ${wifiManager.connectionInfo.ssid}")
        }
    }

    /**
     * Turns the advertised JSON for an address into an avatar; only entries with both "ssid" and
     * "password" are listed, and a missing "name" throws a JSONException that is logged.
     */
    fun addHotspotAvatar(deviceAddress:String) {
        try {
            val deviceObject = JSONObject(hashMap[deviceAddress]!!)
            if (deviceObject.has("ssid") && deviceObject.has("password")) {
                val name = deviceObject.getString("name")
                usersList.add(Pair(name, deviceAddress));
                if(::adapter.isInitialized){
                    adapter.setData(usersList)
                }else{
                    initAdapter()
                }
            }
        }catch (ignored:Exception){
            ignored.printStackTrace()
        }
    }

    /**
     * Every address in usersList got its hashMap entry before its avatar was added, so the lookup
     * finds the latest advertised JSON for the tapped device.
     */
    fun onAvatarClicked(deviceAddress: String){
        val deviceObject = JSONObject(hashMap[deviceAddress]!!)
        connectWifi(deviceObject)
    }

    /**
     * Skips exceptions whose message contains "Socket closed", which is what closeSocket provokes
     * during onDestroy; a null message throws inside the try and is swallowed. A serialized
     * AnalysisDetails is stored under exceptionId only when both user ids are non-empty.
     */
    fun addExceptions(ex:Exception, exceptionAt:String,flow:String){
        try {
            if(ex.message!!.contains("Socket closed")){
                return
            }
            val sharedPref = getSharedPreferences("ExceptionDetails", MODE_PRIVATE)
            val gson = Gson()
            val details = AnalysisDetails()

            if(isSender){
                prefs!!.getString("userId")
            }else{
                prefs!!.getString("userId")
            }

            val device = Build.DEVICE
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val product = Build.PRODUCT
            val internal = AppUtils.getMemorySize(this,false)
            val external = AppUtils.getMemorySize(this,true)
            val brand = Build.BRAND
            val exception = ex.message

            if(otherUserId!="" && prefs!!.getString("userId")!=""){
                val json = gson.toJson(details)
                sharedPref.edit().putString("$exceptionId",json).apply()
            }
        }catch (ignored:Exception){
            ignored.printStackTrace()
        }
    }

    /**
     * Returns the activity itself, for use inside inner classes and callbacks.
     */
    fun getContext(): Context {
        return this
    }
}
