/*
 * One read-only pattern string that callers format times with.
 */
package com.belremex.framework.core.android.tools

/**
 * Supplies the time pattern that matches the device's 12/24-hour setting.
 */
interface ITimeFormatProvider {
    val formatString: String
}
