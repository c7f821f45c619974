package com.belremex.cccone.views.workFile.areas.vehicleOption.views

// Maps a list index to the content type of the item at that index.
class VehicleOptionsItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Indices must match the same items list passed to the key mapper, or types and keys would
     * disagree.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
