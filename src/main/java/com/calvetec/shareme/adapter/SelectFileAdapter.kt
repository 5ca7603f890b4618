/*
 * Shows a folder listing in a RecyclerView with two row layouts, one for directories and one for
 * files, chosen per item by isDirectory. Ticking a folder adds every non-hidden file beneath it to
 * the selection shared through SharableFiles; those files come from a recursive disk scan. Tapping
 * an unticked folder row is passed to OnFileItemClick instead. File rows toggle on any tap and add
 * or remove that single item. Each toggle writes the state back to the Shareable, fires the
 * optional change listener and, on selection, animates a thumbnail on the host activity's overlay.
 */
package com.calvetec.shareme.adapter

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvetec.shareme.listeners.OnFileItemClick
import com.bumptech.glide.Glide

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.Shareable
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity
import filemaster.file.manager.explorer.newui.util.AppUtils
import filemaster.file.manager.explorer.newui.util.SharableFiles

import java.io.File

class SelectFileAdapter(private val context: Context, private val onFileItemClick: OnFileItemClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and is replaced by setData.
     */
    private var filesList = ArrayList<Shareable>()
    /**
     * View type codes returned by getItemViewType: 0 for a directory row, 1 for anything else.
     */
    private var FILE_FOLDER = 0
    private val FILE_LIST = 1

    /**
     * Swaps the reference only, so the caller has to notify the adapter afterwards.
     */
    fun setData(files: java.util.ArrayList<Shareable>) {
        filesList = files
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == FILE_FOLDER) {
            val view1 =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_folder, parent, false)
            holder = FolderHolder(view1)
        } else {
            val view1 =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_music_list, parent, false)
            holder = FileListHolder(view1)
        }
        return holder

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type is worked out again from the item, and the cast relies on onCreateViewHolder
        // having built the matching holder for that same type.
        if (getItemViewType(position) == FILE_FOLDER) {
            onBindFolderHolder(holder as FolderHolder, position)
        } else {
            onBindFileListHolder(
                holder as FileListHolder,
                position
            )
        }

    }

    fun onBindFolderHolder(holder: FolderHolder, position: Int) {

        val shareable = filesList[position]

        holder.name.text = shareable.fileName

        holder.selector.isSelected = shareable.isSelected

        // For folders only the tick mark toggles selection, and the rest of the row is left for
        // opening the folder.
        holder.selector.setOnClickListener {
            holder.selector.isSelected = !holder.selector.isSelected
            shareable.isSelected = holder.selector.isSelected

            if (holder.selector.isSelected) {
                // Each toggle rescans the folder from disk. Deselecting passes the fresh scan to
                // removeAll, which drops the entries the collection treats as equal to it.
                SharableFiles.selectedSharableFiles.addAll(getFilesForPath(shareable.path))
                callAnimation(
                    holder.image,
                    shareable.uri,
                    R.drawable.ic_folder_white_24dp
                )
            } else {
                SharableFiles.selectedSharableFiles.removeAll(
                    getFilesForPath(
                        shareable.path
                    )
                )
            }
            SharableFiles.onSelectedItemsChangeListener?.onChange()
        }

        // A ticked folder ignores row taps, so it cannot be opened while selected.
        holder.itemView.setOnClickListener {
            if (!holder.selector.isSelected) {
                onFileItemClick.onClick(holder, shareable, position)
            }
        }
    }

    fun onBindFileListHolder(
        holder: FileListHolder,
        position: Int
    ) {
        val shareable = filesList[position]

        holder.text.text = shareable.fileName
        holder.selector.isSelected = shareable.isSelected

        holder.size.text =
            SharableFiles.sizeExpression(shareable.size, false)

        // Images show as thumbnails. The generic file icon shows while loading and when the file
        // cannot be decoded as an image.
        Glide.with(context)
            .load(shareable.uri)
            .placeholder(R.drawable.ic_file_primary)
            .error(R.drawable.ic_file_primary)
            .centerCrop()
            .into(holder.image)

        // Unlike folders, any tap on a file row toggles its selection.
        holder.itemView.setOnClickListener {
            holder.selector.isSelected = !holder.selector.isSelected
            shareable.isSelected = holder.selector.isSelected

            if (holder.selector.isSelected) {
                SharableFiles.selectedSharableFiles.add(
                    shareable
                )
                callAnimation(
                    holder.image,
                    shareable.uri, R.drawable.ic_file_primary
                )
            } else {
                SharableFiles.selectedSharableFiles.remove(
                    shareable
                )
            }


            SharableFiles.onSelectedItemsChangeListener?.onChange()
        }
    }

    // Collects all non-hidden files below the given directory, recursing into subfolders
    fun getFilesForPath(path: String): java.util.ArrayList<Shareable> {
        // Hidden entries are skipped before the directory check, so hidden folders are never
        // entered. Directories are not added themselves, only the files inside them, so each
        // Shareable built here has isDirectory false.
        val filesList = java.util.ArrayList<Shareable>()
        try {
            // listFiles returns null when the path is not a readable directory. The loop then
            // throws, the exception is printed and the empty list is returned. A failure inside a
            // subfolder loses only that subfolder, because each recursive call catches its own
            // errors.
            val files = File(path).listFiles()
            for (file in files) {
                val fileName = file.name
                if (fileName.startsWith(".")) continue
                if (file.isDirectory) {
                    filesList.addAll(getFilesForPath(file.path))
                } else {
                    filesList.add(
                        Shareable(
                            SharableFiles.uniqueNumber,
                            file.nameWithoutExtension,
                            file.name,
                            SharableFiles.getMimeType(
                                file
                            ),
                            file.lastModified(),
                            file.length(),
                            Uri.fromFile(file),
                            file.absolutePath,
                            file.isDirectory
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        return filesList
    }


    override fun getItemCount(): Int {
        return filesList.size
    }

    /**
     * Decides both the layout choice and the binding path.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filesList[position].isDirectory) FILE_FOLDER else FILE_LIST
    }


    class FolderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val name: TextView = itemView.findViewById(R.id.name)
        val selector: ImageView = itemView.findViewById(R.id.selector)
    }


    class FileListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val text: TextView = itemView.findViewById(R.id.text)
        val size: TextView = itemView.findViewById(R.id.text2)
        val selector: ImageView = itemView.findViewById(R.id.selector)
    }

    /**
     * Same flight as the app list's animation, but it loads from a Uri with errorId as the
     * fallback and lasts 700 ms. It needs the context to be a SelectFilesAcbActivity; otherwise
     * the error is printed and nothing moves.
     */
    fun callAnimation(
        image: ImageView,
        uri: Uri,
        errorId: Int
    ) {

        try {
            val cacheAnim =
                (context as SelectFilesAcbActivity).findViewById<ImageView>(R.id.animateImage)

            val startingLocation = IntArray(2)
            image.getLocationOnScreen(startingLocation)
            cacheAnim.visibility = View.VISIBLE

            Glide.with(context)
                .load(uri)
                .override(150, 150)
                .error(errorId)
                .centerCrop()
                .into(cacheAnim)

            cacheAnim.x = startingLocation[0].toFloat()
            cacheAnim.y = startingLocation[1].toFloat()

            val preferences1 = AppUtils.getDefaultPreferences(context)

            // The flight starts at the tapped image's screen position and ends at stored
            // translations: with selectedX 250 and selectedY 900 it ends at translationX 350 and
            // translationY 900, or at 100 and 0 if the keys are absent.
            cacheAnim.animate()
                .translationX(100 + preferences1.getFloat("selectedX", 0.0f))
                .translationY(preferences1.getFloat("selectedY", 0.0f))
                .setInterpolator(AccelerateInterpolator())
                .setDuration(700)
                .setListener(object : Animator.AnimatorListener {
                    // Hides the overlay once the flight ends so it does not stay over the list.
                    override fun onAnimationEnd(animator: Animator) {

                        cacheAnim.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
