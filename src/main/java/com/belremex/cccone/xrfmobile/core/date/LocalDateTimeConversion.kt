@file:JvmName("LocalDateTimeUtilKt")

package com.belremex.cccone.xrfmobile.core.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Converts a LocalDate to a LocalDateTime
 */
fun LocalDate.toLocalDateTime(): LocalDateTime
{
    // The result is midnight at the start of the given date.
    return LocalDateTime(year, month, day, 0, 0)
}
