/*
 * Lists the files of one folder in a three-column grid, newest first, and routes taps to an image
 * or video pager, a PDF or text viewer, or a generic file opener. newInstance stores the folder
 * and a default item type in the arguments, and onCreate reads them back. onViewCreated builds the
 * grid with an empty adapter, and onResume fills it once through loadData. A long press turns on
 * selection mode, in which taps toggle an item's isSelected flag and report the file to the host,
 * which is cast to WhatsappActivity.
 */
package com.calvetec.utils.fileexplorerutil.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.activity.ImagePagerActivity
import com.calvetec.utils.fileexplorerutil.activity.TextReaderActivity
import com.calvetec.utils.fileexplorerutil.activity.VideoPagerActivity
import com.calvetec.utils.fileexplorerutil.activity.WhatsappActivity
import com.calvetec.utils.fileexplorerutil.adapter.MediaAdapter
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFView
import com.calvetec.utils.fileexplorerutil.utils.FileOpen
import com.calvetec.utils.fileexplorerutil.utils.FileUtils

import java.io.File
import java.util.Arrays

import org.apache.commons.io.comparator.LastModifiedFileComparator

class StatusFragment : Fragment(){
    private var rvMedia: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var basePath = ""
    private var type = 0
    /**
     * BASE_PATH and TYPE are the argument keys; newInstance reads them from a fresh instance and
     * onCreate reads them from its own, so both sides use the same strings.
     */
    private var BASE_PATH = "BASE_PATH"
    private var TYPE = "TYPE"
    private var mAdapter: MediaAdapter? = null
    /**
     * Once true, taps toggle selection instead of opening files.
     */
    private var isSelectionOn = false
    /**
     * Lets onResume load the folder only the first time; later resumes keep the current list.
     */
    private var isDataLoaded = false
    private val onItemClick = object : OnMediaClick {
        override fun onClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile) {
            try {
                if (isAdded && activity != null) {
                    if (!isSelectionOn) {
                        if (holder is MediaAdapter.ImageViewHolder) {
                            // Entries of other types up to the clicked position shift its index in the image list
                            var headerCount: Int = 0
                            val imagesList: ArrayList<ImageFile> = ArrayList()
                            var count = 0
                            // Example: entries typed image, video, image with the third clicked
                            // (position 2) give headerCount 1, so the pager opens at index 1, the
                            // second image.
                            mAdapter!!.directoryList.forEach {
                                if (it.type == 0) {
                                    val imageFile = ImageFile()
                                    imageFile.path = it.path
                                    imagesList.add(imageFile)
                                } else {
                                    if (count <= holder.adapterPosition)
                                        headerCount++
                                }
                                count++
                            }
                            // The pager gets its images through the shared AppConstant list, so
                            // the list is set before the activity starts.
                            AppConstant.imagesList = imagesList
                            val intent = Intent(requireActivity(), ImagePagerActivity::class.java)
                            intent.putExtra("pos",holder.adapterPosition-headerCount)
                            startActivity(intent)
                        } else if (holder is MediaAdapter.VideoViewHolder) {
                            var headerCount: Int = 0
                            val videoList: ArrayList<VideoFile> = ArrayList()
                            var count = 0
                            // Same index shift as for images, but here every entry whose type is
                            // not 1 is counted as a header.
                            mAdapter!!.directoryList.forEach {
                                if (it.type == 1) {
                                    val videoFile = VideoFile()
                                    videoFile.path = it.path
                                    videoList.add(videoFile)
                                } else {
                                    if (count <= holder.adapterPosition)
                                        headerCount++
                                }
                                count++
                            }
                            // The video pager reads this shared list, just as the image pager
                            // reads the image list.
                            AppConstant.videoList = videoList
                            val intent = Intent(requireActivity(), VideoPagerActivity::class.java)
                            intent.putExtra("pos",holder.adapterPosition-headerCount)
                            startActivity(intent)
                        }
                        else if(holder is MediaAdapter.FileViewHolder) {
                            if(!isSelectionOn) {
                                // The extension check ignores case, so both ".PDF" and ".pdf" open
                                // in the PDF viewer.
                                if (mediaFile.path.lowercase().endsWith(".pdf")) {
                                    PDFView.with(requireActivity()).fromfilepath(mediaFile.path)
                                        .swipeHorizontal(false).start()
                                } else if (mediaFile.path.lowercase().endsWith(".txt")) {
                                    val intent =
                                        Intent(requireActivity(), TextReaderActivity::class.java)
                                    intent.putExtra("txtPath", mediaFile.path)
                                    startActivity(intent)
                                } else {
                                    FileOpen.openFile(
                                        requireActivity(),
                                        File(mediaFile.path)
                                    )
                                }
                            }
                            else{
                                FileOpen.openFile(
                                    requireActivity(),
                                    File(mediaFile.path)
                                )
                            }
                        }
                        else {
                            // Any other holder type is passed straight to the generic opener.
                            FileOpen.openFile(requireActivity(), File(mediaFile.path))
                        }
                    }
                    else {
                        // In selection mode the entry at the tapped position flips its isSelected
                        // flag, its cell is redrawn and the host activity is told which file
                        // changed.
                        val selectedFile = mAdapter?.directoryList?.get(holder.adapterPosition)
                        if (selectedFile != null) {
                            selectedFile.isSelected =
                                mAdapter?.directoryList?.get(holder.adapterPosition)?.isSelected != true
                        }
                        mAdapter?.notifyItemChanged(holder.adapterPosition)
                        (requireActivity() as WhatsappActivity).updateSelectedFiles(mediaFile)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onLongClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile, index: Int
        ) {
            // Only a long press made while selection mode is off has an effect; it turns the mode
            // on and selects the pressed item as the first selection.
            if (!isSelectionOn) {
                isSelectionOn = true
                mAdapter?.setSelection(isSelectionOn)
                val selectedFile = mAdapter?.directoryList?.get(holder.adapterPosition)
                if (selectedFile != null) {
                    selectedFile.isSelected = mAdapter?.directoryList?.get(holder.adapterPosition)?.isSelected != true
                }
                mAdapter?.notifyItemChanged(holder.adapterPosition)
                (requireActivity() as WhatsappActivity).updateSelectedFiles(mediaFile)
            }
        }
    }

    companion object{
        /**
         * Builds a fragment whose arguments carry the folder path and the default item type.
         */
        fun newInstance(
            basePath: String,
            type: Int
        ): StatusFragment {
            val fragment= StatusFragment()
            val args = Bundle()
            args.putString(fragment.BASE_PATH, basePath)
            args.putInt(fragment.TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the arguments exist but hold no path, the non-null assertion throws here.
            basePath = requireArguments().getString(BASE_PATH)!!
            type = requireArguments().getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvMedia = view.findViewById(R.id.rvMediaType)
        if (isAdded && activity != null) {
            // The grid shows three items per row.
            layoutManager = GridLayoutManager(requireActivity(),3)
        }
        rvMedia?.let {
            it.layoutManager = layoutManager
        }
        if (isAdded && activity != null) {
            // The adapter starts with an empty list and gets its entries later from loadData
            // through refresh.
            mAdapter = MediaAdapter(requireActivity(), ArrayList(), rvMedia!!, onItemClick)
        }
        rvMedia?.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        if(!isDataLoaded) loadData()
    }
    private fun loadData() {
        try {
            // listFiles returns null when the path is not a readable directory; sorting then
            // throws, the catch block logs the error, and the spinner stays visible.
            val filesList = File(basePath).listFiles()
            // Sorted by last-modified time, with the newest files first.
            Arrays.sort(filesList, LastModifiedFileComparator.LASTMODIFIED_REVERSE)
            val directoryList = ArrayList<MediaFile>()
            var createdDate: String
            var mediaFile: MediaFile
            for (filename in filesList) {
                // Entries whose names begin with a dot are left out.
                if (filename.name.startsWith(".")) {
                    continue
                }
                // Directories are left out; the path is rebuilt from the absolute base path plus
                // the entry name.
                if (File("${File("$basePath").absolutePath}/${filename.name}").isDirectory) {
                    continue
                }
                createdDate =
                    filename.absolutePath
                // The entry first takes the fragment's type; the click handler treats type 0 as an
                // image and type 1 as a video.
                mediaFile = MediaFile(
                    path = createdDate,
                    name = filename.name,
                    date = filename.lastModified(),
                    type = type
                )
                // Any file whose MIME type contains "video" is turned into type 1, whatever type
                // was passed in.
                if (FileUtils.getMimeType(filename) != null && FileUtils.getMimeType(filename)
                        .contains("video")
                ) {
                    mediaFile.type = 1
                }
                directoryList.add(mediaFile)
            }
            (requireView().findViewById<ProgressBar>(R.id.animation_view)).visibility = View.GONE
            // The flag is set before the refresh, so later resumes skip the scan even if the
            // adapter is missing.
            isDataLoaded = true
            mAdapter?.refresh(directoryList)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
