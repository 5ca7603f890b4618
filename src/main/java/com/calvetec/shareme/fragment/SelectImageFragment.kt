/*
 * Shows the device's images in a three-column grid that can be switched between grouping by date
 * and grouping by album. loadImages queries MediaStore on the IO dispatcher through
 * executeAsyncTask and fills three shared lists. One holds the raw rows, and two are flat adapter
 * lists in which a header entry is followed by that group's images. loadImagesList then runs on
 * the main thread and binds the date list to the adapter. The two filter buttons later swap
 * between the lists by flipping isAllSelected, which the grid's span lookup also reads. onCreate
 * must obtain the ContentResolver before onViewCreated triggers the query, and imagesFetched lets
 * a recreated view reuse the lists instead of querying again.
 */
package com.calvetec.shareme.fragment

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.shareme.adapter.SelectVideoAdapter
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.VideoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectImageFragment() : Fragment() {
    /**
     * Set in onCreate and read only by loadImages; if it were null, the query result would be
     * null, every list would stay empty and the empty state would be shown.
     */
    var cr: ContentResolver? = null

    /**
     * These views are bound in onViewCreated, so touching them earlier throws an
     * uninitialized-property exception.
     */
    lateinit var videoLayout:RelativeLayout
    lateinit var videoFilter:LinearLayout
    lateinit var imageFilter:LinearLayout
    lateinit var imageAll:TextView
    lateinit var image_folder:TextView
    lateinit var videoRecycler: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var noResult:LinearLayout
    lateinit var noResultIcon:AppCompatImageView
    lateinit var noResultText:AppCompatTextView

    /**
     * Raw rows from the query, sorted in place twice: first newest-first by date, then by album
     * name, so it ends in album order.
     */
    var allImagesList = ArrayList<VideoModel>()
    /**
     * Date-grouped adapter data: each group is a header copy of its first image (type 2, count =
     * images in the group), then that same image again as type 0, then the rest of the group as
     * type 0.
     */
    var imageAdapterList = ArrayList<VideoModel>()
    /**
     * Album-grouped adapter data with the same layout as imageAdapterList, but with type 3
     * headers.
     */
    var folderAdapterList = ArrayList<VideoModel>()

    private var adapter: SelectVideoAdapter?= null

    private val TAG = "SelectImageFragment"

    /**
     * totalImages is set after the background pass, and zero selects the empty state; totalFolders
     * grows by one per album header and is shown on the folder button.
     */
    var totalImages = 0
    var totalFolders =0

    /**
     * Label for dates in the current year: abbreviated month and day of month.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat1 = SimpleDateFormat("MMM d")

    /**
     * Label for older dates: adds a literal apostrophe (the escaped '') and a two-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat2 = SimpleDateFormat("MMM d, ''yy")


    /**
     * Set to true at the end of every loadImagesList call, even after an exception, so later
     * onViewCreated calls rebuild the grid from the existing lists without querying again.
     */
    var imagesFetched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken here because loadImages, started from onViewCreated, queries through cr.
        cr = requireContext().contentResolver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_select_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoLayout = view.findViewById(R.id.videoLayout)
        videoFilter = view.findViewById(R.id.videoFilter)
        imageFilter = view.findViewById(R.id.imageFilter)
        imageAll = view.findViewById(R.id.imageAll)
        image_folder = view.findViewById(R.id.image_folder)

        videoRecycler = view.findViewById(R.id.videoRecycler)
        progress = view.findViewById(R.id.progress)
        noResult = view.findViewById(R.id.noResult)
        noResultIcon = view.findViewById(R.id.noResultIcon)
        noResultText = view.findViewById(R.id.noResultText)

        // On a recreated view, the lists from the earlier load are still in the fields, so only
        // the UI is rebuilt.
        if (imagesFetched) {
            loadImagesList()
        } else {
            // Keep the grid hidden and the spinner up until loadImagesList runs after the query.
            videoFilter.visibility = View.GONE
            imageFilter.visibility = View.VISIBLE
            videoLayout.visibility = View.GONE
            progress.visibility = View.VISIBLE
            loadImages()
        }

        // isAllSelected must change before the data swap, because the span lookup uses it to pick
        // which list to index; before the first load the adapter is null and only the styling
        // changes.
        imageAll.setOnClickListener {
            isAllSelected = true
            defaultBackgrounds(imageAll, image_folder)
            adapter?.setData(imageAdapterList)
            adapter?.notifyDataSetChanged()
        }

        // Switches to the album list; changeBackgrounds gives imageAll the white background with
        // primary-colour text, and image_folder the blue background with white text.
        image_folder.setOnClickListener {
            isAllSelected = false
            changeBackgrounds(imageAll, image_folder)
            adapter?.setData(folderAdapterList)
            adapter?.notifyDataSetChanged()
        }
    }


    @SuppressLint("UseCompatTextViewDrawableApis")
    fun changeBackgrounds(selected: TextView, notselected: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                notselected.setTextColor(-0x1)
                notselected.setCompoundDrawableTintList(ColorStateList.valueOf(-1))
                notselected.setBackgroundResource(R.drawable.button_not_installed_background_blue)
                selected.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                selected.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                )
                selected.setBackgroundResource(R.drawable.button_installed_background_white)
            }
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    fun defaultBackgrounds(selected: TextView, notselected: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                selected.setTextColor(-0x1)
                selected.setCompoundDrawableTintList(ColorStateList.valueOf(-1))
                selected.setBackgroundResource(R.drawable.button_installed)
                notselected.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                notselected.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                )
                notselected.setBackgroundResource(R.drawable.button_not_installed)
            }
        }
    }

    /**
     * Selects which list the span lookup indexes: true for imageAdapterList, false for
     * folderAdapterList.
     */
    var isAllSelected = true


    @SuppressLint("NotifyDataSetChanged")
    fun loadImagesList() {
        try {
            progress.visibility = View.GONE

            // Zero images means the query found nothing, failed before adding any row, or was
            // skipped.
            if (totalImages==0)
            {
                noResult.visibility = View.VISIBLE
                videoLayout.visibility = View.GONE

                noResultText.text = getString(R.string.empty_images)
                noResultIcon.setImageResource(R.drawable.ic_picture_primary)

            }
            else {
                videoFilter.visibility = View.GONE
                imageFilter.visibility = View.VISIBLE
                videoLayout.visibility = View.VISIBLE
                // The button labels show counts: the number of images and the number of album
                // headers built.
                imageAll.text = totalImages.toString()
                image_folder.text = totalFolders.toString()
                // Three columns, which matches the span of 3 that getSpanSize returns for headers.
                videoRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                val manager1 = videoRecycler.layoutManager as GridLayoutManager
                // Section headers span the full row, items take one cell
                manager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Headers (type 2 or 3) take all 3 spans and images take 1. For example, a
                    // header with count 4 followed by 4 images lays out as a full-width header
                    // row, a row of 3 images, then a row with 1 image.
                    override fun getSpanSize(i: Int): Int {
                        if (isAllSelected)
                            return if (imageAdapterList[i].type != 0) 3 else 1
                        return if (folderAdapterList[i].type != 0) 3 else 1
                    }
                }

                // Reset to the date view so the span lookup indexes the same list the new adapter
                // is given.
                isAllSelected = true
                adapter = SelectVideoAdapter(requireContext())
                adapter?.setData(imageAdapterList)
                adapter?.notifyDataSetChanged()
                videoRecycler.adapter = adapter
                progress.visibility = View.GONE
                videoLayout.visibility = View.VISIBLE

                // Plays the entrance animation only when there is data to show.
                runLayoutAnimation(videoRecycler)
            }
        }

        catch (exception : Exception) {
            // Any failure while binding is only logged; imagesFetched is still set below, so no
            // new query follows.
            Log.d(TAG, "loadImagesList: ${exception.message}")
            exception.printStackTrace()
        }
        imagesFetched = true
    }

    fun <P, R> CoroutineScope.executeAsyncTask(

        onPreExecute: () -> Unit,

        doInBackground: suspend (suspend (P) -> Unit) -> R,

        onPostExecute: (R) -> Unit,

        onProgressUpdate: (P) -> Unit

    ) = launch {

        onPreExecute()

        // withContext suspends this coroutine until the IO block returns, so onPostExecute never
        // runs before the background work ends.
        val result = withContext(Dispatchers.IO) { // runs in background thread without blocking the Main Thread

            doInBackground {

                // send data from background thread to UI thread

                withContext(Dispatchers.Main) {

                    // Each publish call suspends the background work until the main-thread update
                    // has run.
                    onProgressUpdate(it)

                }

            }

        }

        // runs in Main Thread

        onPostExecute(result)

    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadImages() {
        lifecycleScope.executeAsyncTask(
            onPreExecute = {
            },
            doInBackground = { publishProgress: suspend (Int) -> Unit ->
                try {
                    // New list objects replace the old ones, so a second load starts from empty
                    // lists rather than appending to them.
                    allImagesList = ArrayList()
                    imageAdapterList = ArrayList()
                    folderAdapterList = ArrayList()
                    // Null projection, selection and sort order: every column of every external
                    // image row, in the provider's default order.
                    val cursor: Cursor? = cr?.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        null
                    )
                    if (cursor != null) {
                        // An empty cursor is closed without adding rows; the lists stay empty and
                        // totalImages ends at 0.
                        if (cursor.moveToFirst()) {
                            val id: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                            val title: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
                            val displayName: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                            val bucketColumn: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
                            val dateModified: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                            val sizeModified: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                            val mimeType: Int =
                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
                            do {
                                // A missing bucket name becomes "Others" so album grouping always
                                // has a string to compare. DATE_MODIFIED is in seconds, so it is
                                // multiplied by 1000 to get the milliseconds Date expects. The
                                // item URI is the collection URI with "/" and the row id appended,
                                // e.g. id 42 gives the collection URI followed by /42.
                                val image = VideoModel(
                                    cursor.getLong(id),
                                    cursor.getString(title),
                                    cursor.getString(displayName),
                                    cursor.getString(bucketColumn) ?: "Others",
                                    cursor.getString(mimeType),
                                    -1,
                                    cursor.getLong(dateModified) * 1000,
                                    cursor.getLong(sizeModified),
                                    Uri.parse(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                                            id
                                        )
                                    )
                                )
                                allImagesList.add(image)
                            } while (cursor.moveToNext())
                            cursor.close()
                        }
                        else {
                            cursor.close()
                        }
                        // Newest first, so images with the same day label are adjacent and each
                        // label forms exactly one group.
                        if (allImagesList.size > 1) {
                            allImagesList.sortByDescending {
                                it.date
                            }
                        }
                        // Group by date: a header (type 2) per date, followed by its images (type 0)
                        var previousDate = ""
                        // Grouping state: previousDate is the current group's label,
                        // dateHeaderIndex is that group's header position in imageAdapterList, and
                        // dateCount is its image count so far.
                        var isNewDate = false
                        var dateCount = 0
                        var dateHeaderIndex = 0
                        for (image in allImagesList) {
                            val imageItem = VideoModel(
                                image.id,
                                image.friendlyName,
                                image.fileName,
                                image.albumName,
                                image.mimeType,
                                -1,
                                image.date,
                                image.size,
                                image.uri
                            )

                            // The label comes from the day-of-month, month and year getters of
                            // Date. It is "Today" when all three match now, and "Yesterday" when
                            // the day of month is one less in the same month and year. Otherwise
                            // it is dateFormat1 for the current year and dateFormat2 for other
                            // years.
                            val imageItemDate: Date = Date(imageItem.date)
                            val currentDate: Date = Date()
                            if (currentDate.date == imageItemDate.date && currentDate.month == imageItemDate.month && currentDate.year == imageItemDate.year) {
                                imageItem.dateString = "Today"
                            } else if (currentDate.date - 1 == imageItemDate.date && currentDate.month == imageItemDate.month && currentDate.year == imageItemDate.year) {
                                imageItem.dateString = "Yesterday"
                            } else if (Date().year == imageItemDate.year) {
                                imageItem.dateString = dateFormat1.format(imageItemDate)
                            } else {
                                imageItem.dateString = dateFormat2.format(imageItemDate)
                            }
                            // A new label closes the previous group by writing its count into its
                            // header, then moves dateHeaderIndex to the size before the add, which
                            // is where the new header lands. On the first group, the list is empty
                            // and the index stays 0.
                            if (!imageItem.dateString.equals(previousDate)) {
                                previousDate = imageItem.dateString
                                imageItem.type = 2

                                if (imageAdapterList.size > 0) {
                                    imageAdapterList[dateHeaderIndex].count = dateCount
                                    dateHeaderIndex = imageAdapterList.size
                                }
                                imageAdapterList.add(imageItem)
                                // The header is a copy of the first image, so this second copy, as
                                // type 0, makes that image also appear as a grid cell; the group
                                // count starts at 1 for it.
                                val videoModel1 = VideoModel(
                                    imageItem.id,
                                    imageItem.friendlyName,
                                    imageItem.fileName,
                                    imageItem.albumName,
                                    imageItem.mimeType,
                                    -1,
                                    imageItem.date,
                                    imageItem.size,
                                    imageItem.uri
                                )
                                videoModel1.type = 0
                                imageAdapterList.add(videoModel1)
                                isNewDate = true
                                dateCount = 1
                            }
                            else {
                                isNewDate = false
                            }

                            // Images with the same label as the previous image join the current
                            // group as plain cells.
                            if (!isNewDate) {
                                imageItem.type=0
                                imageAdapterList.add(imageItem)
                                dateCount += 1
                            }
                        }
                        // Closes the last group. Trace for labels Today, Today, Yesterday: the
                        // result is [header(Today, count 2), img1, img2, header(Yesterday, count
                        // 1), img3], with dateHeaderIndex moving from 0 to 3.
                        if (imageAdapterList.size > 0) imageAdapterList[dateHeaderIndex].count = dateCount
                        // Ascending by album name; sortBy is stable, so within an album the
                        // newest-first order from the date sort is kept.
                        if (allImagesList.size > 1) {
                            allImagesList.sortBy {
                                it.albumName
                            }
                        }
                        // Group by album: a header (type 3) per folder, followed by its images (type 0)
                        var previousFolder = ""
                        // Same bookkeeping as the date pass, keyed on albumName and with type 3
                        // headers.
                        var isNewFolder = false
                        var folderCount = 0
                        var folderHeaderIndex = 0
                        for (image in allImagesList) {
                            val imageItem = VideoModel(
                                image.id,
                                image.friendlyName,
                                image.fileName,
                                image.albumName,
                                image.mimeType,
                                -1,
                                image.date,
                                image.size,
                                image.uri
                            )
                            // Albums become contiguous after the sort above, so each album name
                            // opens exactly one group.
                            if (!imageItem.albumName.equals(previousFolder)) {
                                previousFolder = imageItem.albumName
                                imageItem.type = 3
                                totalFolders += 1

                                if (folderAdapterList.size > 0) {
                                    // Closes the previous album's header count before starting the
                                    // new group.
                                    folderAdapterList[folderHeaderIndex].count = folderCount
                                    folderHeaderIndex = folderAdapterList.size
                                }
                                folderAdapterList.add(imageItem)
                                val videoModel4 = VideoModel(
                                    image.id,
                                    image.friendlyName,
                                    image.fileName,
                                    image.albumName,
                                    image.mimeType,
                                    -1,
                                    image.date,
                                    image.size,
                                    image.uri
                                )

                                videoModel4.type=0
                                folderAdapterList.add(videoModel4)
                                isNewFolder = true
                                folderCount = 1
                            }
                            else {
                                isNewFolder = false
                            }
                            if (!isNewFolder) {
                                imageItem.type = 0
                                folderCount += 1
                                folderAdapterList.add(imageItem)
                            }
                        }
                        // Closes the last album group.
                        if (folderAdapterList.size > 0) folderAdapterList[folderHeaderIndex].count = folderCount
                    }
                } catch (e: Exception) {
                    // A failure stops the build where it is; the lists keep what was added, and
                    // totalImages is then taken from allImagesList.
                    e.printStackTrace()
                }
                totalImages = allImagesList.size
                true
                // we can call publishProgress() here to notify the UI thread about the progress
            },
            onPostExecute = {
                // will be called with the result of doInBackground() - runs in Main Thread
                loadImagesList()
            },
            onProgressUpdate = {
                // runs in Main Thread
            }
        )
    }


    /**
     * Loads the slide-from-bottom layout animation, then calls notifyDataSetChanged so every child
     * is laid out again. scheduleLayoutAnimation then plays the animation on that next layout
     * pass.
     */
    private fun runLayoutAnimation(view: RecyclerView) {
        try {
            view.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                view.context,
                R.anim.hippo_layout_animation_from_bottom
            )
            // Throws if no adapter is attached; the catch below turns that into a printed stack
            // trace and no animation.
            Objects.requireNonNull(view.adapter)!!.notifyDataSetChanged()
            view.scheduleLayoutAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
