/*
 * Holds the one text view of a bottom sheet picker row, found once by id so binding skips repeated
 * lookups.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R

class BottomSheetPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val text: TextView = itemView.findViewById(R.id.bottomsheetItem)

    fun getText(): TextView {
        return text
    }
}
