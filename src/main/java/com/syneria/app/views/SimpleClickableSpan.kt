package com.syneria.app.views

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A link inside a text: drawn in the link colour, without the underline.
 */
abstract class SimpleClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
