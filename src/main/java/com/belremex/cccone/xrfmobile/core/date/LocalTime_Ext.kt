/*
 * Formats a LocalTime with the standard 12-hour AM/PM time format, for example 5:04 PM.
 */
package com.belremex.cccone.xrfmobile.core.date

import kotlinx.datetime.LocalTime
import kotlinx.datetime.format

/**
 * Local Time Extensions - Instance
 */

fun LocalTime.toStandardTimeString(): String
{
    return this.format(LocalDateTimeUtil.getStandardTimeFormat())
}
