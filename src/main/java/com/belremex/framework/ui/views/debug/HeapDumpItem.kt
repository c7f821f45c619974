package com.belremex.framework.ui.views.debug

/**
 * A heap dump file shown in the debug tools list.
 * */
data class HeapDumpItem(val label: String, val sizeMb: String, val index: Int)
