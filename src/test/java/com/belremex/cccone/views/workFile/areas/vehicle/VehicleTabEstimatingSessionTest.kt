/*
 * Checks that an edit on the Vehicle tab travels through an open estimating session. Workfile 524
 * is seeded as drivable with standard vehicle SV-9, and the vehicle service is given that vehicle,
 * its option group and its saved options. The test opens the Options tab to start a session,
 * switches to the Vehicle tab, marks the vehicle not drivable and closes. It then expects a PUT of
 * the inspected vehicle information, a session save, and the workfile stored as not drivable.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOption
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** With an estimating session open (the Options tab opens one), a vehicle change on the Vehicle tab goes to the session and is saved by it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class VehicleTabEstimatingSessionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aVehicleChangeReachesTheEstimatingSession() {
        seedWorkfile(backend, 524, "J-524").vehicleInfo.apply { isDrivable = true; cccRefID = "SV-9" }
        backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply { repairFacilityID = 11; name = "Main St" }
        // The option groups below are stored under 'VC/OG-9', which pairs the 'VC' of the saved
        // options with this vehicle's optionGroupCode.
        backend.eaas.standardVehicles["SV-9"] = StandardVehicle(
            "SV-9", 2019, "Honda", "HO", "Civic", null, "CIV", null, null, null, null, "C", null, null, null, optionGroupCode = "OG-9",
        )
        backend.eaas.optionGroups["VC/OG-9"] = listOf(VehicleOptionGroup("G1", "Seats", listOf(VehicleOption("CLS", "Cloth Seats", type = VehicleOptionType.Standard))))
        backend.eaas.vehicleOptions[524] = VehicleOptions("SV-9", "VC", null, null, null, null)

        val workfile = openWorkfile(backend, "J-524")
        showTab(workfile, "OPTIONS")   // the Options tab opens the estimating session and loads the options
        // Waiting for the options GET makes sure the session is open before the Vehicle tab is
        // used. The version and session segments are matched by pattern because this test does not
        // fix them.
        await { backend.requests.toList().any { it.matches(Regex("GET estimating/v\\d+/[^/]+/vehicles/inspected/options")) } }
        showTab(workfile, "VEHICLE")
        tapText(workfile, "Is not drivable")
        // The close waits for the session's save POST, the point at which the change is expected
        // to be persisted.
        closeWorkfile(workfile) { backend.requests.toList().any { it.matches(Regex("POST estimating/v\\d+/[^/]+/save")) } }

        // The request list is the failure message, so a missing PUT shows every request that was
        // made.
        assertTrue(backend.requests.toString(), backend.requests.toList().any { it.matches(Regex("PUT estimating/v\\d+/[^/]+/vehicles/inspected/information")) })
        // The seeded true must now read false on the backend's copy of workfile 524.
        assertEquals(false, backend.workfiles[524]!!.vehicleInfo.isDrivable)
    }
}
