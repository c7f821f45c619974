/*
 * Re-checks location permission and refreshes the time clock card to match. execute prompts only
 * while permission is undetermined, syncs hasEverAskedLocation, then reloads time clock data when
 * granted or only the content otherwise, and clears isLocationRecheckInFlight however it ends.
 */
package com.belremex.cccone.views.home.timeclock

import androidx.compose.runtime.MutableState
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import com.belremex.cccone.xrfmobile.services.location.LocationPermissionStatus
import java.util.concurrent.CancellationException

internal class TimeClockLocationRecheck(
    private val geoLocationService: IGeoLocationService,
    private val readHasEverAskedLocation: () -> Boolean,
    private val viewModel: TimeClockHomeCardViewModel,
    private val hasEverAskedLocation: MutableState<Boolean>,
    private val isLocationRecheckInFlight: MutableState<Boolean>,
) {

    suspend fun execute() {
        try {
            var status = geoLocationService.getPermissionStatus()
            if (status == LocationPermissionStatus.NotDetermined) {
                status = geoLocationService.requestLocationPermission()
            }
            // Read after any request so the state reflects a prompt made just now.
            hasEverAskedLocation.value = readHasEverAskedLocation()
            if (status != LocationPermissionStatus.Granted) {
                viewModel.refreshContentViewModel()
            } else {
                viewModel.refreshTimeClockData(true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            tracerX.traceError("TimeClock: location re-check on resume failed: ${e.message}", e)
            viewModel.refreshContentViewModel()
        } finally {
            isLocationRecheckInFlight.value = false
        }
    }
}
