/*
 * Shows the image at the "imagePath" extra using Glide, with an edit button that opens
 * ImageEditActivity on the same path and waits for its result. When the editor returns RESULT_OK,
 * this viewer closes as well. Back finishes the activity, and creation and destruction are
 * reported to FileExplorerActivityCallBack.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_view_image.*

class ViewImageActivity : AppCompatActivity() {
    // Request code that onActivityResult matches to recognise the editor's reply among other
    // results.
    private val OPEN_EDITOR = 20001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)
        Glide.with(this).load(intent.getStringExtra("imagePath")).into(ivImage)
        ivBack.setOnClickListener {
            onBackPressed()
        }
        ivEdit.setOnClickListener {
            val intent = Intent(this, ImageEditActivity::class.java)
            // this.intent is the activity's own intent; the local val named intent shadows it
            // inside this block.
            intent.putExtra("imagePath", this.intent.getStringExtra("imagePath"))
            startActivityForResult(intent, OPEN_EDITOR)
        }
        FileExplorerActivityCallBack.callbackInstance?.doForCreate(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or any other request code leaves the viewer open.
        if (requestCode == OPEN_EDITOR && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExplorerActivityCallBack.callbackInstance?.doForFinish(this)
    }
}
