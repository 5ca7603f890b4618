/*
 * Shows the shared image list as a horizontal gallery that snaps one page per swipe, starting at
 * the index passed in the "pos" extra. It also reports its own creation and destruction to the
 * callback instance held by FileExplorerActivityCallBack.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.ImagePagerAdapter

class ImagePagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_pager)

        val rvImages = findViewById<RecyclerView>(R.id.rvImages)
        // The PagerSnapHelper attached below settles each fling on a single item, so this
        // horizontal list acts as a pager.
        rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvImages.adapter = ImagePagerAdapter(AppConstant.imagesList)
        // A missing "pos" extra opens the first image.
        rvImages.scrollToPosition(intent.getIntExtra("pos", 0))
        PagerSnapHelper().attachToRecyclerView(rvImages)
        // This call pairs with doForFinish in onDestroy; if no callback instance is set, both
        // calls are skipped.
        FileExplorerActivityCallBack.getCallbackInstance()?.doForCreate(this)

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExplorerActivityCallBack.getCallbackInstance()?.doForFinish(this)
    }

}
