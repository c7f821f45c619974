/*
 * Parses quoted date strings with the app's Gson and compares them to java.time values converted
 * to Date, covering short fractions, an explicit offset and three-digit milliseconds.
 */
package com.belremex.framework.core.common.serialization

import com.belremex.cccone.services.ServiceModule
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** Dates in the back end's answers, read through the app's shared Gson. */
class DateSerializerTest {
    private val gson = ServiceModule.provideGson()

    private fun read(text: String): Date = gson.fromJson("\"$text\"", Date::class.java)

    @Test
    fun aFractionOfOneOrTwoDigitsIsReadAsPartOfASecond() {
        // A one-digit fraction .5 must give 500 ms and .25 must give 250 ms, not 5 or 25; strings
        // without an offset are read in the system zone.
        assertEquals(Date.from(LocalDateTime.of(2026, 3, 2, 9, 30, 0, 500_000_000).atZone(ZoneId.systemDefault()).toInstant()),
            read("2026-03-02T09:30:00.5"))
        assertEquals(Date.from(LocalDateTime.of(2026, 3, 2, 9, 30, 0, 250_000_000).atZone(ZoneId.systemDefault()).toInstant()),
            read("2026-03-02T09:30:00.25"))
        // With -05:00 present, the offset decides the instant, not the system zone.
        assertEquals(Date.from(OffsetDateTime.parse("2026-03-02T09:30:00.500-05:00").toInstant()), read("2026-03-02T09:30:00.5-05:00"))
        assertEquals(Date.from(LocalDateTime.of(2026, 3, 2, 9, 30, 0, 123_000_000).atZone(ZoneId.systemDefault()).toInstant()),
            read("2026-03-02T09:30:00.123"))
    }
}
