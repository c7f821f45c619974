/*
 * Converts between java.util.Date and ThreeTen date types, using the system default zone or the
 * current zone offset when none is given. It also builds year-boundary dates and maps between
 * zero-based Calendar months and one-based Month values. Dates near today render as "Today",
 * "Tomorrow" or "Yesterday", and other dates use a pattern.
 */
package com.belremex.framework.core.common.tools

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Reused only when friendlyDateString gets the default pattern; any other pattern builds a new
 * formatter on each call.
 */
private val defaultFormatter : DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(defaultFriendlyDateFormat) }
private val dateWithDayFormatter : DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEEE, MM/dd/yyyy") }

/**
 * This is the system zone's offset right now, which can differ from the offset in effect on the
 * converted date across a daylight-saving change.
 */
fun currentZoneOffset(): ZoneOffset {
    return OffsetDateTime.now().offset
}

fun Date.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Date.toLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun Date.toUtcOffsetDateTime(): OffsetDateTime {
    return toOffsetDateTime(ZoneOffset.UTC)
}

fun LocalDate.toUtcOffsetDateTime(): OffsetDateTime {
    return this.atStartOfDay().atOffset(ZoneOffset.UTC)
}

/**
 * The default offset is read at call time, not fixed when the file loads.
 */
fun Date.toOffsetDateTime(atOffset: ZoneOffset = currentZoneOffset()): OffsetDateTime {
    return DateTimeUtils.toInstant(this).atOffset(atOffset)
}

/**
 * Month.MARCH has value 3 and becomes 2, matching Calendar.MONTH numbering; toOneIndexedMonth
 * reverses this.
 */
fun Month.toZeroIndexedMonth(): Int {
    return this.value - 1
}

/**
 * Uses midnight in the system default zone, so the instant shifts with that zone's offset.
 */
fun LocalDate.toDate(): Date {
    return DateTimeUtils.toDate(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}

fun OffsetDateTime.toDate(): Date {
    return DateTimeUtils.toDate(this.toInstant())
}

fun dec31OfYear(year: Int): LocalDate {
    return LocalDate.of(year, Month.DECEMBER, 31)
}

fun firstDayOfYear(year: Int): LocalDate {
    return LocalDate.of(year, Month.JANUARY, 1)
}

/**
 * This is to be used with caution - It throws if used improperly!
 */
@Throws(ParseException::class)
fun parseDateUnsafe(value : String, format : String): LocalDate {
    // Throws when value does not match format.
    return LocalDate.parse(value, DateTimeFormatter.ofPattern(format))
}

fun LocalDateTime.toDate(offset: ZoneOffset = currentZoneOffset()): Date {
    // toEpochSecond drops nanoseconds, so a time of 12:00:00.750 becomes a Date ending in .000
    // milliseconds.
    return Date(this.toEpochSecond(offset) * 1000)
}

private const val defaultFriendlyDateFormat = "MM/dd/yy"
fun LocalDate.friendlyDateString(format : String = defaultFriendlyDateFormat) : String {
    // Each call compares against today's date in the system zone.
    val today = LocalDate.now()
    return when {
        this.isEqual(today) -> {
            "Today"
        }
        this.isEqual(today.plusDays(1)) -> {
            "Tomorrow"
        }
        this.isEqual(today.minusDays(1)) -> {
            "Yesterday"
        }
        else -> {
            val formatter = if (format == defaultFriendlyDateFormat) defaultFormatter else DateTimeFormatter.ofPattern(format)
            formatter.format(this)
        }
    }
}

fun LocalDate.friendlyFormatWithDay() : String {
    val today = LocalDate.now()
    return when {
        this.isEqual(today) -> {
            "Today"
        }
        this.isEqual(today.plusDays(1)) -> {
            "Tomorrow"
        }
        this.isEqual(today.minusDays(1)) -> {
            "Yesterday"
        }
        else -> {
            dateWithDayFormatter.format(this)
        }
    }
}

/**
 * Return a boolean indicating if the date is today.
 */
fun Date.isToday(): Boolean {
    // Counts whole days between the two local dates, which is zero only when they fall on the same
    // calendar day.
    return ChronoUnit.DAYS.between(toLocalDate(), LocalDate.now()) == 0.toLong()
}

/**
 * Sets the seconds and milliseconds to zero for the given Date.
 */
fun Date.withoutSeconds(): Date {
    // The calendar uses the default zone and locale; 10:15:42.318 becomes 10:15:00.000.
    val calendar: Calendar = GregorianCalendar()
    calendar.time = this
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun Int.toOneIndexedMonth(): Int {
    return this + 1
}
