/*
 * Exercises the two kinds of pre-punch check in PunchValidationUtil. checkGeofence takes the fence
 * kinds that apply to a punch, the location's fence settings and a position, and passes when the
 * position is inside any fence whose kind is in that list. isWithinProductionHours reads the day's
 * slot of a ProductionHours whose times are UTC strings, and it throws when there are no hours at
 * all. isWithinSpecialProductionHours applies only to the dated day its entries name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType.AllPunches
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType.ClockInAndClockOut
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType.ClockInOnly
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.LocationGeofenceSetting
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ProductionHours
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.SpecialProductionHours
import com.belremex.cccone.xrfmobile.core.date.toUtc
import com.belremex.cccone.xrfmobile.services.location.GeoCoordinates
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the time clock applies before a punch: which geofences apply to which punch, and the shop's production hours. */
class PunchGeofenceAndProductionHoursTest {
    private val util = PunchValidationUtil()

    @Test
    fun onlyTheFencesOfThePunchKindApplyAndAnyOneOfThemIsEnough() {
        val shop = LocationGeofenceSetting(ClockInOnly, "Shop", null, 400, 40.0, -75.0)   // 400 ft = 122 m
        val yard = LocationGeofenceSetting(AllPunches, "Yard", null, 400, 40.01, -75.0)
        // The fence kinds a clock-in honours. A fence counts for a punch only when its kind is in
        // this list.
        val clockIn = listOf(ClockInOnly, ClockInAndClockOut, AllPunches)
        // One degree of latitude is about 111 km, so 0.0009° is about 100 m, inside the 122 m
        // radius.
        assertTrue(util.checkGeofence(clockIn, listOf(shop), GeoCoordinates(40.0009, -75.0)))    // 100 m away
        // 0.00126° is about 140 m. If the radius were read as 400 metres this point would pass;
        // only the conversion from feet rejects it.
        assertFalse(util.checkGeofence(clockIn, listOf(shop), GeoCoordinates(40.00126, -75.0)))  // 140 m: the radius is in feet
        // The point is about 1.1 km (0.01°) from shop but exactly at the centre of yard, and one
        // matching fence is enough.
        assertTrue(util.checkGeofence(clockIn, listOf(shop, yard), GeoCoordinates(40.01, -75.0)))
        // a break only minds AllPunches fences: far from the clock-in-only shop fence it is allowed, far from the yard not
        assertTrue(util.checkGeofence(listOf(AllPunches), listOf(shop), GeoCoordinates(41.0, -75.0)))
        // The point sits at the centre of shop, but shop does not apply to a break. Yard does
        // apply, and it is about 1.1 km away.
        assertFalse(util.checkGeofence(listOf(AllPunches), listOf(shop, yard), GeoCoordinates(40.0, -75.0)))
    }

    @Test
    fun punchesAreAllowedOnlyWithinTodaysOpenProductionHours() {
        // Wednesday 16 Dec 2026; the back end sends UTC date-times
        fun at(day: Int, h: Int) = LocalDateTime(2026, 12, day, h, 0)
        // Converts each local time to a UTC string, the form in which the hours are given to the
        // util.
        fun utc(t: LocalDateTime) = t.toUtc().toString()
        // Every day is left open with no times except the fourth group of three arguments, the
        // Wednesday under test, which gets the given open flag and span.
        fun wednesday(open: Boolean, from: LocalDateTime, to: LocalDateTime) = ProductionHours(
            true, null, null, true, null, null, true, null, null, open, utc(from), utc(to), true, null, null, true, null, null, true, null, null)
        val dayShift = wednesday(true, at(16, 8), at(16, 17))
        assertTrue(util.isWithinProductionHours(dayShift, at(16, 12)))
        assertFalse(util.isWithinProductionHours(dayShift, at(16, 18)))
        // 07:00 falls before the 08:00 start, and 18:00 above falls after the 17:00 end.
        assertFalse(util.isWithinProductionHours(dayShift, at(16, 7)))
        // A day flagged closed refuses even a time inside its span.
        assertFalse(util.isWithinProductionHours(wednesday(false, at(16, 8), at(16, 17)), at(16, 12)))
        // A span whose end comes before its start on the same day admits nothing, not even noon.
        assertFalse(util.isWithinProductionHours(wednesday(true, at(16, 17), at(16, 8)), at(16, 12)))
        // a night shift from Tuesday 22:00 runs on into Wednesday until 06:00
        val nightShift = wednesday(true, at(15, 22), at(16, 6))
        assertTrue(util.isWithinProductionHours(nightShift, at(16, 5)))
        assertFalse(util.isWithinProductionHours(nightShift, at(16, 7)))
        // Missing production hours are an error, not a false result: the call throws
        // PunchValidationException carrying NoProductionHoursAvailable.
        val missing = runCatching { util.isWithinProductionHours(null, at(16, 12)) }.exceptionOrNull() as PunchValidationException
        assertEquals(PunchValidationFailureReason.NoProductionHoursAvailable, missing.reason)
        // special hours narrow only the day they are dated for
        val closedToday = listOf(SpecialProductionHours("2026-12-16", false, null, null))
        // The entry closes the 16th. On the 17th it does not apply, and the check passes.
        assertFalse(util.isWithinSpecialProductionHours(closedToday, at(16, 12)))
        assertTrue(util.isWithinSpecialProductionHours(closedToday, at(17, 12)))
        // On the 16th only 09:00 to 11:00 counts, so 10:00 passes and 12:00 fails.
        val shortDay = listOf(SpecialProductionHours("2026-12-16", true, utc(at(16, 9)), utc(at(16, 11))))
        assertTrue(util.isWithinSpecialProductionHours(shortDay, at(16, 10)))
        assertFalse(util.isWithinSpecialProductionHours(shortDay, at(16, 12)))
    }
}
