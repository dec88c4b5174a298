/*
 * Base row holder that exposes a mutable touched flag for subclasses to set.
 */
package com.syneria.app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HandleItemHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var touched = false
}
