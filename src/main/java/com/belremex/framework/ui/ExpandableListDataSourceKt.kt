@file:JvmName("ExpandableListDataSourceKt")

package com.belremex.framework.ui

import android.view.View
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

/**
 * Restore data from a [ExpandableListDataSource.SavedState] record into an [ExpandableListView]
 * @param adapter The [ExpandableListAdapter] associated with this list.
 * @param state The restore data.
 */
fun ExpandableListView.restoreState (adapter: ExpandableListAdapter, state : ExpandableListDataSource.SavedState) {
    val groupCount = adapter.groupCount
    state.groupExpandedArray.forEachIndexed { i, isExpanded ->
        if(isExpanded && i < groupCount)
            expandGroup(i)
    }

    // Selection is set after expanding, so the position counts the expanded children.
    setSelection(state.firstVisiblePosition)
}

fun ExpandableListView.applyToAllCells(action: (view: View) -> Unit) {
    (0 until childCount)
        .forEach { itemIndex ->
            val view = getChildAt(itemIndex)
            action(view)
        }
}
