/*
 * Holds stateless date helpers. Each formatting or parsing call builds its own SimpleDateFormat.
 * The between functions take the absolute difference, so argument order never changes their
 * result, and daysBetween builds on getDateWithoutTime and millisBetween.
 */
package com.belremex.framework.core.common.tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Conversions between [Date] and text, and the time between two dates. Patterns are
 * [SimpleDateFormat] patterns read in the device's default locale and time zone.
 */
object DateTimeUtil {

    /**
     * 3,600,000 ms, the divisor in hoursBetween; for example, 90 minutes apart gives 1.5.
     */
    private const val MILLIS_PER_HOUR = 60 * 60 * 1000L
    /**
     * A nominal 24-hour day of 86,400,000 ms.
     */
    private const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR

    /**
     * Formats [date] with [format]; null when [date] is null.
     */
    @JvmStatic
    fun convertToString(date: Date?, format: String): String? {
        if (date == null) {
            return null
        }
        // A new formatter is made on each call because SimpleDateFormat keeps internal state and
        // is not thread-safe.
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Formats [date] with the date pattern followed directly by the time pattern, e.g.
     * "MM/dd/yyyy " and "h:mm a" give "01/02/2024 3:04 PM".
     */
    @JvmStatic
    @JvmOverloads
    fun convertToFriendlyDateTimeString(date: Date, dateFormat: String, timeFormat: String = ""): String =
        SimpleDateFormat(dateFormat + timeFormat).format(date)

    /**
     * Parses [value] with [format]; throws [java.text.ParseException] when it does not match.
     */
    @JvmStatic
    fun convertToDateUnsafe(value: String, format: String): Date = SimpleDateFormat(format).parse(value)!!

    /**
     * Returns the start (midnight) of the day of [date].
     */
    @JvmStatic
    fun getDateWithoutTime(date: Date): Date {
        // The calendar uses the default time zone, so the result is local midnight, not UTC
        // midnight.
        val calendar = Calendar.getInstance()
        calendar.time = date
        // HOUR_OF_DAY is set rather than HOUR so that a PM time also goes to 00:00; setting HOUR
        // alone would keep the PM marker.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * The milliseconds between the two dates, whichever comes first.
     */
    @JvmStatic
    fun millisBetween(first: Date, second: Date): Long = abs(second.time - first.time)

    /**
     * The hours between the two dates, whichever comes first, with the fraction kept.
     */
    @JvmStatic
    fun hoursBetween(first: Date, second: Date): Double = millisBetween(first, second).toDouble() / MILLIS_PER_HOUR

    /**
     * The number of calendar days between the days of the two dates, whichever comes first: a
     * date late on one day and one early on the next are one day apart.
     */
    @JvmStatic
    fun daysBetween(first: Date, second: Date): Long {
        // Both dates are cut to midnight first, so only the day parts count: Jan 1 00:00 and Jan 3
        // 23:59 become 172,800,000 ms apart, which gives 2.
        val millis = millisBetween(getDateWithoutTime(first), getDateWithoutTime(second))
        // Rounded, since a day across a daylight saving change is an hour short or long.
        return (millis.toDouble() / MILLIS_PER_DAY).roundToLong()
    }
}
