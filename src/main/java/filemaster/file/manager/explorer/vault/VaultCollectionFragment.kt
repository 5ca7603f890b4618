/*
 * Runs one VaultActivity page. onCreateView picks a grid or list and the adapter for the type,
 * onResume loads that type's files off the main thread, and show hands them to the adapter. The
 * adapter callbacks either open a file or refresh the button as ticks change. In the vault the
 * files come from VaultUtils; outside it the external storage is walked for files whose extension
 * maps to the type. The button starts a second VaultActivity in picking mode, or moves the ticked
 * files into the type's vault folder and closes that screen.
 */
package filemaster.file.manager.explorer.vault

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.entity.AudioFile
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.VaultItem
import filemaster.file.manager.explorer.utils.Constants
import filemaster.file.manager.explorer.utils.VaultUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A collection's files in the vault adapter of its type (1 photos, 2 videos, 4 audio, 5 documents).
 * In the vault a tap opens a file and the button adds more; outside it (isInVault false) the
 * device's files of that type are listed for ticking, and the button moves the ticked ones in.
 */
class VaultCollectionFragment : Fragment(),
    VaultImageGridAdapter.VaultImageClickCallback,
    VaultVideosGridAdapter.VaultVideoClickCallback,
    VaultAudioListAdapter.VaultAudioClickCallback,
    VaultFilesListAdapter.VaultFilesClickCallback {

    /**
     * Read from the arguments on each use; VaultActivity sets them from its intent extras, and
     * requireArguments throws if the fragment has none.
     */
    private val type get() = requireArguments().getInt(VaultActivity.EXTRA_TYPE)
    private val isInVault get() = requireArguments().getBoolean(VaultActivity.EXTRA_IN_VAULT)
    private lateinit var title: TextView
    private lateinit var list: RecyclerView
    private lateinit var empty: TextView
    private lateinit var button: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vault_collection, container, false)
        title = view.findViewById(R.id.tvVaultTitle)
        list = view.findViewById(R.id.rvVaultFiles)
        empty = view.findViewById(R.id.tvVaultEmpty)
        button = view.findViewById(R.id.btnVault)
        // Photos and videos (1 and 2) show in three columns; the other types show one per row.
        list.layoutManager =
            if (type == 1 || type == 2) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
        // Types 3 and 5, and any other number, all use the files adapter, which is given the type
        // itself.
        list.adapter = when (type) {
            1 -> VaultImageGridAdapter(this)
            2 -> VaultVideosGridAdapter(this)
            4 -> VaultAudioListAdapter(this, isInVault)
            else -> VaultFilesListAdapter(this, type, isInVault)
        }
        button.setText(if (isInVault) R.string.vault_add else R.string.vault_move)
        // In the vault the button opens the same type in picking mode; in picking mode it moves
        // what is ticked.
        button.setOnClickListener {
            if (isInVault) VaultActivity.start(requireContext(), type, false) else moveSelected()
        }
        return view
    }

    // Loaded on every return, so files moved in meanwhile show.
    override fun onResume() {
        super.onResume()
        // Tied to the view's lifecycle, so a load still running when the view goes away is
        // cancelled before show touches its views. The disk work runs on the IO dispatcher and
        // show runs on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            show(withContext(Dispatchers.IO) { if (isInVault) vaultItem() else deviceItem() })
        }
    }

    private fun vaultItem(): VaultItem = when (type) {
        1 -> VaultUtils.loadImages()
        2 -> VaultUtils.loadVideos()
        4 -> VaultUtils.loadAudio()
        else -> VaultUtils.loadFiles(type)
    }

    /** The device's files of this type, newest first; hidden folders, the vault's among them, are skipped. */
    private fun deviceItem(): VaultItem {
        val root = Environment.getExternalStorageDirectory()
        // The root is entered even if it reports hidden; below it, any hidden folder is pruned
        // with everything inside it.
        val paths = root.walkTopDown().onEnter { it == root || !it.isHidden }
            .filter { it.isFile && typeOf(it) == type }
            .sortedByDescending { it.lastModified() }
            .map { it.path }.toList()
        // Only the collection name is taken from this, yet the vault's files of the type are read
        // here as well.
        val name = vaultItem().collectionName
        return when (type) {
            1 -> VaultItem(name, type, imagesList = paths.map { ImageFile().apply { path = it } })
            2 -> VaultItem(name, type, videosList = paths.map { VideoFile().apply { path = it } })
            4 -> VaultItem(name, type, audioList = paths.map { AudioFile().apply { path = it } })
            else -> VaultItem(name, type, fileList = paths.map { NormalFile().apply { path = it } })
        }
    }

    /**
     * Classifies by extension alone, with the same numbers as type. For example, "a.apk" gives 3
     * because the package-archive check comes before the general "application/" one, "notes.txt"
     * gives 5, and an extension with no known type gives 0, which matches no collection.
     */
    private fun typeOf(file: File): Int {
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: return 0
        return when {
            mime.startsWith("image/") -> 1
            mime.startsWith("video/") -> 2
            mime == "application/vnd.android.package-archive" -> 3
            mime.startsWith("audio/") -> 4
            mime.startsWith("text/") || mime.startsWith("application/") -> 5
            else -> 0
        }
    }

    private fun show(item: VaultItem) {
        // Outside the vault the title is the vault_add_to string formatted with the collection
        // name.
        title.text = if (isInVault) item.collectionName else getString(R.string.vault_add_to, item.collectionName)
        when (val adapter = list.adapter) {
            is VaultImageGridAdapter -> adapter.updateImageList(item.imagesList, !isInVault)
            is VaultVideosGridAdapter -> adapter.updateVideoList(item.videosList, !isInVault)
            is VaultAudioListAdapter -> adapter.updateList(item.audioList, !isInVault)
            is VaultFilesListAdapter -> adapter.updateList(item.fileList, !isInVault)
        }
        // The adapter is set in onCreateView before any resume, so it is not null here; the empty
        // text shows when the update left no rows.
        empty.isVisible = list.adapter!!.itemCount == 0
        updateButton()
    }

    private fun files(): List<BaseFile> = when (val adapter = list.adapter) {
        is VaultImageGridAdapter -> adapter.getList()
        is VaultVideosGridAdapter -> adapter.getList()
        is VaultAudioListAdapter -> adapter.getList()
        is VaultFilesListAdapter -> adapter.getList()
        else -> emptyList()
    }

    /**
     * In the vault the button only opens the picker, so it stays enabled; outside it needs at
     * least one ticked file, and each select callback runs this again.
     */
    private fun updateButton() {
        button.isEnabled = isInVault || files().any { it.isSelected }
    }

    private fun moveSelected() {
        // Paths are gathered from the adapter on the main thread before the work moves to IO.
        val paths = files().filter { it.isSelected }.map { it.path }
        val context = requireContext().applicationContext
        val dir = File(Constants.BASE_STORAGE_PATH, when (type) {
            1 -> Constants.VAULT_IMAGE_STORAGE_DIRECTORY
            2 -> Constants.VAULT_VIDEO_STORAGE_DIRECTORY
            4 -> Constants.VAULT_AUDIOS_STORAGE_DIRECTORY
            else -> Constants.VAULT_DOCUMENTS_STORAGE_DIRECTORY
        })
        // Disabled before the move starts, so a second press can't start another move of the same
        // files.
        button.isEnabled = false
        // Uses the fragment's scope rather than the view's; finish runs only after the loop over
        // every path has ended.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Creates the hidden folder and its parents on first use; an existing folder is
                // left as it is.
                dir.mkdirs()
                for (path in paths) {
                    val name = File(path).name
                    // A file of the same name already hidden stays; the newcomer gets a time prefix.
                    val target = File(dir, name).let { if (it.exists()) File(dir, "${System.currentTimeMillis()}_$name") else it }
                    VaultUtils.moveFile(path, target, context)
                }
            }
            // Closing the picking screen returns to the vault screen that started it, whose
            // onResume reloads and shows the moved files.
            requireActivity().finish()
        }
    }

    private fun open(path: String) {
        val file = File(path)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        // A file:// uri, which AppConfig's empty StrictMode VM policy lets out.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime)
        startActivity(Intent.createChooser(view, getString(R.string.vault_open_with)))
    }

    /**
     * Images and videos are looked up by position in AppConstant's lists, while audio and
     * documents hand over the file itself.
     */
    override fun onOpenImage(position: Int) = open(AppConstant.imagesList[position].path)

    override fun onSelectImage(imageFile: ImageFile, selected: Boolean) = updateButton()

    override fun onOpenVideo(position: Int) = open(AppConstant.videoList[position].path)

    override fun onSelectVideo(videoFile: VideoFile, selected: Boolean) = updateButton()

    override fun onOpenAudio(audio: AudioFile) = open(audio.path)

    override fun onSelectAudio(audio: AudioFile, isSelect: Boolean) = updateButton()

    override fun onOpenFile(file: NormalFile) = open(file.path)

    override fun onSelectFile(file: NormalFile, selected: Boolean) = updateButton()
}
