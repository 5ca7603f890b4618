package com.calvetec.qrscanner.models

/** One row of a result's details: a label (may be empty) and its value. */
data class Details(var title: String, var detail: String)
