/*
 * Callback that receives the tapped item. TraceLogItemViewHolder uses it for taps on log rows.
 */
package com.belremex.framework.ui.views.logs

/**
 * Told when the user taps an item of a list.
 */
interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
