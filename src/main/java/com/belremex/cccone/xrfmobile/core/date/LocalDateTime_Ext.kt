package com.belremex.cccone.xrfmobile.core.date

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Local Date Time Extensions - Instance
 */

/**
 * Formats the time using the specified format string
 */
@OptIn(FormatStringsInDatetimeFormats::class)
fun LocalDateTime.format(format: String): String
{
    val dateTimeFormat = LocalDateTime.Format {
        // The pattern is parsed on every call; an invalid pattern throws here.
        byUnicodePattern(format)
    }

    return this.format(dateTimeFormat)
}

/**
 * Converts the Date/Time from UTC to US Central Time
 */
fun LocalDateTime.toCentralFromUtc(): LocalDateTime
{
    // The zone is fixed by ID, so daylight saving is applied according to the date.
    return this.toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.of("America/Chicago"))
}

/**
 * Converts the Date/Time from US Central Time to the system timezone
 */
fun LocalDateTime.fromCentral(): LocalDateTime
{
    // During a daylight-saving gap or overlap, the instant chosen for an ambiguous local time is
    // decided by kotlinx-datetime.
    return this.toInstant(TimeZone.of("America/Chicago")).toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Converts the Date/Time from UTC to time in the system time zone
 */
fun LocalDateTime.fromUtc(): LocalDateTime
{
    return this.toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Converts the Date/Time from the System Timezone to UTC
 */
fun LocalDateTime.toUtc(): LocalDateTime
{
    // Times that fall in a daylight-saving gap in the system zone are resolved by the library
    // rather than rejected.
    return this.toInstant(TimeZone.currentSystemDefault()).toLocalDateTime(TimeZone.UTC)
}

/**
 * Gets a date string using the standard date format
 */
fun LocalDateTime.toStandardDateString(twoDigitYear: Boolean = false): String
{
    return this.format(LocalDateTimeUtil.getStandardDateFormat(twoDigitYear))
}

/**
 * Gets a date/time string using the standard date and time format
 */
fun LocalDateTime.toStandardDateTimeString(twoDigitYear: Boolean = false): String
{
    val timePart = this.time.format(LocalDateTimeUtil.getStandardTimeFormat())

    // Combines date and time into a string such as "3/5/2024 5:04 PM".
    return this.format(LocalDateTimeUtil.getStandardDateFormat(twoDigitYear)) + " " + timePart
}

/**
 * Gets a time string using the standard time format
 */
fun LocalDateTime.toStandardTimeString(): String
{
    return this.time.format(LocalDateTimeUtil.getStandardTimeFormat())
}

/**
 * Formats the date as a relative date string in the following precedence order:
 * - "Today" - If the date is today
 * - "Yesterday" - If the date is yesterday
 * - (DayOfWeek) (MM/dd) - Example: WEDNESDAY 06/11
 */
fun LocalDateTime.formatAsRelativeDate(): String
{
    // Only the date part of "now" is compared, so the time of day of this value does not matter.
    val date = kotlin.time.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    //  Today?
    if (this.date == date)
    {
        return "Today"
    }

    //  Yesterday?
    if (this.date == date.minus(1, DateTimeUnit.DAY))
    {
        return "Yesterday"
    }

    //  Otherwise, day of week and date
    return "${this.dayOfWeek.name} ${this.format("MM/dd")}"
}

/**
 * The day of the week formatted as a relative date in the following precedence order:
 * - "Today" - If the date is today
 * - "Yesterday" - If the date is yesterday
 * - (DayOfWeek) Weekday - Example: WEDNESDAY
 */
fun LocalDateTime.formatAsRelativeDay(): String
{
    val date = kotlin.time.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    //  Today?
    if (this.date == date)
    {
        return "Today"
    }

    //  Yesterday?
    if (this.date == date.minus(1, DateTimeUnit.DAY))
    {
        return "Yesterday"
    }

    //  Otherwise, day of week
    return this.dayOfWeek.name
}
