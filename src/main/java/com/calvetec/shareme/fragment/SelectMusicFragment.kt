/*
 * Shows the device's music tracks in a RecyclerView, grouped four ways behind tab-like TextViews:
 * by title initial, by album, by artist and by parent folder. When the view is created,
 * GetMusicList queries MediaStore into musicList and the key maps. loadMusicHeaders then turns
 * musicList into four flat lists, where each group starts with a header row followed by its track
 * rows. loadMusic binds the alphabetical list to a SelectMusicAdapter and writes counts into the
 * tab labels. Clicking a tab swaps the adapter's data to the matching prebuilt list and restyles
 * the four tabs to mark the clicked one.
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
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.shareme.adapter.SelectMusicAdapter

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.AlbumModel
import filemaster.file.manager.explorer.model.MusicModel

import java.io.File
import java.util.Locale
import java.util.Objects

/**
 * All lists and maps are fields, so they outlive the view; onViewCreated empties them before each
 * rebuild because every loader only appends.
 */
class SelectMusicFragment : Fragment() {

    /**
     * Tab buttons are styled by position: music_all is the first tab, music_album and music_artist
     * are middle tabs, and music_folder is the last. Once tracks are loaded, each shows a count
     * instead of a fixed label.
     */
    lateinit var music_all: TextView
    lateinit var music_folder: TextView
    lateinit var music_album: TextView
    lateinit var music_artist: TextView
    lateinit var musicLayout: RelativeLayout
    lateinit var musicRecycler: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var noResult: LinearLayout
    /**
     * Used only as sets of distinct keys, since GetMusicList stores an empty string as every value
     * and loadMusic reads only the sizes. albumCount is keyed by album id as text, so two albums
     * sharing a title count separately. A missing value is keyed as "Others".
     */
    private var albumCount: HashMap<String, String> = HashMap()
    private var artistCount: HashMap<String, String> = HashMap()
    private var folderCount: HashMap<String, String> = HashMap()
    /**
     * Raw tracks in query order; loadMusicHeaders re-sorts it in place four times, so after
     * loading it is ordered by folder.
     */
    private val musicList = ArrayList<MusicModel>()
    /**
     * Display lists built from musicList. Each group is a header row whose type marks the grouping
     * (1 initial, 2 album, 3 artist, 4 folder) and whose count holds the group's track total. One
     * type-0 row per track follows the header. musicAdapterList is the list shown first.
     */
    private val musicAdapterList = ArrayList<MusicModel>()
    private val musicAlbumList = ArrayList<MusicModel>()
    private val musicArtistList = ArrayList<MusicModel>()
    private val musicfolderList = ArrayList<MusicModel>()
    private var adapter: SelectMusicAdapter? = null
    /**
     * Set by loadMusic whether or not any tracks were found.
     */
    private var musicFetched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates without attaching (false), because the fragment framework adds the returned view to
     * the container itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.layout_select_music, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.progress)
        noResult = view.findViewById(R.id.noResult)
        musicLayout = view.findViewById(R.id.musicLayout)
        music_all = view.findViewById(R.id.music_all)
        music_folder = view.findViewById(R.id.music_folder)
        music_album = view.findViewById(R.id.music_album)
        musicRecycler = view.findViewById(R.id.musicRecycler)
        music_artist = view.findViewById(R.id.music_artist)
        // Without this clearing, recreating the view would append every header and track row a
        // second time.
        musicList.clear()
        musicAdapterList.clear()
        musicAlbumList.clear()
        musicArtistList.clear()
        musicfolderList.clear()
        albumCount.clear()
        artistCount.clear()
        folderCount.clear()
        // Order matters: GetMusicList fills musicList and the key maps, loadMusicHeaders builds
        // the grouped lists from musicList, and loadMusic reads both. All three run on the main
        // thread, so the MediaStore queries block until they finish.
        GetMusicList()
        loadMusicHeaders()
        loadMusic()

        if (musicFetched) {
            loadMusic()
        } else {
            progress.visibility = View.VISIBLE
            musicLayout.visibility = View.GONE
        }

        // Each tab hands its prebuilt list to the shared adapter and redraws all rows. adapter
        // stays null when no tracks were found, so clicks then only restyle the tabs.
        music_all.setOnClickListener {
            defaultBackgrounds(music_all, music_album, music_artist, music_folder)
            adapter?.setData(musicAdapterList)
            adapter?.notifyDataSetChanged()
        }
        music_album.setOnClickListener {
            changeMiddleBackgrounds(music_all, music_album, music_artist, music_folder)
            adapter?.setData(musicAlbumList)
            adapter?.notifyDataSetChanged()
        }
        music_artist.setOnClickListener {
            // The artist tab is passed as the selected middle tab and the album tab as the other
            // middle one, mirroring the album listener.
            changeMiddleBackgrounds(music_all, music_artist, music_album, music_folder)
            adapter?.setData(musicArtistList)
            adapter?.notifyDataSetChanged()
        }
        music_folder.setOnClickListener {
            changeBackgrounds(music_all, music_album, music_artist, music_folder)
            adapter?.setData(musicfolderList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the empty state when nothing was found. Otherwise it fills the tab counts and binds a
     * new SelectMusicAdapter over musicAdapterList, so each call replaces any previous adapter.
     */
    fun loadMusic() {
        if (musicList.isEmpty()) {
            progress.visibility = View.GONE
            noResult.visibility = View.VISIBLE
            musicLayout.visibility = View.GONE
        } else {
            // Example: five tracks on two album ids by three artists in one folder give the labels
            // 5, 2, 3 and 1.
            music_all.text = musicList.size.toString()
            music_album.text = albumCount.size.toString()
            music_artist.text = artistCount.size.toString()
            music_folder.text = folderCount.size.toString()
            musicRecycler.layoutManager = LinearLayoutManager(requireContext())
            adapter =  SelectMusicAdapter(
                    requireContext(),
                    musicAdapterList
            )
            musicRecycler.adapter =adapter
            progress.visibility = View.GONE
            musicLayout.visibility = View.VISIBLE
            // Must follow the adapter assignment above, because runLayoutAnimation requires a
            // non-null adapter.
            runLayoutAnimation(musicRecycler)
        }
        musicFetched = true

    }

    /**
     * Runs four passes of one grouping scheme over musicList, one pass per key. Each pass sorts by
     * its key and then walks the tracks. When the key changes, it writes the finished group's
     * count into that group's header, adds a header copy and a row copy of the current track, and
     * resets count to 1. When the key repeats, it adds a row and increments count. An exception
     * stops all later passes and leaves the lists partly built.
     */
    fun loadMusicHeaders() {
        try {

            if (musicList.size > 1)
                musicList.sortBy { it.alphabhet }
            // alphabhet is always a letter or "#" from GetMusicList, so it never equals the empty
            // starting value and the first track always opens a group.
            var beforeText = ""
            // alphaIndex is the index of the current group's header. It stays 0 for the first
            // group because that header lands in an empty list.
            var alphaIndex = 0
            var count = 0
            for (value in musicList) {
                val valueModel = MusicModel(
                        value.id,
                        value.fileName,
                        value.artist,
                        value.song,
                        value.folder,
                        value.albumId,
                        value.albumModel,
                        value.mimeType,
                        value.date,
                        value.size,
                        value.uri
                )
                valueModel.alphabhet = value.alphabhet
                // Example with initials A, A, B: the first A adds a header at 0 and a row at 1
                // (count 1). The second A adds a row at 2 (count 2). B sets list[0].count = 2,
                // moves alphaIndex to 3, and adds a header at 3 and a row at 4. The write after
                // the loop sets list[3].count = 1.
                if (valueModel.alphabhet == beforeText) {
                    valueModel.type = 0
                    count += 1
                    musicAdapterList.add(valueModel)
                } else {
                    beforeText = valueModel.alphabhet!!
                    valueModel.type = 1
                    if (musicAdapterList.size > 0) {
                        musicAdapterList[alphaIndex].count = count
                        alphaIndex = musicAdapterList.size
                    }
                    musicAdapterList.add(valueModel)
                    // The header and its row are separate new objects, so setting type or count on
                    // one leaves the other and the musicList entry unchanged.
                    val newModel = MusicModel(
                            value.id,
                            value.fileName,
                            value.artist,
                            value.song,
                            value.folder,
                            value.albumId,
                            value.albumModel,
                            value.mimeType,
                            value.date,
                            value.size,
                            value.uri
                    )
                    newModel.type = 0
                    musicAdapterList.add(newModel)
                    count = 1
                }
            }
            // Closes the last group, which no later key change would close; the size check skips
            // it when musicList was empty.
            if (musicAdapterList.size > 0) {
                musicAdapterList[alphaIndex].count = count
            }

            // sortBy places null titles first, and they become "Others" only after sorting. That
            // group therefore leads the album list instead of taking its alphabetical place.
            musicList.sortBy { it.albumModel.title }
            var beforeText1 = ""
            var alphaIndex1 = 0
            var count1 = 0
            for (value in musicList) {
                val valueModel1 = MusicModel(
                        value.id,
                        value.fileName,
                        value.artist,
                        value.song,
                        value.folder,
                        value.albumId,
                        value.albumModel,
                        value.mimeType,
                        value.date,
                        value.size,
                        value.uri
                )
                if (valueModel1.albumModel.title == null)
                    valueModel1.albumModel.title = "Others"
                if (valueModel1.albumModel.title == beforeText1) {
                    valueModel1.type = 0
                    count1 += 1
                    musicAlbumList.add(valueModel1)
                } else {
                    beforeText1 = valueModel1.albumModel.title!!
                    valueModel1.type = 2
                    if (musicAlbumList.size > 0) {
                        musicAlbumList[alphaIndex1].count = count1
                        alphaIndex1 = musicAlbumList.size
                    }
                    musicAlbumList.add(valueModel1)
                    val newModel1 = MusicModel(
                            value.id,
                            value.fileName,
                            value.artist,
                            value.song,
                            value.folder,
                            value.albumId,
                            value.albumModel,
                            value.mimeType,
                            value.date,
                            value.size,
                            value.uri
                    )
                    newModel1.type = 0
                    musicAlbumList.add(newModel1)
                    count1 = 1
                }
            }
            if (musicAlbumList.size > 0) {
                musicAlbumList[alphaIndex1].count = count1
            }


            // Null artists sort first and are compared as "Others", but the rows keep their null
            // artist; only the grouping key is substituted.
            musicList.sortBy { it.artist }
            var beforeText2 = ""
            var alphaIndex2 = 0
            var count2 = 0
            for (value in musicList) {
                val valueModel2 = MusicModel(
                        value.id,
                        value.fileName,
                        value.artist,
                        value.song,
                        value.folder,
                        value.albumId,
                        value.albumModel,
                        value.mimeType,
                        value.date,
                        value.size,
                        value.uri
                )
                if ((valueModel2.artist ?: "Others") == beforeText2) {
                    valueModel2.type = 0
                    count2 += 1
                    musicArtistList.add(valueModel2)
                } else {
                    beforeText2 = valueModel2.artist ?: "Others"
                    valueModel2.type = 3
                    if (musicArtistList.size > 0) {
                        musicArtistList[alphaIndex2].count = count2
                        alphaIndex2 = musicArtistList.size
                    }
                    musicArtistList.add(valueModel2)
                    val newModel2 = MusicModel(
                            value.id,
                            value.fileName,
                            value.artist,
                            value.song,
                            value.folder,
                            value.albumId,
                            value.albumModel,
                            value.mimeType,
                            value.date,
                            value.size,
                            value.uri
                    )
                    newModel2.type = 0
                    musicArtistList.add(newModel2)
                    count2 = 1
                }
            }
            if (musicArtistList.size > 0) {
                musicArtistList[alphaIndex2].count = count2
            }


            // folder is never null here, because GetMusicList stores either the extracted folder
            // name or "Others".
            musicList.sortBy { it.folder }
            var beforeText3 = ""
            var alphaIndex3 = 0
            var count3 = 0
            for (value in musicList) {
                val valueModel3 = MusicModel(
                        value.id,
                        value.fileName,
                        value.artist,
                        value.song,
                        value.folder,
                        value.albumId,
                        value.albumModel,
                        value.mimeType,
                        value.date,
                        value.size,
                        value.uri
                )
                if (valueModel3.folder == beforeText3) {
                    valueModel3.type = 0
                    count3 += 1
                    musicfolderList.add(valueModel3)
                } else {
                    beforeText3 = valueModel3.folder
                    valueModel3.type = 4
                    if (musicfolderList.size > 0) {
                        musicfolderList[alphaIndex3].count = count3
                        alphaIndex3 = musicfolderList.size
                    }
                    musicfolderList.add(valueModel3)
                    val newModel2 = MusicModel(
                            value.id,
                            value.fileName,
                            value.artist,
                            value.song,
                            value.folder,
                            value.albumId,
                            value.albumModel,
                            value.mimeType,
                            value.date,
                            value.size,
                            value.uri
                    )
                    newModel2.type = 0
                    musicfolderList.add(newModel2)
                    count3 = 1
                }
            }
            if (musicfolderList.size > 0) {
                musicfolderList[alphaIndex3].count = count3
            }

        } catch (e: Exception) {
            // Errors are only logged. onViewCreated carries on, and loadMusic shows whatever was
            // built.
            e.printStackTrace()
        }
    }

    /**
     * Reads every track MediaStore flags as music into musicList and records the distinct folder,
     * album id and artist keys. Albums are read first into songData, so each track can pick up its
     * AlbumModel by album id while the track cursor is walked. The Range suppression silences lint
     * about getColumnIndex results going straight into the getters.
     */
    @SuppressLint("Range")
    fun GetMusicList() {
        try {
            val contentResolver: ContentResolver = requireContext().contentResolver
            val songData: ArrayMap<Int, AlbumModel> =
                    ArrayMap<Int, AlbumModel>()
            // The selection IS_MUSIC = "1" keeps only entries flagged as music. A null projection
            // returns all columns, and a null sort order leaves the row order to the provider.
            var cursor: Cursor? = contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Audio.Media.IS_MUSIC + "=?",
                    arrayOf("1"),
                    null
            )

            // Every album on external storage is read to build the id-to-AlbumModel map used
            // below.
            val album_cursor: Cursor? = contentResolver.query(
                    MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            )
            if (album_cursor != null) {
                if (album_cursor.moveToFirst()) {
                    val id = album_cursor.getColumnIndex(MediaStore.Audio.Albums._ID)
                    // ALBUM_ART is read for each album row and passed to that row's AlbumModel.
                    val art =
                            album_cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART)
                    val title = album_cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)
                    do {
                        val albumModel = AlbumModel(
                                album_cursor.getInt(id),
                                album_cursor.getString(title),
                                album_cursor.getString(art)
                        )
                        songData.put(album_cursor.getInt(id), albumModel)
                    } while (album_cursor.moveToNext())
                }
                album_cursor.close()
            }
            if (cursor != null) {
                // Matches titles whose first character is an ASCII letter; any other title is
                // filed under "#".
                val regexStr = "^[a-zA-Z].*\$"
                if (cursor.moveToFirst()) {
                    val id = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    val nameCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val songCol = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                    val folderCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val albumIdCol = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                    val fileCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val dateCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
                    val sizeCol = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    val typeCol = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
                    do {
                        // A null path, album id or artist each falls back to "Others" for the key
                        // maps, but the model still receives the raw artist and album id.
                        var folderNew = "Others"
                        if (cursor.getString(folderCol) != null)
                            folderNew = extractFolderName(
                                    cursor.getString(folderCol)
                            )
                        var albumIdNew = "Others"
                        if (cursor.getString(albumIdCol) != null)
                            albumIdNew =
                                    cursor.getString(albumIdCol)
                        var nameNew = "Others"
                        if (cursor.getString(nameCol) != null)
                            nameNew =
                                    cursor.getString(nameCol)
                        if (!folderCount.containsKey(folderNew))
                            folderCount[folderNew] = ""
                        if(!albumCount.containsKey(albumIdNew))
                            albumCount[albumIdNew] = ""
                        if(!artistCount.containsKey(nameNew))
                            artistCount[nameNew] = ""
                        // songData.get returns null when the albums query had no row with this
                        // track's album id.
                        val musicModel = MusicModel(
                                cursor.getLong(id),
                                cursor.getString(fileCol),
                                cursor.getString(nameCol),
                                cursor.getString(songCol),
                                folderNew,
                                cursor.getInt(albumIdCol),
                                songData.get(cursor.getInt(albumIdCol)),
                                cursor.getString(typeCol),
                                cursor.getLong(dateCol) * 1000,
                                cursor.getLong(sizeCol),
                                Uri.parse(
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                                                id
                                        )
                                )
                        )
                        // Example: "track one" gets "T" and "2 step" gets "#". Uppercasing with
                        // Locale.ENGLISH keeps "i" mapping to "I" whatever the device locale.
                        if (regexStr.toRegex().matches(musicModel.song)) {
                            musicModel.alphabhet =
                                    musicModel.song.substring(0, 1).uppercase(
                                            Locale.ENGLISH
                                    )
                        } else {
                            musicModel.alphabhet = "#"
                        }
                        musicList.add(musicModel)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the name of the directory that holds the file, which is the second-to-last path
     * segment. "/storage/emulated/0/Music/a.mp3" gives "Music", and "a/b.mp3" gives "a". A string
     * with no separator is returned unchanged.
     */
    fun extractFolderName(folder: String): String {
        var folderNew = folder
        if (folderNew.contains(File.separator)) {
            // File.separator is used as a regex pattern; on Android it is "/", which has no
            // special regex meaning.
            val array = folderNew.split(File.separator.toRegex()).toTypedArray()
            if (array.size >= 2) folderNew =
                    array[array.size - 2]
        }
        return folderNew
    }

    /**
     * Attaches the bottom-up layout animation, refreshes the adapter, and schedules the animation
     * so the next layout pass animates the rows in. requireNonNull throws if this runs before an
     * adapter is set.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(
                        recyclerView.context,
                        R.anim.hippo_layout_animation_from_bottom
                )
        recyclerView.layoutAnimation = controller
        Objects.requireNonNull(recyclerView.adapter).notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Styles middleSelected as the selected middle tab, and first, middle and last as unselected,
     * each with its own background shape. Everything runs only on API 23 and above, where
     * setCompoundDrawableTintList exists; older devices keep their current styling. The lint
     * suppression covers calling that API directly instead of the compat helper.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun changeMiddleBackgrounds(
            first: TextView?,
            middleSelected: TextView,
            middle: TextView?,
            last: TextView?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (first != null) {
                first.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                first.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                first.setBackgroundResource(R.drawable.button_installed_background_white)
            }
            // middleSelected is styled only when middle is non-null; the tab listeners always pass
            // both.
            if (middle != null) {
                middleSelected.setTextColor(Color.WHITE)
                middleSelected.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.WHITE)
                middleSelected.setBackgroundResource(R.drawable.middle_buttons_selected)
            }
            defaultMiddleBackground(middle)
            if (last != null) {
                last.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                last.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                last.setBackgroundResource(R.drawable.button_not_installed)
            }
        }
    }

    /**
     * Marks last (the folder tab) as selected with white text on the blue background, and the
     * other three as unselected; API 23 and above only.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun changeBackgrounds(
            first: TextView?,
            second: TextView?,
            third: TextView?,
            last: TextView?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (first != null) {
                first.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                first.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                first.setBackgroundResource(R.drawable.button_installed_background_white)
            }
            defaultMiddleBackground(second)
            defaultMiddleBackground(third)
            if (last != null) {
                last.setTextColor(Color.WHITE)
                last.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
                last.setBackgroundResource(R.drawable.button_not_installed_background_blue)
            }
        }
    }

    /**
     * Marks first (the all-tracks tab) as selected with white text and the rest as unselected; API
     * 23 and above only.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun defaultBackgrounds(
            first: TextView?,
            second: TextView?,
            third: TextView?,
            last: TextView?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (first != null) {
                first.setTextColor(Color.WHITE)
                first.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
                first.setBackgroundResource(R.drawable.button_installed)
            }
            defaultMiddleBackground(second)
            defaultMiddleBackground(third)
            if (last != null) {
                last.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                last.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                last.setBackgroundResource(R.drawable.button_not_installed)
            }
        }
    }

    /**
     * Shared unselected style for the middle tabs; a null button, or a device below API 23, is
     * left unchanged.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun defaultMiddleBackground(button: TextView?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && button != null) {
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            button.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            button.setBackgroundResource(R.drawable.middle_buttons_not_selected)
        }
    }

}
