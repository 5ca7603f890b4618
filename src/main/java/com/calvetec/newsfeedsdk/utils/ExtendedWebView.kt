package com.calvetec.newsfeedsdk.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the SDK's cricket web pages. */
class ExtendedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
