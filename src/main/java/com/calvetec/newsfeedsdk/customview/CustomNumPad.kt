package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.NumberKeyboardListener

/**
 * A number keyboard: digits, a decimal point, clear (left key) and delete (right key); after each
 * key the listener gets the number typed so far and the kind of key ([DIGIT], [DOT], [CLEAR],
 * [DELETE]).
 */
class CustomNumPad(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: NumberKeyboardListener? = null
    private val typed = StringBuilder()

    init {
        inflate(context, R.layout.layout_custom_numpad, this)
        val keys = listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)
        // The list order gives each key its digit: the key at index 0 types "0".
        keys.forEachIndexed { digit, id -> findViewById<View>(id).setOnClickListener { type(digit.toString(), DIGIT) } }
        // A second dot is ignored with no callback, so the number holds at most one decimal point.
        findViewById<View>(R.id.dot).setOnClickListener { if (!typed.contains('.')) type(".", DOT) }
        findViewById<View>(R.id.leftAuxBtn).setOnClickListener {
            typed.setLength(0)
            listener?.onResult(typed.toString(), CLEAR)
        }
        findViewById<View>(R.id.rightAuxBtn).setOnClickListener {
            // Delete on an empty number still reports DELETE, with an empty string.
            if (typed.isNotEmpty()) typed.setLength(typed.length - 1)
            listener?.onResult(typed.toString(), DELETE)
        }
    }

    fun setListener(listener: NumberKeyboardListener) {
        this.listener = listener
    }

    /**
     * There is no limit on length or leading zeros. Keys pressed before setListener still change
     * the number but are not reported.
     */
    private fun type(key: String, kind: Int) {
        typed.append(key)
        listener?.onResult(typed.toString(), kind)
    }

    companion object {
        const val DIGIT = 0
        const val DOT = 1
        const val CLEAR = 2
        const val DELETE = 3
    }
}
