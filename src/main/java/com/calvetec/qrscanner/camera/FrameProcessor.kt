package com.calvetec.qrscanner.camera

/** Takes the camera's preview frames. */
interface FrameProcessor {
    /** One preview frame in NV21, width by height pixels. */
    fun process(data: ByteArray, width: Int, height: Int)

    /** No more frames will come; drops the work still pending. */
    fun stop()
}
