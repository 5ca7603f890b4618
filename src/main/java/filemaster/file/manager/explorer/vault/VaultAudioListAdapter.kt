/*
 * Shows audio files in a RecyclerView, where each row has a file name, a duration loaded in the
 * background and, in selection mode, a check mark. The adapter owns one mutable list. updateList
 * replaces that list and removeSelectedItems prunes it, and each call redraws every row. The
 * isSelectionOn flag is shared with the holders and decides whether a tap toggles selection or
 * opens the file. Each holder keeps the Job of its duration lookup and cancels it on rebind and
 * recycle.
 */
package filemaster.file.manager.explorer.vault

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.entity.AudioFile
import com.calvetec.utils.fileexplorerutil.utils.Util

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.utils.VaultUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isInVault picks which VaultUtils name lookup bindAudio uses for every row.
 */
class VaultAudioListAdapter(private val mCallback: VaultAudioClickCallback, private val isInVault: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val audioList = ArrayList<AudioFile>()
    private var isSelectionOn = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_vault_audio, parent, false)
        return AudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AudioViewHolder).bindAudio(audioList[position])
    }

    /**
     * Cancelling here stops a lookup still running for the old item from writing its duration into
     * a row that is now reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as AudioViewHolder).durationJob?.cancel()
    }

    override fun getItemCount(): Int {
        return audioList.size
    }

    fun updateList(list: List<AudioFile>, isSelectionOn: Boolean) {
        audioList.clear()
        audioList.addAll(list)
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    /**
     * Items are matched by path, and each entry of list removes at most the first matching row.
     * For example, paths [a, b, a] with list [a] leave [b, a]. Paths that are not present are
     * ignored.
     */
    fun removeSelectedItems(list: List<AudioFile>) {
        list.forEach { file ->
            for (i in 0..this.audioList.size - 1) {
                if (file.path == this.audioList[i].path) {
                    this.audioList.removeAt(i)
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * This returns the adapter's own backing list, so later updates and removals show through it.
     */
    fun getList(): List<AudioFile> {
        return audioList
    }

    fun updateSelectionState(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    /**
     * Read-only view of the flag that updateList and updateSelectionState set.
     */
    val selectionState get() = isSelectionOn

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var durationJob: Job? = null

        init {
            itemView.setOnClickListener {
                // An adapter position can be NO_POSITION while a change is still pending layout,
                // and using it as an index would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isSelectionOn) {
                    // The flag is flipped on the AudioFile object itself, so the selection follows
                    // that object wherever the caller also holds it.
                    audioList[adapterPosition].isSelected = !audioList[adapterPosition].isSelected
                    mCallback.onSelectAudio(
                            audioList[adapterPosition],
                            audioList[adapterPosition].isSelected
                    )
                    notifyDataSetChanged()
                } else mCallback.onOpenAudio(audioList[adapterPosition])
            }
            // A long press opens the file even in selection mode, and returning true consumes the
            // event.
            itemView.setOnLongClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                mCallback.onOpenAudio(audioList[adapterPosition])
                true
            }
        }

        fun bindAudio(audioFile: AudioFile) {
            val duration = itemView.findViewById<TextView>(R.id.tvDuration)
            val filename = itemView.findViewById<TextView>(R.id.tvFilename)
            val shadow = itemView.findViewById<View>(R.id.shadow)
            val checker = itemView.findViewById<ImageView>(R.id.ivCheckk)
            val context = itemView.context
            // The duration is read on the IO dispatcher and shown on the main thread
            durationJob?.cancel()
            // This scope is not tied to any lifecycle. Only durationJob, cancelled in bindAudio
            // and onViewRecycled, stops the lookup.
            durationJob = CoroutineScope(Dispatchers.Main).launch {
                val durationText =
                        withContext(Dispatchers.IO) {
                            Util.getDurationString(
                                    VaultUtils.getMediaDuration(
                                            File(audioFile.path),
                                            context,
                                            Uri.parse(audioFile.path)
                                    )
                            )
                        }
                duration.text = durationText
            }
            val nameText =
                    if (isInVault) VaultUtils.getLocalFileName(audioFile.path)
                    else VaultUtils.getExternalFileName(audioFile.path)
            filename.text = nameText
            checker.setImageResource(
                    if (audioFile.isSelected) R.drawable.ic_vault_item_selected
                    else R.drawable.ic_vault_item_unselected
            )
            // The check mark and the shadow overlay are both shown only while selection mode is
            // on.
            checker.visibility = if (isSelectionOn) View.VISIBLE else View.GONE
            shadow.visibility = if (!isSelectionOn) View.GONE else View.VISIBLE
        }
    }

    /**
     * Implemented by the screen hosting the list. onSelectAudio receives the new selection state
     * after the toggle.
     */
    interface VaultAudioClickCallback {
        fun onOpenAudio(audio: AudioFile)

        fun onSelectAudio(audio: AudioFile, isSelect: Boolean)
    }
}
