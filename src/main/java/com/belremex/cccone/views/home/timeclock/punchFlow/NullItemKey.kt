package com.belremex.cccone.views.home.timeclock.punchFlow

// region List Keys

/**
 * Returns null for every item
 */
private object NullItemKey : (Any?) -> Any? {
    /**
     * Returning null lets the list fall back to position-based keys.
     */
    override fun invoke(item: Any?) = null
}
