/*
 * Supplies the rows for one picker column, showing each item's toString in the platform
 * single-line list layout, and keeps the index last reported as centred. DualColumnPickerView
 * calls onCenterIndexChanged after scrolling or snapping; that call stores the index and rebinds
 * the visible rows.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.framework.core.android.tools.ScreenUtil

class DualColumnPickerViewAdapter<T>(
    val context: Context,
    val items: List<T>,
    val recyclerView: RecyclerView,
    private val textAlignment: Int,
    private val itemHeight: Int = ScreenUtil.convertDipToPixel(context, 38f).toInt(),
    private val textSize: Float = ScreenUtil.convertSpToPixel(context, 15f)
) : RecyclerView.Adapter<DualColumnPickerViewAdapter<T>.ViewHolder>() {

    /**
     * Starts at 0 and changes only through onCenterIndexChanged.
     */
    var centerIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = items[position]
        holder.textView.text = value.toString()
        holder.textView.setTypeface(null, Typeface.NORMAL)
        // This 22sp size is applied on every bind, after the holder's init, so it replaces
        // textSize for shown rows.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
    }

    override fun getItemCount(): Int = items.size

    fun onCenterIndexChanged(centerIndex: Int, firstVisibleIndex: Int, lastVisibleIndex: Int) {
        this.centerIndex = centerIndex
        // The count includes both ends: first 3 and last 7 rebind 5 rows.
        this.notifyItemRangeChanged(firstVisibleIndex, (lastVisibleIndex - firstVisibleIndex) + 1)
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            val horizontalPadding = ScreenUtil.convertDipToPixel(context, 10f).toInt()

            textView = itemView.findViewById<TextView>(android.R.id.text1)

            textView.textAlignment = textAlignment

            textView.layoutParams.height = itemHeight
            textView.textSize = textSize

            textView.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
            )
        }
    }
}
