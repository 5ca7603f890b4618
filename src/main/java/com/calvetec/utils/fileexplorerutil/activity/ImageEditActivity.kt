/*
 * Shows an image passed by path in the intent and lets the user draw, add text and emoji, and undo
 * and redo, all through a PhotoEditor bound to the PhotoEditorView. Bottom sheets for brush
 * properties and emoji, and a text dialog, report back through the listener interfaces this
 * activity implements. Saving copies the source file into Downloads. A second later it writes the
 * edited result to another Downloads file and reveals a share button for it. After a save, going
 * back returns RESULT_OK, and the host callback is notified on create and on destroy.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.photoEditor.EmojiBSFragment
import com.calvetec.utils.fileexplorerutil.photoEditor.PropertiesBSFragment
import com.calvetec.utils.fileexplorerutil.photoEditor.TextEditorDialogFragment
import com.google.android.material.snackbar.Snackbar
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.ViewType
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

class ImageEditActivity : AppCompatActivity(), OnPhotoEditorListener,
    PropertiesBSFragment.Properties, EmojiBSFragment.EmojiListener {
    /**
     * Built in onCreate from the editor view; every edit, undo and save goes through it.
     */
    private var mPhotoEditor: PhotoEditor? = null
    var mPhotoEditorView: PhotoEditorView? = null
    var llEdit: LinearLayout? = null
    var ivShare: AppCompatImageView? = null

    /**
     * File name prefix. The leading slash joins it to the Downloads path, giving names like
     * <downloads>/IMG_-<millis>.jpg.
     */
    private var name = "/IMG_"

    private var mPropertiesBSFragment: PropertiesBSFragment? = null

    private var mEmojiBSFragment: EmojiBSFragment? = null
    private var tvSave: AppCompatTextView? = null
    /**
     * Set when the save button is tapped and read by onBackPressed to decide whether to return
     * RESULT_OK.
     */
    private var isSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_edit)
        imgUndo = findViewById(R.id.ivUndo)
        imgRedo = findViewById(R.id.ivRedo)
        imgText = findViewById(R.id.ivText)
        imgEdit = findViewById(R.id.ivEdit)
        imgEmoji = findViewById(R.id.ivEmoji)
        ivShare = findViewById(R.id.ivShare)
        llUndoRedo = findViewById(R.id.llUndoRedo)
        llEdit = findViewById(R.id.llEdit)
        tvSave = findViewById(R.id.tvSave)
        mPhotoEditorView = findViewById(R.id.photoEditorView)

        // A missing extra falls back to an empty path. The same string is parsed as a URI for
        // display and opened as a plain file path by copyFile.
        image_path = intent.getStringExtra("imagePath") ?: ""
        mPhotoEditorView?.source?.setImageURI(Uri.parse(image_path))

        mPropertiesBSFragment = PropertiesBSFragment()
        mEmojiBSFragment = EmojiBSFragment()
        // Both sheets call back into this activity: color, opacity and brush size come through
        // Properties, and emoji through EmojiListener.
        mEmojiBSFragment?.setEmojiListener(this)
        mPropertiesBSFragment?.setPropertiesChangeListener(this)
        // The editor must wrap the view found above, hence the non-null assertion; pinch scaling
        // applies to added text.
        val photoEditor = PhotoEditor.Builder(this, mPhotoEditorView!!).setPinchTextScalable(true)
        mPhotoEditor = photoEditor.build()

        mPhotoEditor?.setOnPhotoEditorListener(this)

        imgUndo?.setOnClickListener {
            mPhotoEditor?.undo()
        }

        imgRedo?.setOnClickListener {
            mPhotoEditor?.redo()
        }

        imgEmoji?.setOnClickListener { mEmojiBSFragment?.show(supportFragmentManager, mEmojiBSFragment?.tag) }

        // Brush mode is switched on before the properties sheet opens, so later touches draw with
        // the chosen settings.
        imgEdit?.setOnClickListener {
            mPhotoEditor?.setBrushDrawingMode(true)
            mPropertiesBSFragment?.show(supportFragmentManager, mPropertiesBSFragment?.tag)
        }

        imgText?.setOnClickListener {
            // Each confirmed dialog adds a new text view with the entered text and color.
            TextEditorDialogFragment.show(this).setOnTextEditorListener { inputText, colorCode ->
                mPhotoEditor?.addText(inputText, colorCode)
            }
        }

        tvSave?.setOnClickListener {
            // Without write permission, a tap only raises the system prompt and returns, so the
            // user must tap again after granting.
            if (!requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) return@setOnClickListener
            isSaved = true
            // Editing controls and the save button are hidden once saving starts and are not shown
            // again here.
            llEdit?.visibility = View.GONE
            llUndoRedo?.visibility = View.GONE
            tvSave?.visibility = View.GONE

            // First step: the unedited source file is copied to Downloads under a timestamped
            // name.
            copyFile(
                image_path,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + name + "-" + System.currentTimeMillis() + ".jpg"
            )
            val handler = Handler(Looper.getMainLooper())
            // After a one-second delay, the edited image is written to a second Downloads file.
            // Its name takes a fresh timestamp, so it differs from the copy's name.
            handler.postDelayed({
                val file1 = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).absolutePath + name + "-" + System.currentTimeMillis() + ".jpg"
                )
                // Permission is checked again inside the delayed block before anything is written.
                if (requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    try {
                        // clearViewsEnabled removes the added text, emoji and drawing views after
                        // saving, and transparencyEnabled keeps transparency in the output.
                        val saveSettings = SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build()

                        mPhotoEditor?.saveAsFile(file1.absolutePath, saveSettings, object : PhotoEditor.OnSaveListener {
                            override fun onSuccess(imagePath: String) {
                                // The saved file is decoded back into a bitmap and re-encoded as
                                // JPEG at quality 100 into the path the editor reports.
                                val myBitmap = BitmapFactory.decodeFile(file1.absolutePath)
                                val inputStream: InputStream? = contentResolver.openInputStream(FileProvider.getUriForFile(this@ImageEditActivity, "$packageName.provider", File(imagePath)))
                                val stream = FileOutputStream(File(imagePath))
                                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                val b = ByteArray(1024)
                                while (inputStream!!.read(b) > -1) {
                                    stream.write(b, 0, 0)
                                }
                                stream.close()
                                // The view then shows the saved file, and the share button is
                                // bound to that same path.
                                mPhotoEditorView?.source?.setImageURI(Uri.parse(imagePath))
                                llEdit?.let {
                                    Snackbar.make(it, "Image Saved to Downloads", Snackbar.LENGTH_SHORT).show()
                                }
                                ivShare?.visibility = View.VISIBLE
                                ivShare?.setOnClickListener {
                                    share(this@ImageEditActivity, imagePath)
                                }
                            }

                            override fun onFailure(exception: Exception) {
                                // Save failures are only logged, so the controls stay hidden and
                                // no share button appears.
                                exception.printStackTrace()
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 1000)
        }
        // The host hook runs after all views and listeners are wired; it pairs with doForFinish in
        // onDestroy.
        FileExplorerActivityCallBack.getCallbackInstance()?.doForCreate(this@ImageEditActivity)
    }

    /**
     * Called when the user taps an existing text view. The dialog opens prefilled, and its result
     * replaces that view's text and color.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        val textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode)
        textEditorDialogFragment.setOnTextEditorListener { inputText, colorCode ->
            mPhotoEditor?.editText(rootView, inputText, colorCode)
        }
    }

    /**
     * With at least one added view, the undo and redo row is shown and undo is fully opaque;
     * otherwise undo is dimmed to half opacity.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        if (numberOfAddedViews > 0) {
            llUndoRedo?.visibility = View.VISIBLE
            imgUndo?.alpha = 1f
        } else {
            imgUndo?.alpha = 0.5f
        }
    }

    /**
     * A removal can be redone, so redo brightens. With zero views left there is nothing to undo,
     * so undo dims.
     */
    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        imgRedo?.alpha = 1f
        if (numberOfAddedViews == 0) {
            imgUndo?.alpha = 0.5f
        }
    }

    override fun onStartViewChangeListener(viewType: ViewType) {

    }

    override fun onStopViewChangeListener(viewType: ViewType) {

    }

    override fun onTouchSourceImage(event: MotionEvent) {

    }

    /**
     * Settings from the properties sheet apply to the strokes drawn next.
     */
    override fun onColorChanged(colorCode: Int) {
        mPhotoEditor?.brushColor = colorCode
    }

    override fun onOpacityChanged(opacity: Int) {
        mPhotoEditor?.setOpacity(opacity)
    }

    override fun onBrushSizeChanged(brushSize: Int) {
        mPhotoEditor?.brushSize = brushSize.toFloat()
    }

    override fun onEmojiClick(emojiUnicode: String) {
        mPhotoEditor?.addEmoji(emojiUnicode)
    }


    /**
     * Returns the current grant state without waiting. If permission is denied, it asks with
     * request code 52 and returns false, and callers treat false as a signal to stop.
     */
    fun requestPermission(permission: String): Boolean {
        val isGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                52
            )
        }
        return isGranted
    }

    fun share(context: Context, path: String) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext
                        .packageName + ".provider",
                    File(path)
                )
            )
            if (path.contains(".mp4")) shareIntent.type = "video/*" else shareIntent.type = "image/jpeg"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(shareIntent)
        } catch (ignorable: Exception) {
        }
    }

    private var image_path = ""
    /**
     * Streams the file in 1 KB chunks until read returns -1. A missing file or any other error is
     * logged under "tag" and not rethrown, so the caller's save flow continues either way.
     */
    private fun copyFile(inputPath: String, outputPath: String?) {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            fis = FileInputStream(inputPath)
            fos = FileOutputStream(outputPath)
            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer).also { length = it } != -1) {
                fos.write(buffer, 0, length)
            }
            fis.close()
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            val fnfErrorMsg = e.message
            if (fnfErrorMsg != null) {
                Log.e("tag", fnfErrorMsg)
            }
        } catch (e: Exception) {
            val generalErrorMsg = e.message
            if (generalErrorMsg != null) {
                Log.e("tag", generalErrorMsg)
            }
        }
    }

    override fun onBackPressed() {
        // After a save the caller receives RESULT_OK; otherwise the activity closes without
        // setting a result.
        if (isSaved) {
            setResult(RESULT_OK)
            finish()
        } else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExplorerActivityCallBack.getCallbackInstance()?.doForFinish(this@ImageEditActivity)
    }

    /**
     * View references assigned in onCreate from the layout and used by the click handlers and
     * editor callbacks.
     */
    private var imgUndo: AppCompatImageView? = null
    private var imgRedo: AppCompatImageView? = null
    private var imgText: AppCompatImageView? = null
    private var imgEdit: AppCompatImageView? = null
    private var imgEmoji: AppCompatImageView? = null
    private var llUndoRedo: LinearLayout? = null

}
