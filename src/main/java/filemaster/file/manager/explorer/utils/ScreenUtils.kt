/*
 * Holds an Activity only through a weak reference, so this object doesn't keep it alive.
 */
package filemaster.file.manager.explorer.utils

import android.app.Activity

import java.lang.ref.WeakReference

class ScreenUtils(act:Activity) {
    private val activity: WeakReference<Activity> = WeakReference(act)
}
