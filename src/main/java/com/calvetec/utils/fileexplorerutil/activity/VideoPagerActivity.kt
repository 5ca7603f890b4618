/*
 * Shows the videos in AppConstant.videoList as a horizontal list that moves one page at a time,
 * opening on the index in the "pos" extra, or on 0 if that extra is absent. Creation and
 * destruction are reported to FileExplorerActivityCallBack.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.VideoPagerAdapter
import kotlinx.android.synthetic.main.activity_image_pager.*

class VideoPagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_pager)
        rvImages.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvImages.adapter = VideoPagerAdapter(AppConstant.videoList)
        // The adapter is set first so the target item exists; a "pos" of 3 opens on the fourth
        // video.
        rvImages.scrollToPosition(intent.getIntExtra("pos", 0))
        val helper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper makes each swipe settle on exactly one item, which gives the
        // page-by-page feel.
        helper.attachToRecyclerView(rvImages)
        ivBack.setOnClickListener {
            onBackPressed()
        }
        FileExplorerActivityCallBack.callbackInstance?.doForCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExplorerActivityCallBack.callbackInstance?.doForFinish(this)
    }
}
