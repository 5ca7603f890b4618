package com.calvetec.utils.fileexplorerutil.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvetec.utils.fileexplorerutil.R
import java.io.File

/**
 * Shows the PDF at the PATH extra one page at a time, drawn by the platform's PdfRenderer, and
 * swipes between pages sideways when HORIZONTAL is set, up and down otherwise. A file that isn't a
 * readable PDF is reported and the screen closes.
 */
class PDFViewActivity : AppCompatActivity() {

    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)
        // Any failure is caught here, including a missing PATH extra whose !! throws inside the
        // try. The toast is shown, the screen finishes, and the return skips the pager setup.
        val pdfRenderer = try {
            PdfRenderer(ParcelFileDescriptor.open(File(intent.getStringExtra(PATH)!!), ParcelFileDescriptor.MODE_READ_ONLY))
        } catch (e: Exception) {
            Toast.makeText(this, R.string.pdf_not_readable, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Kept only so onDestroy can close it. It stays null when opening failed, hence the safe
        // call there.
        renderer = pdfRenderer
        findViewById<ViewPager2>(R.id.pdfviewfpager).apply {
            orientation = if (intent.getBooleanExtra(HORIZONTAL, false)) ViewPager2.ORIENTATION_HORIZONTAL
            else ViewPager2.ORIENTATION_VERTICAL
            adapter = PageAdapter(pdfRenderer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the renderer also closes the file descriptor it was given.
        renderer?.close()
    }

    private class PageAdapter(private val renderer: PdfRenderer) : RecyclerView.Adapter<PageAdapter.PageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_page, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // PdfRenderer allows one open page at a time. use closes the page even if rendering
            // throws, before the next bind opens another. A 612×792-point page gives a 1224×1584
            // bitmap.
            renderer.openPage(position).use { page ->
                // Twice the page's size in points, on white, as a PDF page has no background.
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.image.setImageBitmap(bitmap)
            }
        }

        /**
         * The pager has exactly one item per page.
         */
        override fun getItemCount(): Int = renderer.pageCount

        class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.image)
        }
    }

    companion object {
        const val PATH = "path"
        const val HORIZONTAL = "swipeHorizontal"
    }
}
