package com.calvetec.qrscanner.barcodedetection

/** A code found in a camera frame, with the text it holds. */
class Barcode(val rawValue: String?)
