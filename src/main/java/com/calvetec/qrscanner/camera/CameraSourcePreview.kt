/*
 * Starts a CameraSource only once there is both a start request and a live surface, whichever
 * comes last. start() and surfaceCreated both call startIfReady, which clears the request once the
 * camera has started. stop() stops the source and forgets it.
 */
package com.calvetec.qrscanner.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/**
 * Shows a CameraSource's preview. The camera starts once both start() has been called and the
 * preview surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startRequested = true
        // If the surface already exists, the camera starts here and its IOException reaches the
        // caller. Otherwise it starts in surfaceCreated, where a failure is only logged.
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
        // Cleared so that a surface created later doesn't start a stopped camera.
        startRequested = false
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            // Reached only after start succeeds, so a failed start stays requested and the next
            // surfaceCreated tries again.
            startRequested = false
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startIfReady()
            } catch (e: IOException) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e)
            }
        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }
    }
}
