/*
 * Data-binding helper that pushes a non-null list into a ListView whose adapter is a
 * ListDataSource, plus a decimal formatter.
 */
package com.belremex.framework.ui.views.debug

import android.widget.ListView

import androidx.databinding.BindingAdapter

import com.belremex.framework.ui.android.ListDataSource

import java.text.DecimalFormat

@BindingAdapter("list:items")
fun setItems(listView: ListView, items: List<Any>?) {
    items?.let {
        @Suppress("UNCHECKED_CAST")
        (listView.adapter as? ListDataSource<Any>)?.updateItems(it)
    }
}

fun Double.format(decimalPlaces: Int):String {
    val format = DecimalFormat()
    // Only the fraction digits are capped, so 3.14159.format(2) gives 3.14 in the default locale.
    format.maximumFractionDigits = decimalPlaces
    return format.format(this)
}
