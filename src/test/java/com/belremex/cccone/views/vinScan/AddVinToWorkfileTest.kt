/*
 * Checks end to end that a VIN can be added to an existing workfile whose vehicle is empty. The
 * backend gets a decode result for the VIN, a repair facility and a workfile. Camera permission is
 * granted and the DeviceCamera shadow is installed so that the scanner can run. The test opens the
 * workfile on its VEHICLE tab, taps the add button, builds the scanner activity and creates its
 * camera surfaces. It films a Code 39 barcode of the VIN until the decode request reaches the
 * backend. It then waits for the scanner to finish, for the VIN to show on the tab and for the add
 * button to disappear, and finally checks the saved vehicle after closing.
 */
package com.belremex.cccone.views.vinScan

import android.Manifest
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.testing.DeviceCamera
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.filmBarcode
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** From a workfile's vehicle tab the user films the vehicle's VIN barcode; the decoded vehicle is shown on the tab and saved to the workfile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, DeviceCamera::class])
class AddVinToWorkfileTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aVinScannedFromTheVehicleTabIsAddedToTheWorkfile() {
        val vin = "1HGCM82633A004352"
        // Keyed by the exact VIN string; the answer is a single decoded vehicle that carries codes
        // as well as names.
        backend.vinDecodes[vin] = listOf(VinDecodeVehicle().apply {
            year = 2003; makeCode = "HOND"; makeName = "Honda"; modelName = "Accord"; bodyStyleName = "4D Sedan"; engineName = "2.4L"
            cccRefID = "STD-77"; vehicleType = "PC"; modelCode = "ACC"; bodyStyleCode = "4DS"; engineCode = "24L"; stdVehOptCod = "OG1"
        })
        backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply { repairFacilityID = 11; name = "Main St" }
        // An empty Vehicle leaves the tab without a VIN, which is the state in which the add
        // button is shown.
        seedWorkfile(backend).vehicleInfo = Vehicle()
        // Permission and the camera shadow are both in place before the scanner starts and before
        // its surfaces are created below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        DeviceCamera.install()
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "VEHICLE")

        awaitView(workfile) { it.id == R.id.fabContainer }.performClick()
        val scanner = launchStarted(awaitStarted { it.component?.className == VinScannerActivity::class.java.name })
        DeviceCamera.createSurfaces(scanner)
        // Frames are filmed until the predicate holds, which here means the backend has logged the
        // decode request.
        filmBarcode(vin, BarcodeFormat.CODE_39) { "POST api/rfmobile/workfile/decodeVin" in backend.requests }
        await { scanner.isFinishing }

        awaitView(workfile) { it is TextView && it.text.toString() == vin }
        // The identified vehicle takes no other VIN: the add button goes, its Vin scan label with it.
        await { "Vin scan" !in shownTexts(workfile) }
        // Closing waits until the backend's copy of workfile 501 carries the VIN. The model name
        // then shows that the rest of the decode was saved too.
        closeWorkfile(workfile) { backend.workfiles.getValue(501).vehicleInfo.vin == vin }
        assertEquals("Accord", backend.workfiles.getValue(501).vehicleInfo.modelName)
    }
}
