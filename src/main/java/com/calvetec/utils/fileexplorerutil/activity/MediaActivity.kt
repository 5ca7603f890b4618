/*
 * Lists images or videos under two tabs, Files and Folders, and each tab is a fragment built with
 * the media type read from the intent. onCreate only sets up the toolbar and the send button. The
 * pager and tabs are wired in permissionGranted, which overrides a BaseActivity hook. A back press
 * while selection mode is on rebuilds the pager through permissionGranted instead of closing the
 * screen. The send button turns the selected files into SharableMediaFile objects for the SDK's
 * send listener.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calvetec.utils.fileexplorer.fragment.FolderFragment
import com.calvetec.utils.fileexplorerutil.FileExplorerSdk
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.entity.SharableMediaFile
import com.calvetec.utils.fileexplorerutil.fragment.FilesFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MediaActivity : BaseActivity() {

    /**
     * 0 means images and any other value means videos. The value is passed unchanged to both tab
     * fragments through the adapter.
     */
    private var type = 0

    private var myToolbar: Toolbar? = null
    private var tvToolbar: TextView? = null
    private var ivSend: AppCompatImageView? = null

    // Vars
    private var selectedFiles = arrayListOf<MediaFile>()
    /**
     * This array is indexed by tab position, so it must have as many entries as the adapter's item
     * count of 2.
     */
    private var tabTitles = arrayOf<String>("Files", "Folders")
    /**
     * When true, back closes selection mode instead of leaving the screen.
     */
    private var isSelectionOn = false
    private var tabLayout: TabLayout? = null
    private var pager: ViewPager2? = null
    private var imagesPagerAdapter: ImagePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images)

        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        tvToolbar = myToolbar?.findViewById(R.id.tv_toolbar_name)
        tabLayout = findViewById(R.id.tab_layout)

        // The type must be read here, before setToolbar and before permissionGranted builds the
        // adapter, because both depend on it.
        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            setToolbar(tvToolbar, getString(R.string.images))
        } else {
            setToolbar(tvToolbar, getString(R.string.videos))
        }


        ivSend = findViewById(R.id.ivSend)
        ivSend?.setOnClickListener {
            // Only the path and name of each selected file are kept. An empty selection sends an
            // empty list, and nothing is sent if no listener is registered.
            val sharableMediaFiles = ArrayList<SharableMediaFile>()
            selectedFiles.forEach {
                val sharableMediaFile =
                    SharableMediaFile(
                        it.path,
                        it.name
                    )
                sharableMediaFiles.add(sharableMediaFile)
            }
            FileExplorerSdk.getOnSendListener()?.onShareMedia(sharableMediaFiles)
        }
    }

    override fun permissionGranted() {
        // Each call builds a new adapter, so calling it again from onBackPressed replaces the
        // pager's fragments with fresh ones.
        imagesPagerAdapter = ImagePagerAdapter(this, type)
        pager = findViewById<View>(R.id.pager) as ViewPager2?
        pager?.adapter = imagesPagerAdapter
        // tabLayout is assigned in onCreate, so this code must run after onCreate. The mediator
        // labels each tab from tabTitles by its position.
        TabLayoutMediator(tabLayout!!, pager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabTitles[position]
            pager?.setCurrentItem(tab.position, true)
        }).attach()
    }


    @SuppressLint("ResourceType")
    private fun setToolbar(textView: TextView?, toolbarName: String): ActionBar? {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(R.color.picker_primary_color)
                )
            )
            actionBar.setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            actionBar.title = ""
            // For example, a toolbarName of "0" shows the storage string, while "Videos" is shown
            // as it is.
            if (toolbarName == "0") textView!!.text = getString(R.string.storage) else textView!!.text =
                toolbarName
            textView!!.setTextColor(resources.getColor(R.color.tb_text_color))
        }
        return actionBar
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow uses the same back handling, so it also closes selection mode
        // first.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * With selection on, the pager is rebuilt, the flag is cleared and the send button is hidden;
     * otherwise the activity closes normally.
     */
    override fun onBackPressed() {
        if (isSelectionOn) {
            permissionGranted()
            isSelectionOn = false
            ivSend?.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    // Images/videos pager
    class ImagePagerAdapter(activity: FragmentActivity, private var type: Int) :
        FragmentStateAdapter(activity) {
        /**
         * Position 0 is the Files tab and position 1 is the Folders tab, matching the order in
         * tabTitles.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) FilesFragment.newInstance(type) else FolderFragment.newInstance(
                type
            )
        }

        /**
         * This count is fixed at two, matching the two titles in tabTitles.
         */
        override fun getItemCount(): Int {
            return 2
        }

    }
}
