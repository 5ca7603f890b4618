/*
 * Shows the activity_pdf_view layout, where the ivBack image acts as the back key, and reports its
 * creation and destruction to FileExplorerActivityCallBack when one is set.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R

class PdfViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        FileExplorerActivityCallBack.callbackInstance?.let { it.doForCreate(this) }
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExplorerActivityCallBack.callbackInstance?.let { it.doForFinish(this) }
    }
}
