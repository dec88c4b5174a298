/*
 * Makes focus switch which companion view is visible. When focused, the clear view is shown and
 * enabled and the text view is hidden; when focus is lost, the reverse happens. After gaining
 * focus, the caret is moved to the end of the text.
 */
package com.syneria.app.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ClearEditText : SimpleClearEditText {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocused: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocused)

        if (focused) {
            setVisible(true)
            clearView?.isEnabled = true
            changeVisibility(textView, View.INVISIBLE)
            changeVisibility(clearView, View.VISIBLE)
            // The 250 ms delay moves the caret after the focus change has been handled. text!!
            // throws if the text is null when the delay runs.
            postDelayed({
                setSelection(text!!.length)
            }, 250)
        } else {
            setVisible(false)
            changeVisibility(textView, View.VISIBLE)
            clearView?.isEnabled = false
            changeVisibility(clearView, View.INVISIBLE)
        }
    }
}
