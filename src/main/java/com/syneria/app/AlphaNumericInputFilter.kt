package com.syneria.app

import android.text.InputFilter
import android.text.Spanned

class AlphaNumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // only accept source characters that are alphanumeric or a space

        val sb = StringBuilder()
        var i = start
        while (i < end) {
            val sourceChar = source[i]
            // isSpaceChar matches Unicode space separators, so tabs and newlines are dropped as
            // well.
            if (Character.isLetterOrDigit(sourceChar) || Character.isSpaceChar(sourceChar))
                sb.append(sourceChar)

            i++
        }

        // Null keeps the inserted text as typed; if any character was dropped, the filtered copy
        // replaces it.
        return if (sb.length == end - start)
            null // keep the original
        else
            sb.toString() // substitute with replacement string
    }
}
