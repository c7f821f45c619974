/*
 * Maps a lazy list index to the key computed from that index's item.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

class PartUkItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
