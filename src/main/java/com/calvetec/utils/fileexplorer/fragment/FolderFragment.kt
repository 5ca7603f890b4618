/*
 * Shows media folders in a list and, when one is tapped, switches the same RecyclerView to a
 * three-column grid of that folder's files. The int argument picks the media kind: 0 loads image
 * folders and uses ImagePickAdapter, while any other value loads video folders and uses
 * VideoPickAdapter. onViewCreated sets up the list and the directory adapter, then onResume starts
 * the asynchronous folder load once per view. The load callback hides the progress view and fills
 * the directory adapter. Selecting a folder swaps the layout manager and adapter, and every switch
 * replays a layout animation.
 */
package com.calvetec.utils.fileexplorer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.ImageDirectoryAdapter
import com.calvetec.utils.fileexplorerutil.adapter.ImagePickAdapter
import com.calvetec.utils.fileexplorerutil.adapter.OnSelectStateListener
import com.calvetec.utils.fileexplorerutil.adapter.VideoPickAdapter
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.utils.FileFilter

class FolderFragment : Fragment() {
    private var param1 = 0
    private var isDirectory = false
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: ImagePickAdapter? = null
    private var mAdapterVideo: VideoPickAdapter? = null
    /**
     * Guards the folder load: it is reset in onViewCreated and set in the load callback, so later
     * onResume calls and late callbacks neither reload nor overwrite a filled list.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Both managers are kept so the view can swap between the linear folder list and the
     * three-column file grid without creating new managers each time.
     */
    private var layoutManager: GridLayoutManager? = null
    private var layoutManagerLinear: LinearLayoutManager? = null
    private var mDirectoryAdapter: ImageDirectoryAdapter? = null
    private var directory: Directory<*>? = null
    /**
     * Bundle key shared by newInstance and onCreate; inside newInstance it resolves through the
     * apply receiver, which is the new fragment instance.
     */
    private val ARG_PARAM1 = "param1"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 0, so a fragment created without arguments shows images.
            param1 = it.getInt(ARG_PARAM1)

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so after the view is recreated onResume loads folders again
        // into the new RecyclerView.
        isDataLoaded = false


        layoutManager = GridLayoutManager(requireActivity(), 3)
        layoutManagerLinear = LinearLayoutManager(requireActivity())
        mRecyclerView = view.findViewById(R.id.rv_image_pick)
        // Starts in list mode with the directory adapter attached empty; the load callback fills
        // it later.
        mRecyclerView?.layoutManager = layoutManagerLinear
        mDirectoryAdapter = ImageDirectoryAdapter(requireActivity()).apply {
            mRecyclerView?.adapter = this
        }

        mDirectoryAdapter?.setOnSelectStateListener(object :
            OnSelectStateListener<Directory<*>> {
            // The selected flag is ignored, so any select event opens the folder: the grid manager
            // is set first, then a new file adapter is attached and given the folder's files.
            override fun OnSelectStateChanged(selected: Boolean, item: Directory<*>) {
                directory = item
                isDirectory = true
                mRecyclerView?.layoutManager = layoutManager
                if (param1 == 0) {
                    mAdapter = ImagePickAdapter(
                        requireActivity(),
                        ArrayList(),
                        false,
                        false,
                        5
                    ).apply {
                        mRecyclerView?.adapter = this
                    }
                    // The cast is unchecked because Directory<*> hides the element type; this
                    // branch runs only when param1 is 0, which is also when image folders were
                    // loaded.
                    mAdapter?.refresh(item.files as ArrayList<ImageFile>?)
                    runLayoutAnimation(mRecyclerView!!)
                } else {
                    mAdapterVideo = VideoPickAdapter(requireActivity(), false).apply {
                        mRecyclerView?.adapter = this
                    }
                    mAdapterVideo?.refresh(item.files as ArrayList<VideoFile>?)
                    runLayoutAnimation(mRecyclerView!!)

                }
            }
        })

    }

    companion object {
        /**
         * Stores the media kind in the fragment's arguments, which the framework restores when it
         * recreates the fragment, so onCreate reads the same value again.
         */
        fun newInstance(param1: Int) =
            FolderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Loads folders only once per fragment view, so returning to the screen does not reset
        // an opened folder view.
        if (!isDataLoaded) {
            loadData()
        }
    }

    private fun loadData() {

        if (param1 == 0) {
            FileFilter.getImageFolders(
                requireActivity()

            ) { folders ->
                if (!isDataLoaded && view != null) {
                    view!!.findViewById<ProgressBar>(R.id.animation_view).visibility =
                        ProgressBar.GONE
                    isDataLoaded = true
                    if (mRecyclerView != null) {
                        // List mode is set again before the folders are shown, because a folder
                        // selection may have switched the view to the grid.
                        mRecyclerView!!.layoutManager = layoutManagerLinear

                    }
                    refreshData(folders)
                    // mRecyclerView was assigned in onViewCreated, and the view check above makes
                    // sure that step has run for the current view.
                    runLayoutAnimation(mRecyclerView!!)
                }
            }
        } else {
            FileFilter.getVideoFolders(requireActivity()) { folders ->
                if (!isDataLoaded && view != null) {
                    view!!.findViewById<ProgressBar>(R.id.animation_view).visibility =
                        ProgressBar.GONE
                    isDataLoaded = true
                    if (mRecyclerView != null) {
                        mRecyclerView!!.layoutManager = layoutManagerLinear

                    }
                    refreshVideoData(folders)
                    runLayoutAnimation(mRecyclerView!!)
                }
            }

        }

    }

    /**
     * Copies the loaded folders into a new ArrayList and hands it to the directory adapter; if
     * that adapter is null, the folders are dropped. refreshData below does the same for image
     * folders.
     */
    private fun refreshVideoData(folders: List<Directory<VideoFile>>) {
        val folderList = java.util.ArrayList<Directory<VideoFile>>()
        folderList.addAll(folders)
        if (mDirectoryAdapter != null) {
            mDirectoryAdapter!!.refresh(folderList)
        }
    }

    private fun refreshData(folders: List<Directory<ImageFile>>) {
        val folderList = java.util.ArrayList<Directory<ImageFile>>()
        folderList.addAll(folders)
        if (mDirectoryAdapter != null) {
            mDirectoryAdapter!!.refresh(folderList)
        }
    }
    /**
     * Loads the bottom-up layout animation, marks all data as changed so every visible row is
     * rebound, then schedules the animation for the next layout pass. The view must already have
     * an adapter, or the !! throws.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.hippo_layout_animation_from_bottom)

        recyclerView.layoutAnimation = controller
        // Rebinding comes before scheduling so the animation plays over the rows bound from the
        // new data.
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }


}
