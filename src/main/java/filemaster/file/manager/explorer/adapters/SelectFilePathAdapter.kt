/*
 * Shows each FilePathModel's name in an item_select_file_path row and reports taps, with the model
 * and its position, to the OnPathItemClick given to the constructor.
 */
package filemaster.file.manager.explorer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.shareme.listeners.OnPathItemClick
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.FilePathModel

class SelectFilePathAdapter(
    context: Context,
    private val onPathItemClick: OnPathItemClick
) :
    RecyclerView.Adapter<SelectFilePathAdapter.ViewHolder>() {
    private var pathList = ArrayList<FilePathModel>()

    /**
     * Only swaps the list reference. No notify call is made here, so rows on screen change only
     * once the caller notifies the adapter.
     */
    fun setData(files: ArrayList<FilePathModel>) {
        this.pathList = files
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_file_path, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = pathList[position]

        holder.name.text = model.name
        // The position passed to onPathClick is the one captured at bind time, along with that
        // row's model.
        holder.itemView.setOnClickListener {
            onPathItemClick.onPathClick(model, position)
        }


    }

    override fun getItemCount(): Int {
        return pathList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)


    }
}
