/*
 * Holds the scanner's state as LiveData for the views to observe. isCameraLive changes only
 * through markCameraLive and markCameraFrozen.
 */
package com.calvetec.qrscanner.camera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvetec.qrscanner.barcodedetection.Barcode

/** The scanner screen's state: the workflow step, the code found and whether the camera runs. */
class WorkflowModel : ViewModel() {

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedBarcode = MutableLiveData<Barcode?>()

    var isCameraLive = false
        private set

    enum class WorkflowState {
        NOT_STARTED,
        DETECTING,
        CONFIRMING,
        SEARCHING,
        DETECTED,
        SEARCHED
    }

    fun setWorkflowState(workflowState: WorkflowState) {
        // LiveData's value may be set only on the main thread, which is why BarcodeProcessor posts
        // to the overlay first.
        this.workflowState.value = workflowState
    }

    fun markCameraLive() {
        isCameraLive = true
    }

    fun markCameraFrozen() {
        isCameraLive = false
    }
}
