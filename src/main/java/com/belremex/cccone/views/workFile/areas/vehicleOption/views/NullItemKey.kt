package com.belremex.cccone.views.workFile.areas.vehicleOption.views

// default content type of the list items: none
internal object NullItemKey: (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share the same content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
