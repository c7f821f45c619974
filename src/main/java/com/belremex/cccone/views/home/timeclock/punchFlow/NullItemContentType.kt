/*
 * Content type function that gives null for every item, whatever its value.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

internal object NullItemContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
