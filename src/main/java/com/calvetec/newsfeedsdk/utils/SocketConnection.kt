package com.calvetec.newsfeedsdk.utils

import android.os.Handler
import android.os.Looper
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject

/**
 * The live score socket (socket.io) to the feed server named by the SDK's base URL setting. Each
 * live score update ("liveScore") goes to the live matches listener and the match details
 * listener, on the main thread.
 */
object SocketConnection {
    private var socket: Socket? = null
    private var liveScoreCallback: SocketClientCallback? = null
    private var commentaryCallback: SocketClientCallback? = null

    interface SocketClientCallback {
        fun getLiveScore(liveScoreObject: JSONObject)
        fun onLiveScoreUpdate(liveScoreData: String)
    }

    fun isSocketConnected(): Boolean = socket?.connected() == true

    /** Connects to the server once; later calls keep the socket made. */
    fun initSocketConnection() {
        // Once a socket exists, every later call returns here, even when that socket is not
        // connected.
        if (socket != null) return
        val baseUrl = SpUtil.spUtilInstance?.getString(SpUtil.BASE_URL)
        // With no base URL saved, nothing is created, so a later call after the URL is set can
        // still connect.
        if (baseUrl.isNullOrEmpty()) return
        val options = IO.Options()
        // Long polling only; the websocket transport is never tried.
        options.transports = arrayOf("polling")
        val newSocket = IO.socket(baseUrl, options)
        // Both listener fields are read when each event arrives, so a listener set after
        // connecting still gets updates.
        newSocket.on("liveScore") { args ->
            deliver(liveScoreCallback, args)
            deliver(commentaryCallback, args)
        }
        socket = newSocket
        newSocket.connect()
    }

    private fun deliver(callback: SocketClientCallback?, args: Array<Any?>) {
        // An event with no arguments is dropped.
        val data = args.firstOrNull() ?: return
        // Socket events come in off the main thread; this post lets the listeners update views.
        Handler(Looper.getMainLooper()).post {
            // The string form is always delivered first; getLiveScore follows only when the
            // payload is a JSONObject.
            callback?.onLiveScoreUpdate(data.toString())
            if (data is JSONObject) callback?.getLiveScore(data)
        }
    }

    /** The live matches' listener, in place of the one set before. */
    fun setSocketListeners(callback: SocketClientCallback) {
        liveScoreCallback = callback
        initSocketConnection()
    }

    /** The match details' listener, in place of the one set before. */
    fun setSocketListenersCommentary(callback: SocketClientCallback) {
        commentaryCallback = callback
        initSocketConnection()
    }
}
