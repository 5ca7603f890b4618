/*
 * Sends a debug message to Timber under the given tag.
 */
package filemaster.file.manager.explorer.utils

import timber.log.Timber

object TimberUtil {
    fun log (message : String, Tag : String) {
        Timber.tag(Tag).d(message)
    }
}
