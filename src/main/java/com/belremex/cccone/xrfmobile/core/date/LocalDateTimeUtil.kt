/*
 * Builds the shared date and time formats that the standard-string extensions use: a
 * month/day/year date pattern and a 12-hour time with an AM/PM marker. Each call creates a new
 * format instance.
 */
package com.belremex.cccone.xrfmobile.core.date

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.format.char

/**
 * Date Time Util
 */
class LocalDateTimeUtil
{
    companion object
    {
        /**
         * Gets a date format instance
         */
        @OptIn(FormatStringsInDatetimeFormats::class)
        fun getStandardDateFormat(twoDigitYear: Boolean = false): DateTimeFormat<LocalDateTime>
        {
            return if (twoDigitYear)
            {
                LocalDateTime.Format {
                    // The year is printed with two digits through "uu", and month and day are not
                    // padded, so a single-digit month or day prints as one character.
                    byUnicodePattern("M/d/uu")
                }
            }
            else
            {
                LocalDateTime.Format {
                    byUnicodePattern("M/d/uuuu")
                }
            }
        }

        /**
         * Gets a time format instance
         * Example: 5:04 PM
         */
        fun getStandardTimeFormat(): DateTimeFormat<LocalTime>
        {
            return LocalTime.Format {
                // The hour uses the 12-hour clock with no padding, while minute() pads to two
                // digits, so 17:04 gives 5:04 PM.
                amPmHour(Padding.NONE)
                char(':')
                minute()
                char(' ')
                amPmMarker("AM", "PM")
            }
        }
    }
}
