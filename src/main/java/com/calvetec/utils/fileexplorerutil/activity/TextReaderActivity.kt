/*
 * Shows the contents of a text file whose path arrives in the txtPath extra, under a toolbar
 * titled "Text Reader". readFile loads the file line by line into a single string and puts it in
 * the text view. The shared FileExplorerActivityCallBack instance, if set, is notified when the
 * activity is created and destroyed.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class TextReaderActivity : AppCompatActivity() {
    private var myToolbar: Toolbar? = null
    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_reader)
        //Toolbar
        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        textView = myToolbar?.findViewById<TextView>(R.id.tv_toolbar_name)
        // The txtPath extra is required; if it is missing, the !! throws and onCreate fails.
        val file = File(intent.getStringExtra("txtPath")!!)
        readFile(file)
        setToolbar(textView, "Text Reader")

        FileExplorerActivityCallBack.callbackInstance?.doForCreate(this)
    }

    /**
     * Loads the whole file into memory and ends each line with '\n', so CRLF endings are
     * normalised and a last line without a newline gains one.
     */
    private fun readFile(file: File) {
        val text = StringBuilder()
        try {
            val br = BufferedReader(FileReader(file))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                text.append(line)
                text.append('\n')
            }
            br.close()
        } catch (e: Exception) {
            Log.e("main", " error is $e")
        }
        // Logs the entire file contents at error level on every open.
        Log.e("main", " read text is $text")
        findViewById<AppCompatTextView>(R.id.textFile).text = text.toString()
    }
    /**
     * Same toolbar setup as in StorageActivity; textView must be non-null whenever an action bar
     * exists.
     */
    private fun setToolbar(
        textView: TextView?,
        str: String
    ): ActionBar? {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.picker_primary_color)))
            setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            setTitle("")
            if (str == "0") textView!!.text = getString(R.string.storage)
            else textView!!.text = str
            textView.setTextColor(resources.getColor(R.color.tb_text_color))
        }
        return supportActionBar
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the reader the same way the back button does.
        if (item.itemId == android.R.id.home) { //handle back button
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the doForCreate call in onCreate, so the callback sees both ends of this
        // activity's life.
        FileExplorerActivityCallBack.callbackInstance?.doForFinish(this)
    }
}
