package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.LocationGeofenceSetting
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ProductionHours
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.SpecialProductionHours
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.PunchProcessType
import com.belremex.cccone.xrfmobile.core.date.fromUtc
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.GeoCoordinates
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import com.belremex.cccone.xrfmobile.services.location.checkGeofence
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Utility class for validating punch-related commands.
 *
 * This class provides methods to validate punch commands based on geofencing settings
 * and production hours.
 */
class PunchValidationUtil : KoinComponent {

    /**
     * Validates a given punch command based on the specified punch type and geofence settings.
     * Applies the appropriate geofence rules:
     * - For clock-in punches: checks clockInOnly, clockInAndClockOut, and allPunches settings
     * - For other punches (break, resume, switch work): checks only allPunches settings
     * - Without a punch type: checks clockInAndClockOut and allPunches settings
     *
     * This is a suspend function that should be called from a coroutine context.
     *
     * @param punchProcessType The type of punch (ClockIn, Break, Resume, SwitchWork).
     * @param geofenceSettings The geofence settings to apply.
     * @return GeoCoordinates? The current location coordinates if geofence validation is applied,
     *         or null if no geofence settings are configured.
     * @throws PunchValidationException If validation fails (e.g., location access denied, outside geofence
     *         or outside production hours).
     */
    suspend fun validatePunchCommand(
        punchProcessType: PunchProcessType?,
        geofenceSettings: GetGeofenceSettingsByWorkerResponse?
    ): GeoCoordinates? = coroutineScope {
        val settings = geofenceSettings?.geofenceSettings
        // With no geofence settings the whole check is skipped, including production hours. The
        // caller gets null and no location is read.
        if (geofenceSettings == null || settings.isNullOrEmpty()) {
            return@coroutineScope null
        }

        // Any failure from the location service, including a denied permission, is rethrown as
        // LocationAccessError with the cause kept. The geofence and hours checks never run without
        // a coordinate.
        val currentCoordinate = try {
            val locationService: IGeoLocationService = get()
            locationService.getCurrentLocation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw PunchValidationException(
                PunchValidationFailureReason.LocationAccessError,
                "Location access is required to validate punch command",
                e
            )
        }

        // The when has no else branch, so adding a PunchProcessType value forces a choice of rules
        // here. A null type, with no kind of punch given, applies the ClockInAndClockOut and
        // AllPunches rules.
        val geofencePunchApplicabilityTypes = when (punchProcessType) {
            PunchProcessType.ClockIn -> listOf(
                GeofencePunchApplicabilityType.ClockInOnly,
                GeofencePunchApplicabilityType.ClockInAndClockOut,
                GeofencePunchApplicabilityType.AllPunches
            )
            PunchProcessType.Break, PunchProcessType.Resume, PunchProcessType.SwitchWork -> listOf(
                GeofencePunchApplicabilityType.AllPunches
            )
            null -> listOf(
                GeofencePunchApplicabilityType.ClockInAndClockOut,
                GeofencePunchApplicabilityType.AllPunches
            )
        }

        // This resolves to the member overload taking the type list. The nested call on the
        // coordinate pair goes to the imported location-service function.
        val isAllowed = checkGeofence(
            geofencePunchApplicabilityTypes,
            settings,
            currentCoordinate
        )

        if (!isAllowed) {
            throw PunchValidationException(
                PunchValidationFailureReason.OutOfGeofenceArea,
                "Punching is not allowed outside of the geofence area."
            )
        }

        // Both checks always run, so a missing ProductionHours throws NoProductionHoursAvailable
        // even for a worker inside the geofence. Special hours can only narrow the regular window,
        // never widen it.
        val isWithinProductionHours = isWithinProductionHours(geofenceSettings.productionHours)
        val isWithinSpecialProductionHours = isWithinSpecialProductionHours(geofenceSettings.specialProductionHours)

        if (!isWithinProductionHours || !isWithinSpecialProductionHours) {
            throw PunchValidationException(
                PunchValidationFailureReason.OutsideProductionHours,
                "Punching is not allowed outside of production hours."
            )
        }

        currentCoordinate
    }

    /**
     * Checks if the given coordinates are within the defined geofence areas.
     * Filters geofence settings by applicability types and checks if any applicable geofence
     * contains the given coordinate within its radius.
     *
     * @param geofencePunchApplicabilityTypes List of applicability types to check against.
     * @param settings List of geofence settings to check.
     * @param currentCoordinate The current coordinate to check.
     * @return `true` if the coordinate is within any applicable geofence or no geofence applies,
     *         `false` otherwise.
     */
    internal fun checkGeofence(
        geofencePunchApplicabilityTypes: List<GeofencePunchApplicabilityType>,
        settings: List<LocationGeofenceSetting>,
        currentCoordinate: GeoCoordinates
    ): Boolean {
        val applicableSettings = settings.filter {
            geofencePunchApplicabilityTypes.contains(it.geofencePunchApplicability)
        }

        // When no setting applies to this punch kind the location is not restricted. For example,
        // a Break punch passes when only ClockInOnly fences exist.
        if (applicableSettings.isEmpty()) {
            return true
        }

        // Any single matching fence is enough. Fences are alternatives, not all required, and each
        // radius is in feet.
        val result = applicableSettings.any { locationGeofenceSetting ->
            val currentGeofence = GeoCoordinates(
                locationGeofenceSetting.fenceLatitude,
                locationGeofenceSetting.fenceLongitude
            )

            checkGeofence(
                currentCoordinate,
                currentGeofence,
                locationGeofenceSetting.fenceRadiusFt
            ).isWithinRadius
        }

        tracerX.traceDebug(
            "Geofence check result: $result for current coordinate: $currentCoordinate and applicable settings: $applicableSettings"
        )

        return result
    }

    /**
     * Checks if current time is within the configured production hours.
     * Supports times crossing midnight by clamping times to the current date.
     *
     * @param productionHours The production hours configuration to check against.
     * @param now The current date and time to check against (defaults to current time).
     * @return `true` if the current time is within production hours, `false` otherwise.
     * @throws PunchValidationException If production hours are missing.
     */
    internal fun isWithinProductionHours(productionHours: ProductionHours?, now: LocalDateTime = LocalDateTime.now()): Boolean {
        if (productionHours == null) {
            throw PunchValidationException(
                PunchValidationFailureReason.NoProductionHoursAvailable,
                "Production hours are not configured for this shop location."
            )
        }

        val dayOfWeek = now.dayOfWeek
        val (isOpen, open, close) = when (dayOfWeek) {
            DayOfWeek.SUNDAY -> Triple(productionHours.sundayIsOpen, productionHours.sundayOpenTime, productionHours.sundayCloseTime)
            DayOfWeek.MONDAY -> Triple(productionHours.mondayIsOpen, productionHours.mondayOpenTime, productionHours.mondayCloseTime)
            DayOfWeek.TUESDAY -> Triple(productionHours.tuesdayIsOpen, productionHours.tuesdayOpenTime, productionHours.tuesdayCloseTime)
            DayOfWeek.WEDNESDAY -> Triple(productionHours.wednesdayIsOpen, productionHours.wednesdayOpenTime, productionHours.wednesdayCloseTime)
            DayOfWeek.THURSDAY -> Triple(productionHours.thursdayIsOpen, productionHours.thursdayOpenTime, productionHours.thursdayCloseTime)
            DayOfWeek.FRIDAY -> Triple(productionHours.fridayIsOpen, productionHours.fridayOpenTime, productionHours.fridayCloseTime)
            DayOfWeek.SATURDAY -> Triple(productionHours.saturdayIsOpen, productionHours.saturdayOpenTime, productionHours.saturdayCloseTime)
        }

        // A closed day refuses punches before its times are looked at.
        if (!isOpen) {
            return false
        }

        // Open and close must both be present. Either missing, or either failing to parse, refuses
        // the punch and logs a warning rather than throwing.
        if (open == null || close == null) {
            tracerX.traceWarning("Production hours are not configured for today. Open: $open, Close: $close")
            return false
        }

        // Parse times - keep original dates to detect midnight crossing
        val openDate = open?.let { 
            // The stored value is a full UTC date-time. It is turned into local time, and its date
            // is kept so a span across midnight can be told apart.
            TimeClockUtil.parsePunchInDateTime(it)?.fromUtc()
        }
        val closeDate = close?.let { 
            TimeClockUtil.parsePunchInDateTime(it)?.fromUtc()
        }

        if (openDate == null || closeDate == null) {
            tracerX.traceWarning("Unable to parse production hours. Open: $open, Close: $close")
            return false
        }

        // Reject an open dateTime at or after the close dateTime
        if (openDate >= closeDate) {
            tracerX.traceWarning("Production hours are configured with an open dateTime later than the close dateTime. Open: $openDate, Close: $closeDate")
            return false
        }

        // Try to set the calendar date to the current date
        // If the date crosses midnight, set it to max of current date. 
        val dateCloseTime = if(closeDate.date > now.date) {
            LocalDateTime(
                date = now.date,
                time = LocalTime(23, 59, 59)
            )
        }
        else {
            closeDate
        }

        // If the date crosses midnight, set it to min of current date.
        val dateOpenTime = if(openDate.date < now.date) {
            LocalDateTime(
                date = now.date,
                time = LocalTime(0, 0, 0)
            )
        }
        else {
            openDate
        }

        // Compare times only
        val nowTime = now.time
        val dateOpenTimeTime = dateOpenTime.time
        val dateCloseTimeTime = dateCloseTime.time

        // Current time must be <= close AND >= open
        return nowTime <= dateCloseTimeTime && nowTime >= dateOpenTimeTime
    }

    /**
     * Checks if current time is within special production hours for today's date.
     * If no special hours are found for today's date, returns true.
     * Supports times crossing midnight by clamping times to the current date.
     *
     * @param specialProductionHours List of special production hours configurations.
     * @param now The current date and time to check against (defaults to current time).
     * @return `true` if the current time is within special production hours or no special hours
     *         are configured for today's date, `false` otherwise.
     */
    internal fun isWithinSpecialProductionHours(specialProductionHours: List<SpecialProductionHours>?, now: LocalDateTime = LocalDateTime.now()): Boolean {
        // Special hours are optional. Having none, or none dated today, leaves the decision to the
        // regular production hours alone.
        if (specialProductionHours.isNullOrEmpty()) {
            return true
        }

        val today = now.date
        // Only the first entry matching today is used. A specialDate that is not ISO yyyy-MM-dd
        // makes LocalDate.parse throw rather than being skipped.
        val specialHoursForToday = specialProductionHours.find {
            !it.specialDate.isNullOrBlank() && LocalDate.parse(it.specialDate) == today
        }

        if (specialHoursForToday == null) {
            return true
        }

        // isOpen must be explicitly true (not null or false)
        val isOpen = specialHoursForToday.isOpen ?: return false
        if (!isOpen) {
            return false
        }

        val open = specialHoursForToday.openTime
        val close = specialHoursForToday.closeTime
        if (open == null || close == null) {
            tracerX.traceWarning("Special production hours are not configured for today. Open: $open, Close: $close")
            return false
        }

        // Parse times - keep original dates to detect midnight crossing
        val openDate = open?.let { 
            TimeClockUtil.parsePunchInDateTime(it)?.fromUtc()
        }
        val closeDate = close?.let { 
            TimeClockUtil.parsePunchInDateTime(it)?.fromUtc()
        }

        if (openDate == null || closeDate == null) {
            tracerX.traceWarning("Unable to parse special production hours. Open: $open, Close: $close")
            return false
        }

        // Reject an open dateTime at or after the close dateTime
        if (openDate >= closeDate) {
            tracerX.traceWarning("Special production hours are configured with an open dateTime later than the close dateTime. Open: $openDate, Close: $closeDate")
            return false
        }

        // If the date crosses midnight, set it to max of current date.
        val dateCloseTime = if(closeDate.date > now.date) {
            LocalDateTime(
                date = now.date,
                time = LocalTime(23, 59, 59)
            )
        }
        else {
            closeDate
        }

        // If the date crosses midnight, set it to min of current date.
        val dateOpenTime = if(openDate.date < now.date) {
            LocalDateTime(
                date = now.date,
                time = LocalTime(0, 0, 0)
            )
        }
        else {
            openDate
        }

        // Compare times only
        val nowTime = now.time
        val dateOpenTimeTime = dateOpenTime.time
        val dateCloseTimeTime = dateCloseTime.time

        // Current time must be <= close AND >= open
        return nowTime <= dateCloseTimeTime && nowTime >= dateOpenTimeTime
    }
}
