/*
 * Builds the history list from the qrHistory preferences. Each entry whose key is a number is
 * decoded from JSON into QrData. The entries are sorted by that key, newest first, and a header
 * row goes before each run of entries that share the date part of their timeStamp. The mixed list
 * goes to HistoryAdapter.
 */
package com.calvetec.qrscanner.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.qrscanner.R
import com.calvetec.qrscanner.adapters.HistoryAdapter
import com.calvetec.qrscanner.models.QrData
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists the saved scans and created codes from the "qrHistory" preferences, newest first, under a
 * header (a QrData of type 777) for each day.
 */
class HistoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        view.findViewById<View>(R.id.back_button).setOnClickListener {
            activity!!.onBackPressed()
        }
        val rows = historyRows()
        val list = view.findViewById<RecyclerView>(R.id.historyList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = HistoryAdapter(requireContext(), rows)
        view.findViewById<View>(R.id.historyEmpty).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        return view
    }

    private fun historyRows(): ArrayList<QrData> {
        val gson = Gson()
        // The keys are the save times in milliseconds.
        val entries = requireContext().getSharedPreferences("qrHistory", Context.MODE_PRIVATE).all
            .mapNotNull { (key, json) ->
                val time = key.toLongOrNull() ?: return@mapNotNull null
                // A value that isn't a String throws here.
                time to gson.fromJson(json as String, QrData::class.java)
            }
            .sortedByDescending { it.first }
        val rows = ArrayList<QrData>()
        // Starts empty, so the first entry opens a header.
        var day = ""
        // Only neighbouring entries are grouped. For example, 2024-03-05 11:00, 2024-03-05 09:00
        // and 2024-03-04 18:00 give a 5 Mar 2024 header with two rows, then a 4 Mar 2024 header
        // with one row.
        for ((_, qrData) in entries) {
            // The text before the first space, or all of it when there is no space.
            val entryDay = qrData.timeStamp.substringBefore(' ')
            if (entryDay != day) {
                day = entryDay
                rows.add(QrData(type = 777, msg = dayTitle(day)))
            }
            rows.add(qrData)
        }
        return rows
    }

    /** "2024-03-05" as "5 Mar 2024". */
    private fun dayTitle(day: String): String = try {
        SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day)!!)
    } catch (e: ParseException) {
        // A day that doesn't parse is shown as it stands.
        day
    }
}
