/*
 * Declares the state and actions a trace log screen binds to: the filtered item list, the whole
 * log as text, the category choices and selection, and the actions that filter, clear or save.
 */
package com.belremex.framework.ui.views.logs

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.belremex.framework.core.common.logs.ITraceLogItem

/**
 * The state and actions of the trace log screen.
 */
interface ITraceLogViewModel {

    var showUnexpectedErrorsOnly: Boolean

    /**
     * The items that pass the current filter.
     */
    val visibleItems: ObservableArrayList<ITraceLogItem>

    /**
     * The log as text, one item a line.
     */
    val traceLog: MutableLiveData<String>

    val categories: List<String>

    /**
     * The categories [filterItems] keeps; none selected keeps every item.
     */
    val selectedCategories: MutableList<String>

    fun filterItems()

    fun clearAll()

    /**
     * Writes [traceLog] to the document at [uri]; false when it cannot be opened.
     */
    suspend fun saveToLogFile(context: Context, uri: Uri): Boolean

    fun onShowUnexpectedErrorsChanged(checked: Boolean)
}
