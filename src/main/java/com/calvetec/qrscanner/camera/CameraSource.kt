package com.calvetec.qrscanner.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.IOException

/**
 * Runs the back camera's preview into a surface and hands each preview frame to the frame
 * processor.
 */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    private var camera: Camera? = null
    private var cameraId = -1
    private var frameProcessor: FrameProcessor? = null

    /** Opens the back camera and starts its preview on the surface; does nothing when running. */
    @Synchronized
    @Throws(IOException::class)
    internal fun start(surfaceHolder: SurfaceHolder) {
        // A second start while running keeps the camera and surface it already has.
        if (camera != null) {
            return
        }
        cameraId = backCameraId()
        // Camera.open throws RuntimeException when the camera is busy or denied; it is rethrown as
        // the declared IOException.
        val camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            throw IOException("Could not open the camera.", e)
        }
        try {
            val parameters = camera.parameters
            // NV21 is the layout that BarcodeProcessor reads, with the Y plane first.
            parameters.previewFormat = ImageFormat.NV21
            // Set only when supported; otherwise the camera keeps its default focus mode.
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            camera.parameters = parameters
            camera.setDisplayOrientation(displayOrientation(graphicOverlay.context))
            // The preview size is read back after setting and captured once, so frames do not
            // query the parameters.
            val size = camera.parameters.previewSize
            val width = size.width
            val height = size.height
            camera.setPreviewCallback { data, _ -> frameProcessor?.process(data, width, height) }
            camera.setPreviewDisplay(surfaceHolder)
            camera.startPreview()
        } catch (e: Exception) {
            // Released here on failure, because this.camera is not yet set and stop() could not
            // reach it.
            camera.release()
            throw IOException("Could not start the camera preview.", e)
        }
        this.camera = camera
    }

    /** Stops the preview and lets the camera go. */
    @Synchronized
    internal fun stop() {
        camera?.apply {
            stopPreview()
            // The callback is cleared before release, so no frame arrives for a released camera.
            setPreviewCallback(null)
            release()
        }
        camera = null
    }

    /** Stops the camera and the frame processor for good. */
    fun release() {
        stop()
        // The processor is stopped after the camera, so no frame reaches a stopped processor.
        frameProcessor?.stop()
        frameProcessor = null
    }

    fun setFrameProcessor(processor: FrameProcessor) {
        // The previous processor is stopped, not just dropped.
        frameProcessor?.stop()
        frameProcessor = processor
    }

    /** Sets a Camera.Parameters flash mode (e.g. FLASH_MODE_TORCH) on the running camera. */
    @Synchronized
    fun updateFlashMode(flashMode: String) {
        val camera = camera ?: return
        val parameters = camera.parameters
        parameters.flashMode = flashMode
        camera.parameters = parameters
    }

    private fun backCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id
            }
        }
        // A device with only a front camera makes start fail with this IOException.
        throw IOException("Could not find a back camera.")
    }

    /** The preview rotation that shows the sensor's picture upright on the display. */
    private fun displayOrientation(context: Context): Int {
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        // Adding 360 keeps the result non-negative. For example, a sensor at 90 with the display
        // at 270 gives (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360
    }
}
