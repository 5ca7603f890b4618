package com.calvetec.qrscanner.helpers

import android.content.Context

/** The scanner's preferences helper; the screens create it with their context. */
class SharedPrefUtil(context: Context)
