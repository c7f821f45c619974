package com.belremex.cccone.views.workFile.areas.vehicleOption

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedOptionsVehicle
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View
import standin.backend.StandInBackend

/** C25 fault: a standard vehicle without an option group code stops the options load with an error (no option groups asked for). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class VehicleOptionsLoadErrorTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aStandardVehicleWithoutAnOptionGroupShowsTheLoadError() {
        seedOptionsVehicle(backend, null)

        val workfile = openWorkfile(backend, "J-525")
        showTab(workfile, "OPTIONS")

        await { windowTexts().any { it.contains("Unable to load vehicle options") } }
        assertEquals(false, backend.requests.toList().any { it.contains("vehicleoptiongroups") })
    }

    /** The texts shown in all of the app's windows (the error alert may sit in its own window). */
    @Suppress("UNCHECKED_CAST")
    private fun windowTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.toList().flatMap { shownTexts(it) }
    }
}
