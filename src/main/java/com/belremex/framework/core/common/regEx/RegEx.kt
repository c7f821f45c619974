/*
 * Compiles the pattern on every call, so an invalid pattern throws. E.g. \d+ matches "ab12" but
 * ^\d+$ does not.
 */
package com.belremex.framework.core.common.regEx

object RegEx {

    /**
     * True when [pattern] matches anywhere in [input]; anchors in the pattern limit where.
     */
    @JvmStatic
    fun isMatch(input: String, pattern: String): Boolean = Regex(pattern).containsMatchIn(input)
}
