package filemaster.file.manager.explorer.utils

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

fun View.gone() {
    // GONE also frees the view's space in the layout.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Loads a local path or a URL into the view, cropped to fill it.
 */
fun ImageView.loadURL(url: String) {
    // Glide follows the lifecycle of the view's context and stops loading with it.
    Glide.with(context).load(url).centerCrop().into(this)
}
