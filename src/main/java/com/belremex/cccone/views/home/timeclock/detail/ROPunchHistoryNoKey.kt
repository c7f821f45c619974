package com.belremex.cccone.views.home.timeclock.detail

/**
 * Key function for the RO punch history LazyColumn items that yields no key.
 */
class ROPunchHistoryNoKey : (Any?) -> Nothing? {
    /**
     * Every item maps to a null key, so the LazyColumn falls back to position-based identity.
     */
    override fun invoke(item: Any?): Nothing? = null
}
