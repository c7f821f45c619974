/*
 * Picks the clock pattern from the user's 12/24-hour system setting through the injected Context.
 */
package com.belremex.framework.core.android.tools

import android.content.Context
import android.text.format.DateFormat
import javax.inject.Inject

/**
 * Gives "HH:mm" when the device uses 24-hour time and "h:mm a" otherwise, read on each access.
 */
class TimeFormatProvider @Inject constructor(private val ctx: Context) : ITimeFormatProvider {

    /**
     * E.g. 14:05 shows as "14:05", or as "2:05 PM" in English.
     */
    override val formatString: String
        get() = if (DateFormat.is24HourFormat(ctx)) "HH:mm" else "h:mm a"
}
