package com.calvetec.utils.fileexplorerutil.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calvetec.utils.fileexplorerutil.R

/**
 * A screen that reads storage: once its views are made it asks for the storage permission if
 * needed, and calls permissionGranted when it has it. Without it the screen says why and closes.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun permissionGranted()

    /**
     * This runs after onCreate, so a subclass's views exist before permissionGranted fills them.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            permissionGranted()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super.
        if (requestCode != STORAGE_PERMISSION) return
        // An empty result means the request was interrupted. It counts as a refusal and closes the
        // screen.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGranted()
        } else {
            Toast.makeText(this, R.string.hippo_rationale_storage, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private companion object {
        /**
         * Ties the permission result to this request; any other code is ignored here.
         */
        const val STORAGE_PERMISSION = 301
    }
}
