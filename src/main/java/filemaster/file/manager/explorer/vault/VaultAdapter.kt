/*
 * Shows vault collections as rows in a RecyclerView, one row per VaultItem held in an in-memory
 * list. Items arrive through addItem, which drops an earlier entry of the same collection type
 * before appending. Binding a row takes up to three paths from the item's list for its type and
 * hands them to populateView. populateView fills three thumbnail-and-name slots in order, or hides
 * them all and shows the no-data text. A row tap reports the item at the tapped position through
 * VaultAdapterCallbacks. tvAll and tvNoData are adapter-level fields that populateView reassigns
 * from whichever row it is binding.
 */
package filemaster.file.manager.explorer.vault

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.VaultItem
import filemaster.file.manager.explorer.utils.VaultUtils
import filemaster.file.manager.explorer.utils.gone
import filemaster.file.manager.explorer.utils.loadURL
import filemaster.file.manager.explorer.utils.visible

/**
 * The callbacks object passed in receives every row tap for as long as the adapter lives.
 */
class VaultAdapter(
    private val mVaultAdapterCallbacks: VaultAdapterCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every adapter position in insertion order. A replaced type moves to the end, so
     * [images, videos] plus a new images item becomes [videos, images].
     */
    private val itemList: MutableList<VaultItem> = ArrayList()

    /**
     * Empties the list and redraws every row, so the RecyclerView shows nothing until addItem is
     * called again.
     */
    fun clearListData() {
        itemList.clear()
        notifyDataSetChanged()
    }

    // Replaces the first existing item of the same collection type, then appends the new one
    fun addItem(vaultItem: VaultItem){
        // Only the first matching entry is removed. The break also stops the loop from reading
        // indices that shifted after removeAt.
        for (index in itemList.indices) {
            if(itemList[index].collectionType==vaultItem.collectionType){
                itemList.removeAt(index)
                notifyDataSetChanged()
                break
            }
        }
        // The new item always goes last, whether or not an older one was removed.
        itemList.add(vaultItem)
        notifyDataSetChanged()
    }

    /**
     * viewType is not used, so every row inflates row_vault_item. Passing attachToRoot false
     * leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VaultViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_vault_item, parent, false)
        )

    override fun getItemCount(): Int = itemList.size
    /**
     * The cast in toVaultViewHolder holds because onCreateViewHolder creates only VaultViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        holder.toVaultViewHolder().bindItem(itemList[position])

    /**
     * Declared inner so the click listener can read the adapter's itemList and callbacks.
     */
    inner class VaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so it matches the
                // list after any later notifyDataSetChanged.
                val position = adapterPosition
                // During a pending layout the holder has no position, and the tap is ignored
                // instead of indexing the list.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                mVaultAdapterCallbacks.onVaultItemClick(itemList[position])
            }
        }

        fun bindItem(vaultItem: VaultItem) {
            // The collection's name becomes the row header, whatever its type.
            itemView.findViewById<TextView>(R.id.tvCollectionType).text = vaultItem.collectionName

            if (itemView.findViewById<TextView>(R.id.tvAll).isVisible) {

            }
             // Takes the paths of the first three entries of the list that matches the type: 1
             // uses images, 2 uses videos, 4 audio, any other type fileList. Missing slots are null,
             // so a list of two gives (first, second, null) and an empty list gives all nulls.
             val (file1,file2,file3) = when (vaultItem.collectionType) {
                // This gives the same result as the getOrNull form used for type 4. For example,
                // one image gives (path0, null, null).
                1 -> {
                    if (vaultItem.imagesList.isEmpty()){
                        Triple(null,null,null)
                    }else {
                        Triple(vaultItem.imagesList[0].path, if (vaultItem.imagesList.size>1){
                            vaultItem.imagesList[1].path
                        }else{
                            null
                        }, if (vaultItem.imagesList.size>2){
                            vaultItem.imagesList[2].path
                        }else{
                            null
                        })

                    }
                }
                2 -> {
                    if (vaultItem.videosList.isEmpty()){
                        Triple(null,null,null)
                    }else {
                        Triple(vaultItem.videosList[0].path, if (vaultItem.videosList.size>1){
                            vaultItem.videosList[1].path
                        }else{
                            null
                        }, if (vaultItem.videosList.size>2){
                            vaultItem.videosList[2].path
                        }else{
                            null
                        })

                    }
                }
                // A list of four audio entries yields its first three paths, and the fourth is not
                // shown.
                4 -> vaultItem.audioList.map { it.path }.let { Triple(it.getOrNull(0), it.getOrNull(1), it.getOrNull(2)) }
                else -> {
                    if (vaultItem.fileList.isEmpty()){
                        Triple(null,null,null)
                    }else {
                        Triple(vaultItem.fileList[0].path, if (vaultItem.fileList.size>1){
                            vaultItem.fileList[1].path
                        }else{
                            null
                        }, if (vaultItem.fileList.size>2){
                            vaultItem.fileList[2].path
                        }else{
                            null
                        })

                    }
                }
            }
            // The type travels with the paths because the thumbnail choice in populateView depends
            // on it.
            populateView(file1,file2,file3,vaultItem.collectionType)

        }
        // Each slot is considered only if the one before it is filled. Because bindItem fills the
        // Triple from the front, a gap such as (a, null, c) cannot reach here. Slots are hidden or
        // shown explicitly on every bind, because a recycled row still carries the views' previous
        // state.
        private fun populateView(file1: String?, file2: String?, file3: String?, collectionType: Int) {
            // These assignments must come before any use of tvAll or tvNoData below, so that those
            // calls act on this row's views.
            tvAll = itemView.findViewById(R.id.tvAll)
            tvNoData = itemView.findViewById(R.id.tvNoData)

            if (file1!=null){
                itemView.findViewById<ConstraintLayout>(R.id.con).visibility = View.VISIBLE
                val ivThumbnail1 : ImageView = itemView.findViewById(R.id.ivThumbnail1)
                val tvFileName1 : TextView = itemView.findViewById(R.id.tvFileName1)
                ivThumbnail1.visible()
                tvFileName1.visible()
                // Types 1 and 2 load the path itself as an image, types 3 to 6 show a fixed icon
                // per type, and any other type sets no image.
                when (collectionType) {
                    1 -> {
                        ivThumbnail1.loadURL(file1)
                    }
                    2 -> {
                        ivThumbnail1.loadURL(file1)
                    }
                    3 -> {
                        ivThumbnail1.setImageResource(R.drawable.ic_apk_new)
                    }
                    4->{
                        ivThumbnail1.setImageResource(R.drawable.ic_audio_new)
                    }
                    5->{
                        ivThumbnail1.setImageResource(R.drawable.ic_files_new)
                    }
                    6->{
                        ivThumbnail1.setImageResource(R.drawable.ic_notes_new)
                    }
                }
                // The displayed name comes from the path through VaultUtils rather than from the
                // VaultItem.
                tvFileName1.text = VaultUtils.getLocalFileName(file1)
                // The no-data text is hidden once at least one entry exists.
                tvNoData.gone()
                val ivThumbnail2 : ImageView = itemView.findViewById(R.id.ivThumbnail2)
                val tvFileName2 : TextView = itemView.findViewById(R.id.tvFileName2)
                if (file2!=null){
                    ivThumbnail2.visible()
                    tvFileName2.visible()
                    when (collectionType) {
                        1 -> {
                            ivThumbnail2.loadURL(file2)
                        }
                        2 -> {
                            ivThumbnail2.loadURL(file2)
                        }
                        3 -> {
                            ivThumbnail2.setImageResource(R.drawable.ic_apk_new)
                        }
                        4->{
                            ivThumbnail2.setImageResource(R.drawable.ic_audio_new)
                        }
                        5->{
                            ivThumbnail2.setImageResource(R.drawable.ic_files_new)
                        }
                        6->{
                            ivThumbnail2.setImageResource(R.drawable.ic_notes_new)
                        }
                    }
                    tvFileName2.text = VaultUtils.getLocalFileName(file2)
                    // The third slot is looked up only after the second slot is known to be
                    // filled.
                    val ivThumbnail3 : ImageView = itemView.findViewById(R.id.ivThumbnail3)
                    val tvFileName3 : TextView = itemView.findViewById(R.id.tvFileName3)
                    if (file3!=null){
                        ivThumbnail3.visible()
                        tvFileName3.visible()
                        when (collectionType) {
                            1 -> {
                                ivThumbnail3.loadURL(file3)
                            }
                            2 -> {
                                ivThumbnail3.loadURL(file3)
                            }
                            3 -> {
                                ivThumbnail3.setImageResource(R.drawable.ic_apk_new)
                            }
                            4->{
                                ivThumbnail3.setImageResource(R.drawable.ic_audio_new)
                            }
                            5->{
                                ivThumbnail3.setImageResource(R.drawable.ic_files_new)
                            }
                            6->{
                                ivThumbnail3.setImageResource(R.drawable.ic_notes_new)
                            }
                        }
                        tvFileName3.text = VaultUtils.getLocalFileName(file3)

                        // tvAll becomes visible only when all three slots are filled, so a
                        // collection with exactly three entries also shows it.
                        tvAll.visible()
                    }else{
                        // Hidden so that a recycled row does not keep a third entry from an
                        // earlier binding.
                        ivThumbnail3.gone()
                        tvFileName3.gone()
                        tvAll.gone()
                    }

                }else{
                    // A missing second path means the third is missing too, so both slots are
                    // hidden along with tvAll.
                    ivThumbnail2.gone()
                    tvFileName2.gone()
                    val ivThumbnail3 : ImageView = itemView.findViewById(R.id.ivThumbnail3)
                    val tvFileName3 : TextView = itemView.findViewById(R.id.tvFileName3)
                    ivThumbnail3.gone()
                    tvFileName3.gone()
                    tvAll.gone()
                }
            }else{
                val ivThumbnail1 : ImageView = itemView.findViewById(R.id.ivThumbnail1)
                val tvFileName1 : TextView = itemView.findViewById(R.id.tvFileName1)
                val ivThumbnail2 : ImageView = itemView.findViewById(R.id.ivThumbnail2)
                val tvFileName2 : TextView = itemView.findViewById(R.id.tvFileName2)
                val ivThumbnail3 : ImageView = itemView.findViewById(R.id.ivThumbnail3)
                val tvFileName3 : TextView = itemView.findViewById(R.id.tvFileName3)
                // With no first path, the whole con container and every slot are hidden, and only
                // the no-data text remains.
                itemView.findViewById<ConstraintLayout>(R.id.con).visibility = View.GONE
                ivThumbnail1.gone()
                tvFileName1.gone()
                ivThumbnail2.gone()
                tvFileName2.gone()
                ivThumbnail3.gone()
                tvFileName3.gone()
                tvAll.gone()
                tvNoData.visible()
            }
        }
    }

    /**
     * The host implements this to learn which VaultItem was tapped.
     */
    interface VaultAdapterCallbacks {
        fun onVaultItemClick(vaultItem: VaultItem)
    }

    /**
     * This is an unchecked cast, and a holder of any other type would throw ClassCastException.
     */
    private fun RecyclerView.ViewHolder.toVaultViewHolder(): VaultAdapter.VaultViewHolder =
        this as VaultAdapter.VaultViewHolder

    /**
     * These fields are shared by all holders and point at the views of the row bound most
     * recently. Reading them before the first populateView call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvAll: TextView
    lateinit var tvNoData: TextView

}
