package filemaster.file.manager.explorer.vault

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * One vault collection: the files hidden in it, or (isInVault false) the device's files of its kind
 * to pick and move in.
 */
class VaultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the fragment manager restores the fragment with
        // its arguments, and replacing it again would reset it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VaultCollectionFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        /**
         * Keys the collection fragment reads from its arguments.
         */
        const val EXTRA_TYPE = "collectionType"
        const val EXTRA_IN_VAULT = "isInVault"

        @JvmStatic
        fun start(context: Context, collectionType: Int, isInVault: Boolean) {
            context.startActivity(
                Intent(context, VaultActivity::class.java)
                    .putExtra(EXTRA_TYPE, collectionType)
                    .putExtra(EXTRA_IN_VAULT, isInVault)
            )
        }
    }
}
