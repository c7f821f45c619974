/*
 * Turns durations held as seconds into display text, and parses and formats punch timestamps for
 * time-card screens. Every method sits on a stateless companion object, so calls need no order.
 * Timestamp strings all go through parsePunchInDateTime, which accepts a zone-less ISO local
 * date-time or an ISO instant read in UTC. The display formatters then pass the result through
 * fromUtc, while the elapsed-second methods treat both ends as UTC. Most methods turn null or
 * unparseable input into fixed text, an empty string or a fallback count.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.core.date.fromUtc
import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import kotlin.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeClockUtil {
    companion object {
        /**
         * Integer division truncates, so 119 seconds gives 1 minute; null passes through as null.
         */
        fun minutesFromSeconds(seconds: Long?): Long? {
            return seconds?.div(60)
        }

        /**
         * Hours are not wrapped at 24, so 90000 seconds gives "25h 0m  0s". As a worked case, 3725
         * gives 1 hour, 125 % 3600 / 60 = 2 minutes and 5 seconds, rendered as "1h 2m  5s".
         */
        fun formattedTotalHours(totalHoursInSeconds: Long?): String {
            if (totalHoursInSeconds == null) return "0h 0m 0s"
            val hours = totalHoursInSeconds / 3600
            val minutes = (totalHoursInSeconds % 3600) / 60
            val seconds = totalHoursInSeconds % 60
            return "${hours}h ${minutes}m  ${seconds}s"
        }
        /**
         * Same split as formattedTotalHours but drops seconds, so 3725 gives "1h 2m" and 59 gives
         * "0h 0m".
         */
        fun formattedTotalHoursForHeader(totalHoursInSeconds: Long?): String {
            if (totalHoursInSeconds == null) return "0h 0m"
            val hours = totalHoursInSeconds / 3600
            val minutes = (totalHoursInSeconds % 3600) / 60
            return "${hours}h ${minutes}m"
        }

        /** Converts a decimal duration in hours to seconds. */
        fun hoursToSeconds(value: Double?): Long =
            value?.toDuration(DurationUnit.HOURS)?.inWholeSeconds ?: 0

        /**
         * With no argument it formats the current time from LocalDateTime.now(). amPmHour shows 0
         * and 12 as 12, and fields keep their default zero padding, so 15:05:09 renders its time
         * part as "03:05:09 PM".
         */
        fun clockedOutFormattedDateTime(dateTime: LocalDateTime? = null): String {
            val formatter = LocalDateTime.Format {
                monthNumber()
                char('/')
                day()
                char('/')
                year()
                char(' ')
                amPmHour()
                char(':')
                minute()
                char(':')
                second()
                char(' ')
                amPmMarker("AM", "PM")
            }
            return formatter.format(dateTime ?: LocalDateTime.now())
        }

        /**
         * Produces a countdown clock that grows only as needed: 3725 gives "01:02:05", 65 gives
         * "01:05", and 5 gives "05".
         */
        fun formattedBreakTimerText(remainingTimeInSeconds: Long): String {
            val hours = remainingTimeInSeconds / 3600        // Whole hours
            val minutes = (remainingTimeInSeconds % 3600) / 60  // Minutes within the hour
            val seconds = remainingTimeInSeconds % 60         // Remaining seconds

            // Pad minutes/seconds manually to show "02", "05", etc.
            val paddedMinutes = if (minutes < 10) "0" else ""
            val paddedSeconds = if (seconds < 10) "0" else ""

            // Build the final string
            // Only show hours if it's > 0, pad hours if needed
            return buildString {
                // Hours of 10 or more are appended unpadded, so 36000 gives "10:00:00".
                if (hours > 0) {
                    if (hours < 10) {
                        append("0$hours:")
                    } else {
                        append("$hours:")
                    }
                }
                // Show minutes if the total is > 0 or if hours > 0
                if (hours > 0 || minutes > 0) {
                    append("$paddedMinutes$minutes:")
                }
                // Always show seconds
                append("$paddedSeconds$seconds")
            }
        }

        // Format duration text for break (e.g., "1h 30 Min", "2h", "45 Min")
        fun formattedBreakDurationText(durationInSeconds: Long): String {
            val hours = durationInSeconds / 3600
            val minutes = (durationInSeconds % 3600) / 60

            // Seconds are dropped. 5400 gives "1h 30 Min", and 7200 gives "2h " with its trailing
            // space. Under 60 seconds neither part is appended, so the result is an empty string.
            return buildString {
                if (hours > 0) {
                    append("${hours}h ")
                }
                if (minutes > 0) {
                    append("$minutes Min")
                }
            }
        }

        /**
         * The hour is unpadded but minutes and seconds are zero-padded, so 21:05:03 starts
         * "9:05:03 PM, " before the month name, day and year.
         */
        fun formattedPunchConfirmationDateTime(date: LocalDateTime): String {
            val formatDate = LocalDateTime.Format {
                amPmHour(padding = Padding.NONE)
                char(':')
                minute(padding = Padding.ZERO)
                char(':')
                second(padding = Padding.ZERO)
                char(' ')
                amPmMarker("AM", "PM")
                char(',')
                char(' ')
                monthName(
                    MonthNames(
                        january = "January",
                        february = "February",
                        march = "March",
                        april = "April",
                        may = "May",
                        june = "June",
                        july = "July",
                        august = "August",
                        september = "September",
                        october = "October",
                        november = "November",
                        december = "December"
                    )
                )
                char(' ')
                day()
                char(' ')
                year()
            }
            return formatDate.format(date)
        }

        /**
         * Blank or null input gives null. An ISO local date-time is parsed first. If that throws,
         * the string is read as an Instant, which needs an offset such as a trailing Z, and is
         * converted to UTC wall-clock time. If both fail, getOrNull yields null.
         */
        fun parsePunchInDateTime(value: String?): LocalDateTime? {
            if (value.isNullOrBlank()) return null
            return runCatching {
                LocalDateTime.parse(value)
            }.recoverCatching {
                Instant.parse(value).toLocalDateTime(TimeZone.UTC)
            }.getOrNull()
        }

        fun elapsedSecondsFromPunchDateTimes(
            punchInDateTime: String?,
            punchOutDateTime: String?,
            fallbackSeconds: Long = 0L
        ): Long {
            // The fallback is clamped to zero or more on every exit path, so a negative fallback
            // never leaks out.
            if (punchInDateTime.isNullOrBlank()) return fallbackSeconds.coerceAtLeast(0L)
            if (punchOutDateTime.isNullOrBlank()) return fallbackSeconds.coerceAtLeast(0L)

            return runCatching {
                val start = parsePunchInDateTime(punchInDateTime)?.toInstant(TimeZone.UTC)
                val end = parsePunchInDateTime(punchOutDateTime)?.toInstant(TimeZone.UTC)
                // return@runCatching leaves only the lambda, so an unparseable side yields the
                // clamped fallback instead of returning from the method.
                if (start == null || end == null) return@runCatching fallbackSeconds.coerceAtLeast(0L)
                (end - start).inWholeSeconds.coerceAtLeast(0L)
            }.getOrDefault(fallbackSeconds.coerceAtLeast(0L))
        }

        /**
         * Both ends are read as UTC, so no zone offset or daylight shift enters the count. The
         * result is negative when end precedes start, with no clamping here.
         */
        fun getDifferenceInSeconds(start: LocalDateTime, end: LocalDateTime): Long {
            return start.toInstant(TimeZone.UTC).until(end.toInstant(TimeZone.UTC), DateTimeUnit.SECOND)
        }

        /**
         * Returns "" when parsing fails. Otherwise the value passes through fromUtc and is
         * formatted with a zero-padded hour, such as "09:05 PM".
         */
        fun formatPunchHistoryTime(dateTimeString: String?): String {
            val dateTime = parsePunchInDateTime(dateTimeString)?.fromUtc() ?: return ""
            val formatter = LocalDateTime.Format {
                amPmHour()
                char(':')
                minute()
                char(' ')
                amPmMarker("AM", "PM")
            }
            return formatter.format(dateTime)
        }

        /**
         * yearTwoDigits(2000) prints the last two digits of the year, and the markers are
         * lowercase, giving a shape like "MM/DD/YY hh:mm pm".
         */
        fun formatPaysheetTimeCardDateTime(dateTimeString: String?): String {
            val dateTime = parsePunchInDateTime(dateTimeString)?.fromUtc() ?: return ""
            val formatter = LocalDateTime.Format {
                monthNumber()
                char('/')
                day()
                char('/')
                yearTwoDigits(2000)
                char(' ')
                amPmHour()
                char(':')
                minute()
                char(' ')
                amPmMarker("am", "pm")
            }
            return formatter.format(dateTime)
        }

        /**
         * Gives a shape like "Monday, MM/DD/YY" from the fromUtc-shifted value, or "" when parsing
         * fails.
         */
        fun formatPaysheetTimeCardDisplayDate(dateTimeString: String): String {
            val dateTime = parsePunchInDateTime(dateTimeString)?.fromUtc() ?: return ""
            val formatter = LocalDateTime.Format {
                dayOfWeek(
                    DayOfWeekNames(
                        monday = "Monday",
                        tuesday = "Tuesday",
                        wednesday = "Wednesday",
                        thursday = "Thursday",
                        friday = "Friday",
                        saturday = "Saturday",
                        sunday = "Sunday"
                    )
                )
                char(',')
                char(' ')
                monthNumber()
                char('/')
                day()
                char('/')
                yearTwoDigits(2000)
            }
            return formatter.format(dateTime)
        }

        /**
         * A null duration skips let and returns null rather than "0h 0m", so callers can hide the
         * field.
         */
        fun formatPunchHistoryDuration(punchItem: PunchTypeItem): String? {
            return punchItem.durationInSeconds?.let { formattedTotalHoursForHeader(it) }
        }
    }
}
