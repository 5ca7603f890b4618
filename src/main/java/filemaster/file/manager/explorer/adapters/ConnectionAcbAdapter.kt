/*
 * Lists connections as rows, each a pair whose first value is shown as the user name and whose
 * second value is passed to the constructor's listener when the row's layout is tapped. setData
 * swaps the whole list, and each ViewHolder reads the adapter's current list because it is an
 * inner class.
 */
package filemaster.file.manager.explorer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import filemaster.file.manager.explorer.databinding.ViewUserConnectionBinding

class ConnectionAcbAdapter(val listener: (String) -> Unit) :
    RecyclerView.Adapter<ConnectionAcbAdapter.ViewHolder>() {

    private var list = emptyList<Pair<String, String>>()

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    fun setData(list: List<Pair<String, String>>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewUserConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ViewUserConnectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentItem = list[position];
            holder.binding.userName.text = currentItem.first
            holder.binding.layout.setOnClickListener{
                listener(currentItem.second)
            }
        }

    }

}
