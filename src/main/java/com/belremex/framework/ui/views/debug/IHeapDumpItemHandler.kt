package com.belremex.framework.ui.views.debug

/**
 * Handler interface used in [HeapDumpListAdapter]
 * @see [HeapDumpListAdapter]
 * */
interface IHeapDumpItemHandler {

    /**
     * Called with the row's item when the user asks where that dump is stored.
     */
    fun onLocateHeapDump(item: HeapDumpItem)
}
