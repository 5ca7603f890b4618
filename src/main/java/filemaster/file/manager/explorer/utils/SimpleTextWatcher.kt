/*
 * Implements TextWatcher with empty callbacks, so a subclass can override only the events it
 * needs.
 */
package filemaster.file.manager.explorer.utils

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable) {

    }
}
