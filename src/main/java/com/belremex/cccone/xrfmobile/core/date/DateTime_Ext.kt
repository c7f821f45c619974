package com.belremex.cccone.xrfmobile.core.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Local Date Time Extensions - Static / Companion
 */

/**
 * Gets the current date and time
 */
fun LocalDateTime.Companion.now(): LocalDateTime
{
    // Wall-clock time in the system time zone, so it shifts if the device zone changes.
    return kotlin.time.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Gets the current date
 */
fun LocalDate.Companion.now(): LocalDate
{
    // Date and time are both read from one clock sample, keeping them consistent.
    return LocalDateTime.now().date
}

/**
 * Gets the current time
 */
fun LocalTime.Companion.now(): LocalTime
{
    return LocalDateTime.now().time
}
