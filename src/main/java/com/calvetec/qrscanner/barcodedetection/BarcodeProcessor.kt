package com.calvetec.qrscanner.barcodedetection

import com.calvetec.qrscanner.ScopedExecutor
import com.calvetec.qrscanner.camera.FrameProcessor
import com.calvetec.qrscanner.camera.GraphicOverlay
import com.calvetec.qrscanner.camera.WorkflowModel
import com.calvetec.qrscanner.camera.WorkflowModel.WorkflowState
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decodes camera preview frames with ZXing on a background thread, one frame at a time (frames
 * that arrive while one is being decoded are dropped), and reports a found code to the workflow
 * model on the overlay's UI thread.
 */
class BarcodeProcessor(graphicOverlay: GraphicOverlay, private val workflowModel: WorkflowModel) :
    FrameProcessor {

    private val decodeThread = Executors.newSingleThreadExecutor()
    private val decodeExecutor = ScopedExecutor(decodeThread)
    private val uiExecutor = ScopedExecutor(Executor { graphicOverlay.post(it) })
    private val decoding = AtomicBoolean()
    private val reader = MultiFormatReader()

    override fun process(data: ByteArray, width: Int, height: Int) {
        // Only one frame is decoded at a time; a frame that arrives while the flag is set is
        // skipped.
        if (!decoding.compareAndSet(false, true)) {
            return
        }
        decodeExecutor.execute {
            val text = try {
                // The whole frame is the luminance area. NV21 starts with width×height Y bytes,
                // and that is all ZXing reads.
                val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                // A frame with no code in it is the common case, not an error.
                null
            } finally {
                // This resets the reader before the next frame. The flag is cleared in finally, so
                // any thrown error still lets later frames decode.
                reader.reset()
                decoding.set(false)
            }
            if (text != null) {
                // LiveData values must be set on the main thread, so this is posted through the
                // overlay.
                uiExecutor.execute {
                    workflowModel.setWorkflowState(WorkflowState.DETECTED)
                    workflowModel.detectedBarcode.value = Barcode(text)
                    // A detection is an event: cleared once delivered, so a view that observes
                    // again later is not handed the same code a second time.
                    workflowModel.detectedBarcode.value = null
                }
            }
        }
    }

    override fun stop() {
        decodeExecutor.shutdown()
        uiExecutor.shutdown()
        // shutdown() lets a decode that is already running finish.
        decodeThread.shutdown()
    }
}
