package com.calvetec.qrscanner.scanner

/** Holds the interface the scanner screens implement; results reach them through WorkflowModel. */
class ZXingScannerView {
    /**
     * Only a marker type: it declares no methods, so implementing it requires nothing.
     */
    interface ResultHandler
}
