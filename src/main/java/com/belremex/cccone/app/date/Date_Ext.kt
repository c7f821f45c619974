/*
 * Reads a Date's local date-time and reinterprets it as wall-clock time in the given zone,
 * returning that instant.
 */
package com.belremex.cccone.app.date

import com.belremex.framework.core.common.tools.toLocalDateTime
import java.util.Date
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun Date.convertFromTimeZone(zoneId: ZoneId): Date {
    val localDateTime = this.toLocalDateTime()
    val zonedDateTime = ZonedDateTime.of(localDateTime, zoneId)

    return Date(zonedDateTime.toInstant().toEpochMilli())
}
