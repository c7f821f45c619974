package com.belremex.cccone.views.home.timeclock.punchFlow

// Maps a lazy list index to the content type of the item at that index.
internal class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Same index rule as the key lookup: index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
