package com.belremex.cccone.views.home.timeclock.punchFlow

/**
 * Dynamically determine (and perform lookup of) item content type by index
 */
private class ContentTypeLookup(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * A null content type puts the item in the default group for composition reuse.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
