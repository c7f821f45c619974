/*
 * Supplies the presenter's month labels from the platform's short month names for the context's
 * first locale.
 */
package com.belremex.framework.monthYearPicker

import android.content.Context
import java.text.DateFormatSymbols

/**
 * Supplies the month labels of the context's locale, e.g. "Jan" to "Dec".
 */
class MonthsProvider(private val context: Context) {

    fun getMonths(): Array<String> {
        val locale = context.resources.configuration.locales[0]
        // shortMonths can carry an extra empty entry, so the array is cut to
        // DEFAULT_NUMBER_OF_MONTHS, with empty strings for any missing entries.
        return DateFormatSymbols.getInstance(locale).shortMonths.copyOf(DEFAULT_NUMBER_OF_MONTHS).map { it ?: "" }.toTypedArray()
    }
}
