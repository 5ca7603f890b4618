/*
 * Shows WhatsApp media folders as tabs in a ViewPager2, with one StatusFragment per folder and
 * tabs linked to pages by TabLayoutMediator. The pager and tabs are built in permissionGranted
 * rather than in onCreate, and onBackPressed calls it again to rebuild them when leaving selection
 * mode. The send button turns selectedFiles into SharableMediaFile objects and hands them to
 * FileExplorerSdk.onSendListener.
 */
package com.calvetec.utils.fileexplorerutil.activity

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
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.FileExplorerSdk
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.entity.SharableMediaFile
import com.calvetec.utils.fileexplorerutil.fragment.StatusFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WhatsappActivity : BaseActivity() {

    private var whatsappPagerAdapter: WhatsappPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var pager: ViewPager2? = null
    /**
     * Tab titles are matched by index to paths and types in WhatsappPagerAdapter; all three arrays
     * hold seven entries.
     */
    private var tabTitles: Array<String> = arrayOf(
        "Status", "Images", "Videos", "Documents",
        "Gifs", "Audios","Voice Notes"
    )
    private var isSelectionOn = false
    private var myToolbar: Toolbar? = null
    private var textView: TextView? = null
    private var ivSend: AppCompatImageView? = null
    /**
     * Files handed to the share listener when the send button is pressed.
     */
    private var selectedFiles = ArrayList<MediaFile>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whatsapp)
        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        textView = myToolbar?.findViewById<TextView>(R.id.tv_toolbar_name)
        tabLayout = findViewById(R.id.tab_layout)
        ivSend = findViewById(R.id.ivSend)
        setToolbar(textView, getString(R.string.whatsapp))
        ivSend?.setOnClickListener {
            // A new list is built on each click; an empty selection sends an empty list, and
            // nothing is sent if onSendListener is null.
            val selectedMedia = ArrayList<SharableMediaFile>()
            for(mediaFile in selectedFiles){
                selectedMedia.add(SharableMediaFile(mediaFile.path, mediaFile.name))
            }
            FileExplorerSdk.onSendListener?.onShareMedia(selectedMedia)
        }

    }

    /**
     * Creates a new adapter and attaches a new mediator each time it runs; tabLayout must already
     * be set by onCreate or the !! throws.
     */
    override fun permissionGranted() {
        whatsappPagerAdapter = WhatsappPagerAdapter(this)
        pager = findViewById(R.id.pager)
        pager?.setAdapter(whatsappPagerAdapter)

        TabLayoutMediator(tabLayout!!, pager!!
        ) { tab, position ->
            tab.text = tabTitles.get(position)
            pager?.setCurrentItem(tab.position, true)

        }.attach()

    }

    /**
     * Maps pager position i to a StatusFragment for AppConstant.WHATSAPP_BASE_PATH + paths[i] with
     * file type types[i]; for example, position 2 gives the "WhatsApp Video/" folder with type 1.
     */
    class WhatsappPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Type codes 0 to 3 are passed to StatusFragment.newInstance; the Gifs folder uses the
         * video code and Voice Notes the audio code.
         */
        private var IMAGE_FILE = 0
        private var paths: Array<String> = arrayOf(
            ".Statuses/", "WhatsApp Images/", "WhatsApp Video/", "WhatsApp Documents/",
            "WhatsApp Animated Gifs/", "WhatsApp Audio/","WhatsApp Voice Notes/"
        )
        private var VIDEO_FILE = 1
        private var DOCUMENT_FILE = 2
        private var AUDIO_FILE = 3
        // File type shown for each folder in paths
        private var types: Array<Int> = arrayOf(
            IMAGE_FILE, IMAGE_FILE, VIDEO_FILE, DOCUMENT_FILE,
            VIDEO_FILE, AUDIO_FILE,AUDIO_FILE
        )

        /**
         * The page count comes from paths, so types and tabTitles need at least as many entries,
         * or indexing them throws.
         */
        override fun getItemCount(): Int = paths.size

        override fun createFragment(position: Int): Fragment {
            return StatusFragment.newInstance(
                AppConstant.WHATSAPP_BASE_PATH + paths[position],
                types[position]
            )
        }
    }


    /**
     * Styles the action bar and sets the custom title view only if an action bar exists, and
     * returns supportActionBar, which may be null. A name of "0" is shown as the storage string;
     * for example, setToolbar(tv, "0") displays R.string.storage instead of "0".
     */
    private fun setToolbar(textView: TextView?, name: String): ActionBar? {
        var actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.picker_primary_color
                    )
                )
            )
            actionBar.setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            actionBar.setTitle("")
            if (name == "0") {
                textView!!.text = getString(R.string.storage)
            } else {
                textView!!.text = name
            }
            // textView is known to be non-null here because the !! above would already have
            // thrown.
            textView.setTextColor(resources.getColor(R.color.tb_text_color))
        }
        return supportActionBar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is routed to the same logic as the hardware back button,
            // including the selection-mode branch.
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // In selection mode, back rebuilds the pager so the fragments start fresh, clears the flag
        // and hides the send button instead of leaving the screen.
        if (isSelectionOn) {
            permissionGranted()
            isSelectionOn = false
            ivSend?.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    fun updateSelectedFiles(mediaFile: MediaFile){

    }
}
