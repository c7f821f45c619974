/*
 * Holds trace log entries taken once from a watcher, with a visible subset for the list and a text
 * rendering for saving. items is built at construction, so entries the watcher gains later are not
 * shown. The category filter and the unexpected-errors switch each rebuild visibleItems from the
 * full items, so whichever ran last decides what is visible. saveToLogFile writes the current
 * traceLog text to a document chosen by URI.
 */
package com.belremex.framework.ui.views.logs

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.framework.core.common.logs.ITraceLogItem
import com.belremex.framework.core.common.logs.ITraceWatcher
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The implementation of [ITraceLogViewModel].
 */
abstract class TraceLogViewModel(
        errorWatcher: ITraceWatcher
): ViewModel(), ITraceLogViewModel {

    /**
     * Null entries and entries without createdDateTime are dropped, so the sort never compares
     * nulls.
     */
    private val items = errorWatcher.items
            .filterNot { it?.createdDateTime == null }
            .sortedBy { it.createdDateTime }

    override var showUnexpectedErrorsOnly: Boolean = false
    override val visibleItems = ObservableArrayList<ITraceLogItem>().apply { addAll(items) }
    override val traceLog: MutableLiveData<String> = MutableLiveData(createTraceLog(items))
    /**
     * Recomputed on each read; a null category counts as Default, matching filterItems.
     */
    override val categories: List<String>
        get() = items.map { it.category ?: "Default" }.distinct().sorted()
    override val selectedCategories = mutableListOf<String>()

    /**
     * The name offered for the saved log document.
     */
    abstract fun createLogFileName(): String

    override fun filterItems() {
        visibleItems.clear()

        // With no category selected, every entry is shown.
        if(selectedCategories.isEmpty()) {
            visibleItems.addAll(items)
            return
        }

        visibleItems.addAll(
                items.filter { (it.category ?: "Default") in selectedCategories }
        )
    }

    override fun clearAll() {
        visibleItems.clear()
        // Only the displayed data is cleared; items is kept, so a later filter or switch brings
        // the entries back.
        traceLog.value = ""
    }

    private fun createTraceLog(items: List<ITraceLogItem>): String {
        val builder = StringBuilder()
        items.forEach {
            // Each entry becomes one line: display time, bracketed category, message.
            builder.append("${it.createdDateTimeDisplay} [${it.category}] ${it.message}\n")
        }
        return builder.toString()
    }

    /**
     * Runs on the IO dispatcher and returns false when the resolver gives no descriptor, true once
     * the text is written.
     */
    override suspend fun saveToLogFile(context: Context, uri: Uri) = withContext(Dispatchers.IO) {
        val contentResolver = context.contentResolver

        // Use the incoming URI to get the file(!!!)
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "w") ?: return@withContext false
        FileOutputStream(fileDescriptor.fileDescriptor).use { fileOutputStream ->
            fileOutputStream.write(traceLog.value!!.toByteArray())
        }
        return@withContext true
    }

    // ---------------------------------------------------------------------------------------------
    // Events
    // ---------------------------------------------------------------------------------------------

    override fun onShowUnexpectedErrorsChanged(checked: Boolean) {
        // Both branches start from the full items, so any category filter applied before is
        // discarded.
        showUnexpectedErrorsOnly = checked
        visibleItems.clear()

        if(showUnexpectedErrorsOnly) {
            visibleItems.addAll(
                    items.filter { it.isError && !it.isExpectedError }
            )
        } else {
            visibleItems.addAll(items)
        }
    }
}
