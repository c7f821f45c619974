/*
 * A function object that returns null as every item's content type.
 */
package com.belremex.cccone.views.home.timeclock.detail

internal object NullContentType : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        // no content type
        return null
    }
}
