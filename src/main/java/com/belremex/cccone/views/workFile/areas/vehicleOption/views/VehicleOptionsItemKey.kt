package com.belremex.cccone.views.workFile.areas.vehicleOption.views

// Maps a list index to the key of the item at that index.
class VehicleOptionsItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items, so indices must come from the
     * same list.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
