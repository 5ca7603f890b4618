package filemaster.file.manager.explorer.newui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the sharing screens.
 */
open class BasicActivity : AppCompatActivity()
