/*
 * Shows either images (param1 of 0) or videos (any other value) in a three-column grid, with a
 * date header inserted wherever the day changes between neighbouring items. Loading starts in
 * onResume and finishes in a FileFilter callback; isDataLoaded makes that happen once per created
 * view, and onViewCreated clears it so a rebuilt view loads again. The shared click listener
 * either toggles an item's selection, when isSelectionOn is set, or opens a pager. To open a pager
 * it copies the non-header items into AppConstant and passes the clicked item's index, with
 * headers subtracted, as the pos extra. If that fails, it opens the file with FileOpen instead.
 */
package com.calvetec.utils.fileexplorerutil.fragment

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.activity.ImagePagerActivity
import com.calvetec.utils.fileexplorerutil.activity.VideoPagerActivity
import com.calvetec.utils.fileexplorerutil.adapter.ImageDisplayAdapter
import com.calvetec.utils.fileexplorerutil.adapter.VideoDisplayAdapter
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.utils.FileFilter
import com.calvetec.utils.fileexplorerutil.utils.FileOpen
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.Objects

/**
 * A simple [Fragment] subclass.
 * Use the [FilesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FilesFragment : Fragment() {
    /**
     * 0 selects the image branch and any other value selects videos; filled from the arguments in
     * onCreate.
     */
    private var param1 = 0
    /**
     * Bundle key shared by newInstance and onCreate; because it is an instance property,
     * newInstance reads it from the fragment it has just created.
     */
    private val ARG_PARAM1 = "param1"
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: ImageDisplayAdapter? = null
    private var mAdapterVideo: VideoDisplayAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * True once the adapter for the current view has been filled; this stops reloading on every
     * onResume and drops any later FileFilter callback for the same view.
     */
    private var isDataLoaded = false
    /**
     * When true, clicks toggle isSelected on the item instead of opening it.
     */
    private var isSelectionOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // shows images.
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = GridLayoutManager(requireActivity(), 3)
        mRecyclerView = view.findViewById(R.id.rv_image_pick)
        mRecyclerView?.layoutManager = layoutManager
        // The fragment instance and this flag outlive a destroyed view, so the flag is reset here;
        // a view rebuilt from the back stack then reloads on the next onResume.
        isDataLoaded = false
    }

    override fun onResume() {
        super.onResume()

        if (!isDataLoaded)
            loadData()
    }

    private fun loadData() {
        // The callback checks view as well as the flag, because it can run after the view is gone.
        if (param1 == 0) {
            FileFilter.getImages(
                requireActivity()
            ) { imageFiles ->
                if (!isDataLoaded && view != null) {
                    // The adapter starts with an empty list; the grouped items are handed over
                    // through refresh once they are built.
                    mAdapter = ImageDisplayAdapter(
                        requireActivity(),
                        ArrayList<ImageFile>(), mRecyclerView!!, onItemClick
                    )
                    // Set before the list is built, so a second callback for this view is ignored.
                    isDataLoaded = true
                    layoutManager?.spanCount = 3
                    mRecyclerView?.layoutManager = layoutManager


                    //classify images date wise
                    val temp3 = ArrayList<ImageFile>()
                    // Adds a header item (type 1 with dateTime set) before the first image and
                    // before each image whose day differs from the one before it. For example,
                    // dates Mon, Mon, Tue give header Mon, img, img, header Tue, img. Only
                    // neighbours are compared, so each day gets a single header only when the
                    // input is ordered by date. An empty list produces an empty adapter.
                    var i = 0
                    val size = imageFiles.size
                    while (i < size) {
                        if (i > 0) {
                            if (getDate(imageFiles[i].date.toLong()) != getDate(
                                    imageFiles[i - 1].date.toLong()
                                )
                            ) {
                                val temp22 = ImageFile()
                                temp22.dateTime = getDate(imageFiles[i].date.toLong())
                                temp22.type = 1
                                temp3.add(temp22)
                            }
                        }
                        // The first item always gets a header, since there is no earlier item to
                        // compare it with.
                        if (i == 0) {
                            val temp2 = ImageFile()
                            temp2.dateTime = getDate(imageFiles[i].date.toLong())
                            temp2.type = 1
                            temp3.add(temp2)
                        }
                        temp3.add(imageFiles[i])
                        i++
                    }

                    // Hides the loading spinner; view was checked for null at the top of the
                    // callback.
                    view!!.findViewById<ProgressBar>(R.id.animation_view).visibility = View.GONE

                    // The adapter is attached and filled before runLayoutAnimation, so the
                    // animation plays over the loaded items.
                    mRecyclerView!!.adapter = mAdapter
                    mAdapter!!.refresh(temp3)
                    runLayoutAnimation(mRecyclerView!!)
                }
            }
        } else {
            // Same flow as the image branch, using VideoDisplayAdapter and VideoFile items.
            FileFilter.getVideos(
                requireActivity()
            ) { videoFiles ->
                if (!isDataLoaded && view != null) {
                    mAdapterVideo = VideoDisplayAdapter(
                        requireActivity(),
                        ArrayList<VideoFile>(), mRecyclerView!!, onItemClick
                    )
                    isDataLoaded = true
                    layoutManager?.spanCount = 3
                    mRecyclerView?.layoutManager = layoutManager


                    //classify videos date wise
                    val temp3 = ArrayList<VideoFile>()
                    // Same day-header grouping as for images: a header first and one at each
                    // change of day.
                    var i = 0
                    val size = videoFiles.size
                    while (i < size) {
                        if (i > 0) {
                            if (getDate(videoFiles[i]!!.date.toLong()) != getDate(
                                    videoFiles[i - 1]!!.date.toLong()
                                )
                            ) {
                                val temp22 = VideoFile()
                                temp22.dateTime = getDate(videoFiles[i]!!.date.toLong())
                                temp22.type = 1
                                temp3.add(temp22)
                            }
                        }
                        if (i == 0) {
                            val temp2 = VideoFile()
                            temp2.dateTime = getDate(videoFiles[i]!!.date.toLong())
                            temp2.type = 1
                            temp3.add(temp2)
                        }
                        temp3.add(videoFiles[i])
                        i++
                    }

                    view!!.findViewById<ProgressBar>(R.id.animation_view).visibility = View.GONE

                    mRecyclerView!!.adapter = mAdapterVideo
                    mAdapterVideo!!.refresh(temp3)
                    runLayoutAnimation(mRecyclerView!!)
                }
            }
        }
    }

    /**
     * Formats a timestamp given in seconds as dd-MM-yyyy.
     */
    private fun getDate(milliSeconds: Long): String {
        // The input is multiplied by 1000 to get milliseconds. Neighbours are grouped only when
        // day, month and year all match in the device's default time zone.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = milliSeconds * 1000
        return DateFormat.format("dd-MM-yyyy", calendar).toString()
    }

    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val context = recyclerView.context
        // Loads the bottom-up layout animation, then notifies the adapter and schedules the
        // animation so items animate on the next layout pass.
        val controller = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.hippo_layout_animation_from_bottom
        )
        recyclerView.layoutAnimation = controller
        // requireNonNull throws when no adapter is attached; both callers set one just before
        // calling this.
        Objects.requireNonNull(recyclerView.adapter)?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Shared by the image and video adapters; the holder's class decides which pager opens.
     */
    private val onItemClick = object : OnMediaClick {
        override fun onClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile) {
            try {
                // Clicks can arrive after the fragment is detached, and the early return keeps
                // requireActivity from throwing.
                if (!isAdded || activity == null) {
                    return
                }

                if (isSelectionOn) {
                    //if selection is on then user can select the medias
                    //otherwise he can just make a click action
                    if (param1 == 0) {
                        //for images
                        val imageFiles = mAdapter?.directoryList
                        // Flips the flag on the item at the holder's current adapter position,
                        // then redraws only that cell.
                        var temparyImage =
                            if (imageFiles == null) null else imageFiles[holder.getAdapterPosition()] as ImageFile
                        temparyImage?.isSelected =
                            !(imageFiles!![holder.getAdapterPosition()] as ImageFile).isSelected

                        mAdapter?.notifyItemChanged(holder.getAdapterPosition())
                    } else {
                        //for video
                        val videoFiles = mAdapterVideo?.directoryList
                        // Same toggle as for images, applied to the video adapter's list.
                        var temparyVideo =
                            if (videoFiles == null) null else videoFiles[holder.getAdapterPosition()] as VideoFile
                        temparyVideo?.isSelected =
                            !(videoFiles!![holder.getAdapterPosition()] as VideoFile).isSelected
                        mAdapterVideo?.notifyItemChanged(holder.getAdapterPosition())
                    }
                } else {
                    if (holder is ImageDisplayAdapter.ImageViewHolder) {
                        // del counts the date headers at or before the clicked position, so the
                        // pager index is the adapter position minus del. Clicking position 4 in
                        // [header, img, img, header, img] gives del 2 and pos 2, which is the
                        // third entry of t.
                        var del = 0
                        try {
                            val t = ArrayList<ImageFile>()
                            var i = 0
                            val list = mAdapter?.directoryList
                            for (file in list!!) {
                                // Type 0 items are media, and the type 1 headers built in loadData
                                // are left out of t.
                                if (file!!.type == 0) {
                                    t.add(file)
                                } else if (i <= holder.getAdapterPosition()) {
                                    // count date headers up to the clicked position
                                    del++
                                }
                                i++
                            }
                            // The list reaches the pager through the shared AppConstant field;
                            // only the index travels in the intent.
                            AppConstant.imagesList = t
                            val intent = Intent(requireActivity(), ImagePagerActivity::class.java)
                            intent.putExtra("pos", holder.getAdapterPosition() - del)
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            // Any failure in building the list or starting the pager, such as a
                            // null list, falls back to opening the clicked file directly.
                            FileOpen.openFile(
                                requireActivity(),
                                File(mediaFile.path)
                            )
                        }
                    } else if (holder is VideoDisplayAdapter.ImageViewHolder) {
                        //to handle opening of video directly on device
                        try {
                            // Same header counting as the image branch, applied to the video
                            // adapter's list.
                            var del = 0
                            val t = ArrayList<VideoFile>()
                            var i = 0
                            val list = mAdapterVideo?.directoryList
                            for (file in list!!) {
                                if (file?.type == 0) {
                                    t.add(file)
                                } else if (i <= holder.adapterPosition) {
                                    // count date headers up to the clicked position
                                    del++
                                }
                                i++
                            }
                            // Like the image list, the video list reaches the pager through
                            // AppConstant, and the adapted index goes in the pos extra.
                            AppConstant.videoList = t
                            val intent = Intent(requireActivity(), VideoPagerActivity::class.java)
                            intent.putExtra("pos", holder.adapterPosition - del)
                            startActivity(intent)
                        } catch (e: Exception) {
                            FileOpen.openFile(
                                requireActivity(),
                                File(mediaFile.path)
                            )
                        }
                    } else {
                        // A holder of any other class opens the file directly, with no pager.
                        FileOpen.openFile(
                            requireActivity(),
                            File(mediaFile.path)
                        )
                    }
                }
            } catch (e: Exception) {
                // Errors anywhere in the click path are only logged, so a failed click leaves the
                // screen as it was.
                e.printStackTrace()
            }
        }

        // Long clicks have no effect.
        override fun onLongClick(
            holder: RecyclerView.ViewHolder,
            mediaFile: MediaFile,
            position: Int
        ) {

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment FilesFragment.
         */
        fun newInstance(param1: Int): FilesFragment {
            // The Bundle set as arguments is kept across fragment recreation, so onCreate reads
            // param1 back from it each time.
            val fragment = FilesFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
