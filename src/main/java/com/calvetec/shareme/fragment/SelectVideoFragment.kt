/*
 * Lists the device's videos from the MediaStore in a picker screen that groups them either by day
 * in a three-column grid or by album in a single column. When the view is first created,
 * loadVideos runs the query on the IO dispatcher through executeAsyncTask. It builds the flat
 * allVideosList and, from it, two adapter lists that interleave header rows with video rows, then
 * returns to the main thread, where loadVideoList binds the adapter. The lists, the totals and the
 * videoFetched flag are fields of the fragment, so a recreated view reuses them instead of
 * querying again. The two tab TextViews switch the adapter's data and layout manager between the
 * date list and the album list.
 */
package com.calvetec.shareme.fragment

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.shareme.adapter.SelectVideoAdapter
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.VideoModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rows in both adapter lists carry a type. Type 2 marks a date header and 0 a video under it, and
 * 3 marks an album header and 1 a video under it. The grid gives types below 2 one column each,
 * and headers the full width of three.
 */
class SelectVideoFragment : Fragment() {

    /**
     * Obtained in onCreate; loadVideos queries through it and skips the query entirely while it is
     * still null.
     */
    var cr: ContentResolver? = null
        private set
    /**
     * Number of rows in allVideosList after the last background run. loadVideoList uses it to
     * choose between the empty view and the lists, and shows it as the all-videos tab label.
     */
    var totalVideos: Int = 0
    lateinit var videoLayout: RelativeLayout
    lateinit var videoFilter: LinearLayout
    lateinit var imageFilter: LinearLayout
    lateinit var video_all: TextView
    lateinit var video_folder: TextView
    lateinit var videoRecycler: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var noResult: LinearLayout
    /**
     * Flat list with one entry per cursor row. loadVideos sorts it twice, first newest first and
     * then by album name, and each sort order feeds one of the adapter lists.
     */
    var allVideosList = arrayListOf<VideoModel>()
    /**
     * Date-grouped rows for the grid: for each day, a type 2 header followed by one type 0 row per
     * video, the first of which repeats the header's video.
     */
    var videoAdapterList = arrayListOf<VideoModel>()
    /**
     * Album-grouped rows for the single-column list, built from allVideosList after it is sorted
     * by album name.
     */
    var folderAdapterList = arrayListOf<VideoModel>()
    /**
     * Incremented once per album header in loadVideos and shown as the folder tab label.
     */
    var totalFolders = 0
    /**
     * Created anew in each loadVideoList call. The tab listeners only swap its data, so a tap
     * before the first load finishes changes nothing in the list.
     */
    private var adapter: SelectVideoAdapter? = null
    /**
     * Set at the end of loadVideoList, even when no videos were found, so that onViewCreated skips
     * a second query when only the view is rebuilt.
     */
    private var videoFetched = false

    /**
     * Header label for days in the current year: abbreviated month and day, formatted in the
     * default locale.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat1 = SimpleDateFormat("MMM d")

    /**
     * Header label for days in other years; the doubled quote produces a literal apostrophe before
     * the two-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat2 = SimpleDateFormat("MMM d, ''yy")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken here so that it exists before loadVideos can run; requireContext succeeds because
        // onCreate runs only after the fragment is attached.
        cr = requireContext().contentResolver
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_select_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All view fields are lateinit and bound here, before either branch below or the click
        // listeners can touch them.
        videoLayout = view.findViewById(R.id.videoLayout)
        videoFilter = view.findViewById(R.id.videoFilter)
        imageFilter = view.findViewById(R.id.imageFilter)
        video_all = view.findViewById(R.id.video_all)
        video_folder = view.findViewById(R.id.video_folder)
        videoRecycler = view.findViewById(R.id.videoRecycler)
        progress = view.findViewById(R.id.progress)
        noResult = view.findViewById(R.id.noResult)

        // When the lists were already built for an earlier view, they are only rebound to the new
        // views.
        if (videoFetched) {
            loadVideoList()
        } else {
            // The progress bar is shown before the query starts, because onPostExecute runs at
            // once, before this returns, when the query ends before the coroutine suspends.
            progress.visibility = View.VISIBLE
            // Shows the video tab row, while the list area stays hidden until loadVideoList
            // reveals it.
            imageFilter.visibility = View.GONE
            videoFilter.visibility = View.VISIBLE
            videoLayout.visibility = View.GONE
            loadVideos()
        }
        // The all-videos tab restores the date grid. It uses a fresh three-column
        // GridLayoutManager whose span lookup gives video rows one cell and headers a full row of
        // three.
        video_all.setOnClickListener {
            defaultBackgrounds(video_all, video_folder)
            videoRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            (videoRecycler.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (videoAdapterList[position].type < 2) 1 else 3
                        }
                    }

            // adapter is null until the first load finishes, so a tap before then changes only the
            // tab styling and the layout manager.
            adapter?.setData(videoAdapterList)
            adapter?.notifyDataSetChanged()
        }
        // The album list uses one row per line, so it needs no span lookup.
        video_folder.setOnClickListener {
            changeBackgrounds(video_all, video_folder)
            videoRecycler.layoutManager = LinearLayoutManager(requireContext())

            adapter?.setData(folderAdapterList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Styles the tabs for the folder view. The second argument gets white text and icon tint on
     * the blue background, and the first gets the primary color on the white background. Nothing
     * changes below API 23, where compoundDrawableTintList is unavailable, or while the fragment
     * has no context.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun changeBackgrounds(selected: TextView, notselected: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            notselected.setTextColor(Color.WHITE)
            notselected.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
            notselected.setBackgroundResource(R.drawable.button_not_installed_background_blue)
            selected.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            selected.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                    )
            )
            selected.setBackgroundResource(R.drawable.button_installed_background_white)
        }
    }

    /**
     * Styling used by the all-videos tab. The first argument gets white text and tint on
     * button_installed, and the second gets the primary color on button_not_installed, under the
     * same API and context check.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun defaultBackgrounds(selected: TextView, notselected: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            selected.setTextColor(Color.WHITE)
            selected.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
            selected.setBackgroundResource(R.drawable.button_installed)
            notselected.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            notselected.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                    )
            )
            notselected.setBackgroundResource(R.drawable.button_not_installed)
        }
    }

    /**
     * Runs an AsyncTask-like sequence as one coroutine launched in the receiver scope and returns
     * its Job. onPreExecute and onPostExecute run on the scope's dispatcher, and doInBackground
     * runs on Dispatchers.IO, receiving a suspend callback it can call to publish progress.
     * Launched from lifecycleScope, the coroutine is cancelled when the fragment is destroyed.
     */
    fun <P, R> CoroutineScope.executeAsyncTask(
            onPreExecute: () -> Unit,
            doInBackground: suspend (suspend (P) -> Unit) -> R,
            onPostExecute: (R) -> Unit,
            onProgressUpdate: (P) -> Unit
    ) = launch {
        onPreExecute()

        // Suspends until the background block returns; that value is what onPostExecute receives.
        val result = withContext(Dispatchers.IO) {
            doInBackground {
                // Progress updates are delivered on the main thread
                withContext(Dispatchers.Main) { onProgressUpdate(it) }
            }
        }
        onPostExecute(result)
    }

    /**
     * Builds all three lists off the main thread, always returns true, and then lets loadVideoList
     * render them. An exception is printed, and the lists keep whatever rows were added before it.
     */
    fun loadVideos() {
        lifecycleScope.executeAsyncTask(onPreExecute = {}, doInBackground = {
            try {
                // Replaced with new empty lists, so that a repeated run does not append to rows
                // from an earlier one.
                videoAdapterList = arrayListOf()
                allVideosList = arrayListOf()
                folderAdapterList = arrayListOf()

                // Queries every column of the external video collection, with no filter and no
                // sort order. A null cursor leaves all lists empty and totalVideos at 0.
                val cur: Cursor? =
                        cr?.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                null,
                                null,
                                null,
                                null
                        )
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        // Column indexes are looked up once, after moveToFirst confirms that there
                        // is at least one row.
                        val idColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns._ID)
                        val titleColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)
                        val displayNameColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
                        val bucketColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)
                        val durationColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                        val dateColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)
                        val sizeColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
                        val mimeColumn =
                                cur.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)
                        do {
                            val id = cur.getLong(idColumn)
                            val friendlyName = cur.getString(titleColumn)
                            val fileName = cur.getString(displayNameColumn)
                            var albumName = cur.getString(bucketColumn)
                            // Videos without a bucket name are grouped under the "Others" album.
                            if (albumName == null) {
                                albumName = "Others"
                            }
                            val mimeType = cur.getString(mimeColumn)
                            val duration = cur.getLong(durationColumn)
                            // DATE_MODIFIED is stored in seconds, so it is scaled to the
                            // milliseconds that Date expects; for example, 5 becomes 5000.
                            val date = cur.getLong(dateColumn) * 1000
                            val size = cur.getLong(sizeColumn)
                            // Content URI of this single video, formed by appending its row ID to
                            // the collection URI.
                            val uri = Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/${cur.getInt(idColumn)}")
                            val model = VideoModel(
                                    id, friendlyName, fileName, albumName, mimeType,
                                    duration, date, size, uri
                            )
                            if (cur.getString(bucketColumn) != null) {
                                albumName = cur.getString(bucketColumn)
                            }
                            allVideosList.add(
                                    VideoModel(
                                            cur.getLong(idColumn),
                                            model.friendlyName,
                                            model.fileName,
                                            model.albumName,
                                            model.mimeType,
                                            model.duration,
                                            model.date,
                                            model.size,
                                            model.uri
                                    )
                            )
                        } while (cur.moveToNext())
                        // The cursor is closed in both branches once its rows are read.
                        cur.close()
                    } else {
                        cur.close()
                    }

                    if (allVideosList.size > 1) {
                        // Newest first, so the date pass below meets each day's videos together
                        // and lists the most recent days first.
                        allVideosList.sortByDescending { it.date }
                    }
                    // Each date group starts with a header row; its count is set when the next group starts or the loop ends
                    var date = ""
                    var count = 0
                    var listPosition = 0
                    // Example: with two videos from today and one from an older day, the list
                    // becomes a Today header (count 2), two Today videos, a header for the older
                    // day (count 1) and that day's video. The counts land at indices 0 and 3, and
                    // each group holds one more row than it has videos.
                    for (model2 in allVideosList) {
                        val model =
                                VideoModel(
                                        model2.id,
                                        model2.friendlyName,
                                        model2.fileName,
                                        model2.albumName,
                                        model2.mimeType,
                                        model2.duration,
                                        model2.date,
                                        model2.size,
                                        model2.uri
                                )

                        // Date's deprecated getters compare the day of month, the zero-based month
                        // and the years since 1900 with the current time.
                        val modelDate = Date(model.date)
                        val currentDate = Date()
                        // Same day, month and year gives Today. Yesterday needs the same month and
                        // year and a day of month exactly one lower.
                        if (currentDate.date == modelDate.date && currentDate.month == modelDate.month && currentDate.year == modelDate.year) {
                            model.dateString = "Today"
                        } else if (currentDate.date - 1 == modelDate.date && currentDate.month == modelDate.month && currentDate.year == modelDate.year) {
                            model.dateString = "Yesterday"
                        } else if (Date().year == modelDate.year) {
                            model.dateString = dateFormat1.format(modelDate)
                        } else {
                            model.dateString = dateFormat2.format(modelDate)
                        }
                        // A label that differs from the previous row's label starts a new day
                        // group; the date sort keeps rows with the same label next to each other.
                        if (!model.dateString.equals(date)) {
                            date = model.dateString
                            model.type = 2
                            // Before the new group starts, the finished group's size is written
                            // into its header at listPosition, and listPosition moves to the index
                            // of the header about to be added.
                            if (videoAdapterList.size > 0) {
                                videoAdapterList[listPosition].count = count
                                listPosition = videoAdapterList.size
                            }
                            count = 1
                            videoAdapterList.add(model)
                            // The header's video is added a second time as a type 0 row, so it
                            // also appears as the first cell of its group.
                            val childModel = VideoModel(
                                    model.id,
                                    model.friendlyName,
                                    model.fileName,
                                    model.albumName,
                                    model.mimeType,
                                    model.duration,
                                    model.date,
                                    model.size,
                                    model.uri
                            )
                            childModel.type = 0
                            videoAdapterList.add(childModel)
                        } else {
                            model.type = 0
                            count++
                            videoAdapterList.add(model)
                        }
                    }
                    // Closes the last date group. With an empty list there is no header, and the
                    // write is skipped.
                    if (videoAdapterList.size > 0) videoAdapterList[listPosition].count = count

                    if (allVideosList.size > 1) {
                        // Kotlin's sortBy is stable, so videos in the same album keep their
                        // newest-first order from the date sort.
                        allVideosList.sortBy { it.albumName }
                    }

                    var albumName = ""
                    count = 0
                    listPosition = 0
                    for (model2 in allVideosList) {
                        val model =
                                VideoModel(
                                        model2.id,
                                        model2.friendlyName,
                                        model2.fileName,
                                        model2.albumName,
                                        model2.mimeType,
                                        model2.duration,
                                        model2.date,
                                        model2.size,
                                        model2.uri
                                )
                        // In the folder list, type 3 marks an album header and type 1 marks a
                        // video row. Every header is followed by a copy of the same video as its
                        // first row. As with the date groups, a header's count is set when the
                        // next album begins, the last album's after the loop.
                        if (model.albumName.equals(albumName)) {
                            model.type = 1
                            count++
                            folderAdapterList.add(model)
                        } else {
                            albumName = model.albumName
                            model.type = 3
                            // Counted once per header, so after the loop it equals the number of
                            // album groups built.
                            totalFolders++
                            if (folderAdapterList.size > 0) {
                                folderAdapterList[listPosition].count = count
                                listPosition = folderAdapterList.size
                            }
                            count = 1
                            folderAdapterList.add(model)
                            val childModel = VideoModel(
                                    model2.id,
                                    model2.friendlyName,
                                    model2.fileName,
                                    model2.albumName,
                                    model2.mimeType,
                                    model2.duration,
                                    model2.date,
                                    model2.size,
                                    model2.uri
                            )
                            childModel.type = 1
                            folderAdapterList.add(childModel)
                        }
                    }
                    // Writes the last album's count, which the loop never reaches.
                    if (folderAdapterList.size > 0) folderAdapterList[listPosition].count = count
                }
            } catch (e: Exception) {
                // Errors from the cursor or from building the models are only printed; totalVideos
                // is still taken from the rows collected before the error.
                e.printStackTrace()
            }
            totalVideos = allVideosList.size

            return@executeAsyncTask true

        }, onPostExecute = {
            loadVideoList()
        }, onProgressUpdate = { _: Int ->

        })

    }

    /**
     * Runs on the main thread, either from onPostExecute or directly from onViewCreated when the
     * lists are already built. It renders the current state: the empty view when totalVideos is 0,
     * and otherwise the date grid, with the tab labels set to the video and album totals.
     */
    fun loadVideoList() {
        try {
            if (progress == null) {
                return
            }
            progress?.visibility = View.GONE

            if (totalVideos == 0) {
                noResult?.visibility = View.VISIBLE
                videoLayout?.visibility = View.GONE
            } else {
                imageFilter?.visibility = View.GONE
                videoFilter?.visibility = View.VISIBLE
                videoLayout?.visibility = View.VISIBLE

                video_all?.text = totalVideos.toString()
                video_folder?.text = totalFolders.toString()

                // A new grid layout manager and a new adapter are created on each call, because
                // the view may be a fresh one from a recreated fragment view.
                videoRecycler?.layoutManager = GridLayoutManager(requireContext(), 3)
                (videoRecycler?.layoutManager as GridLayoutManager)?.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // An out-of-range position is caught and given one cell instead of
                                // failing the layout pass.
                                try {
                                    return if (videoAdapterList.get(position).type < 2) 1 else 3
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return 1
                                }
                            }
                        }

                adapter = SelectVideoAdapter(requireContext())
                adapter?.setData(videoAdapterList)
                adapter?.notifyDataSetChanged()
                videoRecycler?.adapter = adapter


                progress?.visibility = View.GONE
                videoLayout?.visibility = View.VISIBLE

                if (videoRecycler != null) runLayoutAnimation(videoRecycler)
            }

            videoFetched = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the slide-from-bottom layout animation. It is set on the RecyclerView, the adapter
     * is told to rebind every row, and the animation is scheduled for the next layout pass. The
     * adapter must already be attached, as loadVideoList does just before this call, or the !!
     * throws.
     */
    private fun runLayoutAnimation(view: RecyclerView) {
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                view.context,
                R.anim.hippo_layout_animation_from_bottom
        )

        view.layoutAnimation = layoutAnimationController
        view.adapter!!.notifyDataSetChanged()
        view.scheduleLayoutAnimation()
    }
}
