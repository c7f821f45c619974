package com.belremex.cccone.views.home.timeclock.punchFlow

// Maps a lazy list index to the key of the item at that index.
internal class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside the items list.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
