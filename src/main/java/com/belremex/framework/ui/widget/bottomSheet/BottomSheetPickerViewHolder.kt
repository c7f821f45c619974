/*
 * Holds the single text view of a picker row, looked up once for each holder.
 */
package com.belremex.framework.ui.widget.bottomSheet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belremex.framework.ui.R

class BottomSheetPickerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val text: TextView = itemView.findViewById(R.id.bottomsheetItem)
}
