/*
 * Displays vault files as rows in a RecyclerView and reports taps back through
 * VaultFilesClickCallback. The owner fills the list with updateList, then prunes it with
 * removeSelectedItems or switches selection mode with updateSelectionState, and each of these
 * redraws every row. In selection mode a tap toggles the file's isSelected flag and reports it;
 * otherwise a tap opens the file, and a long press opens it in either mode. Each row shows a name
 * derived from the file's path and a thumbnail chosen by collectionType.
 */
package filemaster.file.manager.explorer.vault

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.entity.NormalFile

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.utils.VaultUtils

/**
 * collectionType chooses the thumbnail drawable in bindFile; isInVault chooses which VaultUtils
 * helper turns a path into the shown name.
 */
class VaultFilesListAdapter(
    private val mCallback: VaultFilesClickCallback,
    private val collectionType: Int,
    private val isInVault: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row: it decides what a tap does and whether check marks and shadows are
     * drawn. It starts off.
     */
    private var isSelectionOn = false
    /**
     * Holds the same NormalFile objects the caller passed to updateList, so flipping isSelected on
     * a tap also changes the caller's objects.
     */
    private val filesList = ArrayList<NormalFile>()

    interface VaultFilesClickCallback {

        fun onOpenFile(file: NormalFile)
        fun onSelectFile(file: NormalFile, selected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_vault_file, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filesViewHolder = holder as FileViewHolder
        filesViewHolder.bindFile(filesList[position])
    }

    override fun getItemCount(): Int {
        return filesList.size
    }

    /**
     * Replaces the contents and the mode together with one full redraw; an empty list leaves the
     * RecyclerView empty.
     */
    fun updateList(list: List<NormalFile>, isSelectionOn: Boolean) {
        this.filesList.clear()
        this.filesList.addAll(list)
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, not a snapshot, so it reflects later updates and
     * removals.
     */
    fun getList(): List<NormalFile> {
        return filesList
    }

    /**
     * Matches by path, and each entry removes only the first row with that path. The break right
     * after removeAt matters because the index range was fixed before the removal and would
     * otherwise run past the shrunk list. Entries with no match are skipped, and a path listed
     * twice removes two rows if two exist. For example, removing [b] from [a, b, c] leaves [a, c].
     */
    fun removeSelectedItems(list: List<NormalFile>) {
        for (file in list) {
            for (i in 0 until filesList.size) {
                if (file.path == filesList[i].path) {
                    filesList.removeAt(i)
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateSelectionState(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    fun getSelectionState(): Boolean {
        return isSelectionOn
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // A row that is being removed or is not yet laid out reports NO_POSITION, and
                // indexing with it would fail, so the tap is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isSelectionOn) {
                    // The flag is flipped before the callback runs, so the callback receives the
                    // new state.
                    filesList[adapterPosition].isSelected = !filesList[adapterPosition].isSelected
                    mCallback.onSelectFile(
                        filesList[adapterPosition],
                        filesList[adapterPosition].isSelected
                    )
                    // Every row is redrawn so that this row's check mark picks up the new flag.
                    this@VaultFilesListAdapter.notifyDataSetChanged()
                } else {
                    mCallback.onOpenFile(filesList[adapterPosition])
                }
            }

            itemView.setOnLongClickListener {
                // Returning true consumes the long press, so no ordinary tap is reported after it.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                mCallback.onOpenFile(filesList[adapterPosition])
                true
            }
        }

        fun bindFile(fileItems: NormalFile) {
            val ivThumbNail = itemView.findViewById<ImageView>(R.id.ivThumbNail)
            val tvFilename = itemView.findViewById<TextView>(R.id.tvFilename)
            val shadow = itemView.findViewById<View>(R.id.shadow)
            val ivChecked = itemView.findViewById<ImageView>(R.id.ivCheckk)

            // The shown name is derived from the path, and the helper used depends on whether
            // these files are inside the vault.
            val localFilePath = if (isInVault) {
                VaultUtils.getLocalFileName(fileItems.path)
            } else {
                VaultUtils.getExternalFileName(fileItems.path)
            }
            tvFilename.text = localFilePath


            if (fileItems.isSelected) {
                ivChecked.setImageResource(R.drawable.ic_vault_item_selected)
            } else {
                ivChecked.setImageResource(R.drawable.ic_vault_item_unselected)
            }

            // The check mark and shadow appear only in selection mode, even for a file already
            // marked selected.
            ivChecked.visibility = if (isSelectionOn) View.VISIBLE else View.GONE
            shadow.visibility = if (isSelectionOn) View.VISIBLE else View.GONE

            // Collection type codes: 3 = APK, 5 = files, 6 = notes
            when (collectionType) {
                // Any collectionType other than these three leaves ivThumbNail untouched.
                3 -> {
                    ivThumbNail.setImageResource(R.drawable.ic_apk_new)
                }
                5 -> {
                    ivThumbNail.setImageResource(R.drawable.ic_files_new)
                }
                6 -> {
                    ivThumbNail.setImageResource(R.drawable.ic_notes_new)
                }
            }
        }
    }
}
