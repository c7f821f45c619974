/*
 * Seeds the options vehicle with no option group code and opens workfile J-525 on its Options tab.
 * It expects the load error message in a window, and no request naming vehicleoptiongroups ever
 * sent.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedOptionsVehicle
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.windowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Fault: a standard vehicle without an option group code stops the options load with an error (no option groups asked for). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class VehicleOptionsLoadErrorTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aStandardVehicleWithoutAnOptionGroupShowsTheLoadError() {
        // The null leaves the standard vehicle without an option group code, which is the case
        // under test.
        seedOptionsVehicle(backend, null)

        val workfile = openWorkfile(backend, "J-525")
        showTab(workfile, "OPTIONS")

        // The message is matched with contains, so other text around it in the same view does not
        // matter.
        await { windowTexts().any { it.contains("Unable to load vehicle options") } }
        // This is checked after the error shows, so the option groups were not requested at any
        // point before it.
        assertEquals(false, backend.requests.toList().any { it.contains("vehicleoptiongroups") })
    }
}
