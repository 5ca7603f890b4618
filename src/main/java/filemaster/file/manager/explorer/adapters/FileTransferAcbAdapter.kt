/*
 * Binds one row per Shareable in a transfer list, showing its name, progress, size text and
 * status, plus an open button wired to the listener given to the secondary constructor. onBind
 * picks the row state from status and from sentSize against size. It then refreshes the button
 * label and thumbnail only at the moments noted below. setThumbnail picks a Glide source by mime
 * type and, for APKs, reads the icon out of the package archive. The context field is lateinit and
 * set only by the secondary constructor, so that constructor must be the one used before rows
 * bind.
 */
package filemaster.file.manager.explorer.adapters

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.databinding.RowTransferPeerAcbBinding
import filemaster.file.manager.explorer.model.Shareable
import filemaster.file.manager.explorer.newui.util.MimeIconUtils
import filemaster.file.manager.explorer.newui.util.SharableFiles
import java.io.File

class FileTransferAcbAdapter() : RecyclerView.Adapter<FileTransferAcbAdapter.ViewHolder>() {
    private var openButtonListener: ((Shareable) -> Unit)? = null
    private lateinit var context :Context

    /**
     * Holds the caller's own list object, and getList hands back that same object, so edits made
     * through it show after the next notify.
     */
    private var _list: ArrayList<Shareable> = ArrayList()

    constructor(context: Context, openButtonListener : (Shareable) -> Unit) : this() {
        this.context = context
        this.openButtonListener = openButtonListener
    }
    fun getList(): ArrayList<Shareable> {
        return _list;
    }
    fun setData(list: ArrayList<Shareable>) {
        this._list = list;
        notifyDataSetChanged()
    }
    fun addSelectedFiles(selectedFiles : List<Shareable>) {
        try {
            // When the caller's list is an ArrayList, the cast keeps that list object itself. Any
            // other List type throws here, which leaves the previous list in place while the
            // redraw below still runs.
            _list = selectedFiles as ArrayList<Shareable>
        }
        catch (e : Exception) {

        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTransferPeerAcbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setThumbnail(shareable: Shareable, holder: ViewHolder) {
        var icon : Any? = null
        // Every branch crops to the view's centre and rounds the corners by 16 pixels.
        val requestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(16))
        // A recycled view may still carry the purple tint set for generic files, so the tint is
        // cleared before each load.
        holder.binding.transferImage.clearColorFilter()
        try {
            // The checks run in the order video, audio, image, so a mime type matching more than
            // one takes the first. Each branch returns after starting its load.
            if(shareable.mimeType.contains("video")) {
                Glide.with(holder.binding.transferImage.context)
                    .load(shareable.uri)
                    .error(R.drawable.videos)
                    .placeholder(R.drawable.videos)
                    .apply(requestOptions)
                    .into(holder.binding.transferImage)
                return
            }
            else if(shareable.mimeType.contains("audio")) {
                val uri =  getAudioAlbumImageContentUri(holder.binding.transferImage.context, shareable.uri)
                Glide.with(holder.binding.transferImage.context)
                    .load(uri)
                    .error(R.drawable.music)
                    .placeholder(R.drawable.music)
                    .apply(requestOptions)
                    .into(holder.binding.transferImage)
                return
            }
            else if(shareable.mimeType.contains("image")) {
                Glide.with(holder.binding.transferImage.context)
                    .load(shareable.uri)
                    .error(R.drawable.images)
                    .placeholder(R.drawable.images)
                    .apply(requestOptions)
                    .into(holder.binding.transferImage)
                return
            }
            else if (!shareable.fileName.endsWith(".apk")) {
                holder.binding.transferImage.setColorFilter(holder.itemView.resources.getColor(R.color.purple))
                Glide.with(holder.itemView.context)
                    .load(shareable.uri)
                    .error(MimeIconUtils.loadMimeIcon(shareable.mimeType))
                    .placeholder(MimeIconUtils.loadMimeIcon(shareable.mimeType))
                    .apply(requestOptions)
                    .into(holder.binding.transferImage)
                return
            }
            else {
                try {
                    // A URI path containing the app's name is treated as a received file, matching
                    // the File Received label in onBind.
                    var isInstalled: Boolean = shareable.uri.path!!.contains(holder.itemView.context.getString(R.string.app_name))
                    if (!isInstalled) {
                        //load the icon from the APK
                        try {
                            // The resolved path is stored on the Shareable, so later binds of the
                            // same item skip the lookup.
                            if (shareable.path == null){
                                shareable.path = SharableFiles.getPathFromUri(context, shareable.uri)
                            }
                            val packageInfo = holder.itemView.context.packageManager
                                .getPackageArchiveInfo(shareable.path!!, 0)
                            // A missing archive or a failed lookup leaves icon null, and the
                            // finally block below then falls back to the default drawable.
                            icon = packageInfo!!.applicationInfo.loadIcon(holder.itemView.context.packageManager)
                        }
                        catch (e : Exception) {

                        }
                    }
                    else {
                        // A received APK is read only once it is fully transferred, from the app's
                        // folder under external storage, by file name.
                        if (shareable.sentSize == shareable.size){
                            //saved to EXTERNAL_DIR/<app_name>/
                            val externalAppDir = "${Environment.getExternalStorageDirectory().toString()}/${context?.getString(R.string.app_name)}/${shareable.fileName}"
                            val apkFile = File(externalAppDir)
                            val packageInfo = holder.itemView.context.packageManager
                                .getPackageArchiveInfo(apkFile.absolutePath, 0)
                            // loadIcon reads resources from these paths, which
                            // getPackageArchiveInfo leaves unset for an archive; without them the
                            // icon would not come from the APK.
                            packageInfo!!.applicationInfo.sourceDir = apkFile.absolutePath
                            packageInfo!!.applicationInfo.publicSourceDir = apkFile.absolutePath
                            icon = packageInfo!!.applicationInfo.loadIcon(holder.itemView.context.packageManager)
                            // This return still runs the finally block, so the icon found here is
                            // what Glide loads.
                            return
                        }
                    }
                }
                catch (e : Exception) {

                }
                finally {
                    // Runs on every exit from the APK branch, including the early return and any
                    // swallowed exceptions. A null icon loads the Android head drawable.
                    Glide.with(holder.itemView.context)
                        .load(icon ?: R.drawable.ic_android_head_white_24dp)
                        .error(R.drawable.ic_android_head_white_24dp)
                        .placeholder(R.drawable.ic_android_head_white_24dp)
                        .apply(requestOptions)
                        .into(holder.binding.transferImage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(holder, position)
    }

    /**
     * Sets the button label. An APK whose URI path lacks the app's name reads Done. Other APKs,
     * and any APK whose path check throws, read the install string. Video or audio reads play, and
     * anything else reads open. A null fileName leaves the label as the recycled view last had it.
     */
    fun setOpenButton(shareable: Shareable, holder : ViewHolder) {

        shareable.fileName?.let {
            if (it.endsWith(".apk")) {
                try {
                    val isInstalled : Boolean = shareable.uri.path!!.contains(holder.itemView.context.getString(R.string.app_name))
                    if (!isInstalled)
                        holder.binding.openFileBtn.text = "Done"
                    else
                        holder.binding.openFileBtn.text = context?.getString(R.string.install)
                }
                catch (e : Exception) {
                    holder.binding.openFileBtn.text = context?.getString(R.string.install)
                }
            }
            else if (shareable.mimeType?.contains("video") == true
                    || shareable.mimeType?.contains("audio") == true)
                holder.binding.openFileBtn.text = context?.getString(R.string.play)
            else
                holder.binding.openFileBtn.text = context?.getString(R.string.open)
        }

    }
    /**
     * Returns null when the query gives no cursor or no rows. The album art id is the value
     * stored in the id column.
     */
    fun getAudioAlbumImageContentUri(context: Context, audioUri: Uri): Uri? {
        var albumArtUri: Uri? = null
        val cursor: Cursor? = context.contentResolver.query(audioUri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val idColumnIndex: Int = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            val audioId = cursor.getLong(idColumnIndex)
            albumArtUri = ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"),
                audioId
            )

            cursor.close()
        }

        return albumArtUri
    }
    override fun getItemCount(): Int {
        return _list.size
    }

    /**
     * Because the holder is an inner class, it reads the adapter's current _list and
     * openButtonListener at bind time.
     */
    inner class ViewHolder(val binding: RowTransferPeerAcbBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(holder: ViewHolder, position: Int) {
            val shareable : Shareable = _list[position];
            binding.fileName.text = shareable.friendlyName
            binding.progressBar.progress = shareable.progress

            // Status -4 shows the fileStatusCancelled view along with size and progress, and hides
            // the open button. Every other status is decided by bytes sent.
            if (shareable.status == -4) {
                binding.fileStatusCancelled.visibility = View.VISIBLE
                binding.openFileBtn.visibility = View.GONE
                binding.fileTransferSize.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            else {
                // A size of 0 with nothing sent skips this branch and lands in the finished state.
                if (shareable.sentSize < shareable.size) {
                    binding.fileStatusCancelled.visibility = View.GONE
                    binding.fileStatus.visibility = View.GONE
                    binding.openFileBtn.visibility = View.GONE
                    binding.fileTransferSize.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    // For example, 512 of 2048 bytes gives 0.25 * 100, printed as 25.0% followed
                    // by the two size expressions.
                    binding.fileTransferSize.text = "${((shareable.sentSize.toDouble()/shareable.size)*100)}% . ${
                        SharableFiles.sizeExpression(
                            shareable.sentSize,
                            false
                        )
                    } / ${SharableFiles.sizeExpression(shareable.size, false)}"
                }
                else {
                    binding.fileStatusCancelled.visibility = View.GONE
                    binding.fileStatus.visibility = View.VISIBLE
                    binding.openFileBtn.visibility = View.VISIBLE
                    binding.fileTransferSize.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    try {
                        val isInstalled : Boolean = shareable.uri.path!!.contains(holder.itemView.context.getString(R.string.app_name))
                        if (isInstalled) {
                            holder.binding.fileStatus.text = "File Received"
                        }
                        else {
                            // Only the sending side forces the bar value to 100; the received side
                            // keeps shareable.progress.
                            holder.binding.progressBar.progress = 100
                            holder.binding.fileStatus.text = "File Sent"
                        }
                    }
                    catch (e : Exception) {
                        holder.binding.fileStatus.text = "File Sent"
                    }
                    // The listener is attached only in this finished state. In the other states
                    // the button is hidden, so a listener left from an earlier bind of a recycled
                    // view cannot be tapped.
                    binding.openFileBtn.setOnClickListener {
                        openButtonListener?.let { it1 -> it1(shareable) }
                    }
                }
            }
            // The button and thumbnail are refreshed only when this view shows a different row,
            // at the start of a transfer (under 10 bytes sent) or at its end, so the frequent
            // progress updates in between skip the image loading.
            if (holder.itemView.tag !== shareable || shareable.sentSize < 10 || shareable.sentSize == shareable.size){
                // The comparison above is by identity, so a new Shareable object for the same file
                // counts as a different row and refreshes the thumbnail.
                holder.itemView.tag = shareable
                Log.d("TRANSFER", shareable.mimeType)
                setOpenButton(shareable, holder)
                setThumbnail(shareable, holder)
            }

        }
    }

}
