/*
 * Seeds the time clock shop, places the device north of it and signs in, then waits for the card's
 * "OUTSIDE GEOFENCE" text. It then checks that no CLOCK IN button is offered and that no punch
 * command reached the back end.
 */
package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.testing.DeviceLocation
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedTimeClockShop
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Rule: away from the shop's geofence the time clock card offers no clocking in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TimeClockGeofenceTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun outsideTheShopsGeofenceTheCardRefusesClockingIn() {
        seedTimeClockShop(backend)
        DeviceLocation.at(40.1, -75.0)   // about 7 miles north of the shop's 500 ft fence
        signInToHome(backend, "pat.lee", "secret")

        // The card fills in after sign-in, so the test waits for the error text before the
        // negative checks. Without the wait, "CLOCK IN" could be absent merely because the card
        // has not loaded yet.
        ScreenWindows.await("the geofence error") { "OUTSIDE GEOFENCE" in ScreenWindows.texts() }
        assertTrue(ScreenWindows.texts().toString(), "CLOCK IN" !in ScreenWindows.texts())
        // An empty command list shows that nothing was sent, beyond the button simply being
        // hidden.
        assertTrue(backend.timeClock.punchCommands.isEmpty())
    }
}
