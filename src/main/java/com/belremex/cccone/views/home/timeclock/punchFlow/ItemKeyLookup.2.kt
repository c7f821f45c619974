package com.belremex.cccone.views.home.timeclock.punchFlow

/**
 * Dynamically determine (and perform lookup of) item keys by index
 */
private class ItemKeyLookup(
    private val key: (item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Indexes the list directly, so an index outside items throws before the key function runs.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
