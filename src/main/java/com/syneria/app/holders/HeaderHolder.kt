/*
 * Holds a section header row, caches its text view, and stores itself as the row view's tag.
 */
package com.syneria.app.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R

class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var sectionText: TextView

    init {
        sectionText = itemView.findViewById(R.id.sectionText)
        itemView.tag = this
    }
}
