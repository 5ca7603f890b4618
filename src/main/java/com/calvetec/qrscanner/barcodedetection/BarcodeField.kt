package com.calvetec.qrscanner.barcodedetection

/** One labelled value read from a detected code. */
data class BarcodeField(val label: String, val value: String)
