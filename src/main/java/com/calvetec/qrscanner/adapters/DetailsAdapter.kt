/*
 * Binds a list of Details title and detail pairs to item_details rows in a RecyclerView; the list
 * is held by reference, so its size and contents at bind time decide what is shown.
 */
package com.calvetec.qrscanner.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.qrscanner.R
import com.calvetec.qrscanner.models.Details
import kotlinx.android.synthetic.main.item_details.view.*

class DetailsAdapter(context: Context, private var arrayList: ArrayList<Details>) :
    RecyclerView.Adapter<DetailsAdapter.DetailsViewHolder>() {
    private val TAG = "DetailsAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DetailsViewHolder(inflater.inflate(R.layout.item_details, parent, false))
    }

    override fun getItemCount(): Int {
        Log.e(TAG, "getItemCount: "+ arrayList.size)
        return arrayList.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val data: Details = arrayList[position]
        holder.bindItem(data)
    }

    inner class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: Details) {
            // Rows with an empty title hide the title view entirely; the else branch is needed
            // because a recycled row may have shown a title before.
            if(data.title.isNotEmpty()){
                itemView.typeText.visibility = View.VISIBLE
                itemView.typeText.text = data.title
            }else{
                itemView.typeText.visibility = View.GONE
            }
            // The detail text is set on every row, whether the title is shown or not.
            itemView.detailText.text = data.detail
        }
    }
}
