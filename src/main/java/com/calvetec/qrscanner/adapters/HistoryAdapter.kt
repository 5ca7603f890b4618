/*
 * Displays a history list that mixes date header rows, marked by type 777 and showing msg, with QR
 * entries. For each entry, onBindViewHolder picks an icon and caption by type (1 contact, 2 link,
 * anything else text), regenerates a 500 by 500 black-on-white QR image with the QRGen library,
 * writes it to a file, records that file's path on the QrData object and shows the decoded bitmap.
 * Tapping an entry opens DisplayResultActivity with the object, including that path, under "DATA"
 * and with a history flag set to true.
 */
package com.calvetec.qrscanner.adapters

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.qrscanner.DisplayResultActivity
import com.calvetec.qrscanner.R
import com.calvetec.qrscanner.models.QrData
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.scheme.VCard

class HistoryAdapter(context: Context, private var historyList: ArrayList<QrData>) :
    RecyclerView.Adapter<HistoryAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_history_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception during binding, such as a failed image write, is printed and the row keeps
        // whatever its recycled views last showed.
        try {
            val data = historyList[position]
            val context = holder.itemView.context
            // Type 777 marks a date header row
            if (data.type != 777) {
                // Both visibilities are set on every bind because holders are reused between
                // header rows and entry rows.
                holder.dateText.visibility = View.GONE
                holder.itemLayout.visibility = View.VISIBLE
                when (data.type) {
                    1 -> {
                        holder.qrType.setImageResource(R.drawable.contact)
                        // The caption stacks name, email and phone on three lines; the same three
                        // fields go into the vCard, so scanning the image yields a contact.
                        val displayText = data.fullName + "\n" + data.emailId + "\n" + data.phnNumber
                        holder.qrContent.text = displayText
                        val vCard = VCard().apply {
                            name = data.fullName
                            phoneNumber = data.phnNumber
                            email = data.emailId
                        }
                        val qrFromStringAdvanced = QRCode.from(vCard)
                        qrFromStringAdvanced.withSize(500, 500)
                        qrFromStringAdvanced.withColor(
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white)
                        )
                        // file() writes the rendered image to disk; its path is stored on data
                        // before decoding so the click handler below passes it along.
                        val myFile = qrFromStringAdvanced.file()
                        data.filePath = myFile.absolutePath
                        val myBitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                        holder.qrImage.setImageBitmap(myBitmap)
                    }
                    2 -> {
                        holder.qrType.setImageResource(R.drawable.link)
                        holder.qrContent.text = data.url
                        // A link entry encodes the raw URL string, so a scan gives back the same
                        // text shown in the caption.
                        val qrFromStringAdvanced = QRCode.from(data.url)
                        qrFromStringAdvanced.withSize(500, 500)
                        qrFromStringAdvanced.withColor(
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white)
                        )
                        val myFile = qrFromStringAdvanced.file()
                        data.filePath = myFile.absolutePath
                        val myBitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                        holder.qrImage.setImageBitmap(myBitmap)
                    }
                    else -> {
                        // Every type other than 1, 2 and the 777 header lands here and is treated
                        // as plain text.
                        holder.qrType.setImageResource(R.drawable.text)
                        holder.qrContent.text = data.text
                        val qrFromStringAdvanced = QRCode.from(data.text)
                        qrFromStringAdvanced.withSize(500, 500)
                        qrFromStringAdvanced.withColor(
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white)
                        )
                        val myFile = qrFromStringAdvanced.file()
                        data.filePath = myFile.absolutePath
                        val myBitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                        holder.qrImage.setImageBitmap(myBitmap)
                    }
                }
                // The listener captures the data object bound here, so it sends the filePath
                // written above.
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, DisplayResultActivity::class.java)
                    intent.putExtra("DATA",data)
                    intent.putExtra("history",true)
                    context.startActivity(intent)
                }
            } else {
                // Header rows show only msg; the QR layout is hidden.
                holder.dateText.visibility = View.VISIBLE
                holder.itemLayout.visibility = View.GONE
                holder.dateText.text = data.msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Looks up the five views once per holder so binds avoid repeated findViewById calls.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qrType: ImageView = itemView.findViewById(R.id.qrType)
        val qrImage: ImageView = itemView.findViewById(R.id.qrImage)
        val qrContent: TextView = itemView.findViewById(R.id.qrContent)
        val dateText: TextView = itemView.findViewById(R.id.dateText)
        val itemLayout: View = itemView.findViewById(R.id.itemLayout)
    }
}
