/*
 * Keeps an EditText holding a code of six hex characters, a dash, then up to three letters or
 * digits, such as "ABC123-X9Z". Each change is checked, and rejected input reverts to the last
 * accepted text. After ten rejections, the next change clears the field. Accepted text is
 * upper-cased, and once six characters exist formatChecksumSerial places the dash. The watcher
 * detaches itself around its own rewrites so they do not re-run this logic.
 */
package com.syneria.app.decorators

import android.widget.EditText
import com.syneria.app.R
import java.util.Locale
import kotlin.math.min

class CodeTextWatcher(private val code: EditText) : SimpleTextWatcher() {
    private var errorCount = 0
    private var lastValue: String = ""

    override fun onTextChanged(enteredString: String) {
        // Splits on the dash string resource used as a regex, dropping trailing empty pieces.
        val split = enteredString.split(code.context.getString(R.string.dash).toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
        val selectionStart = code.selectionStart
        // Text of exactly seven characters skips this check, and the check only applies while
        // fewer than ten rejections have been counted.
        if (enteredString.length != 7 && ((split.isNotEmpty() && !split[0].matches("([a-fA-F0-9]{0,6})".toRegex())) ||
                        (split.size > 1 && !split[1].matches("[a-zA-Z0-9]{0,3}".toRegex()))) &&
                        errorCount < 10) {
            errorCount++
            code.setText(lastValue)
            // Moves the cursor back one place, where the rejected character was typed.
            code.setSelection(if (code.text.length > selectionStart) selectionStart - 1 else code.text.length)
            return
        } else if (errorCount >= 10) {
            code.removeTextChangedListener(this)
            code.setText("")
            errorCount = 0
            code.addTextChangedListener(this)
            return
        }
        code.removeTextChangedListener(this)
        var changedPosition = selectionStart
        val withoutDelimiter = enteredString.substring(0, min(6, enteredString.length))
        // Below six characters there is no dash yet, so the text is only upper-cased, e.g. "ab1"
        // becomes "AB1".
        if (withoutDelimiter.length < 6) {
            code.setText(withoutDelimiter.uppercase(Locale.getDefault()))
        } else {
            changedPosition = formatChecksumSerial(code, changedPosition, enteredString)
        }
        code.addTextChangedListener(this)
        // Clamped because the returned position can pass the end, e.g. typing into "ABC123-X"
        // gives 10 for nine characters.
        code.setSelection(if (code.text.length > changedPosition) changedPosition
                        else code.text.length)
        // Remembered so a later rejected edit can revert to it.
        lastValue = code.text.toString()
        errorCount = 0
    }

    private fun formatChecksumSerial(code: EditText, selectionStart: Int, enteredString: String): Int {
        val partsWithData = enteredString.substring(6)
        val partsWithoutData = enteredString.substring(0, 6).uppercase(Locale.getDefault())

        var itIsDeleting = false
        var split = partsWithData
        val context = code.context
        // Drops characters up to and including the last dash, e.g. "-X9" becomes "X9", and records
        // that a dash was present.
        while (split.contains(context.getString(R.string.dash))) {
            split = split.substring(1)
            itIsDeleting = true
        }

        // A dash inside the first six characters is removed and the text left unsplit.
        if (partsWithoutData.contains(context.getString(R.string.dash))) {
            code.setText(partsWithoutData.replace(context.getString(R.string.dash), ""))
            return selectionStart
        }
        val checksum = if (split.length >= 3) split.substring(0, 3) else split
        val checksumString = if (itIsDeleting) context.getString(R.string.dash) else ""
        // With no checksum characters, the dash is kept only if one was already present, so
        // deleting back to it keeps "ABC123-".
        return if (checksum.isEmpty()) {
            code.setText(String.format("%1\$s%2\$s", partsWithoutData, checksumString))
            selectionStart
        } else {
            // The checksum part is not upper-cased here; the extra cursor step covers the inserted
            // dash.
            code.setText(String.format("%1\$s-%2\$s", partsWithoutData, checksum))
            selectionStart + 1
        }
    }
}
