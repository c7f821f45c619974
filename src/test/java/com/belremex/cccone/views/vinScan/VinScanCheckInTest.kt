/*
 * Checks VIN check-in end to end. The backend decodes the VIN to one vehicle and scanVin runs the
 * scanner. The test fills the owner's first and last name fields, taps the create button and waits
 * for WorkfileActivity to be started. The workfile id in that intent is used to look up the
 * backend's record. That record must hold the VIN, the decoded model and one contact with the
 * entered last name.
 */
package com.belremex.cccone.views.vinScan

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.testing.DeviceCamera
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.scanVin
import com.belremex.cccone.views.workFile.WorkfileActivity
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** VIN scan check-in: the user films a vehicle's VIN barcode, enters the owner, and the app creates the workfile and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, DeviceCamera::class])
class VinScanCheckInTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun scanningAVinCreatesAWorkfileForTheVehicleAndItsOwner() {
        val vin = "1HGCM82633A004352"
        backend.vinDecodes[vin] = listOf(VinDecodeVehicle().apply {
            year = 2003; makeCode = "HOND"; makeName = "Honda"; modelName = "Accord"; bodyStyleName = "4D Sedan"; engineName = "2.4L"
        })
        val scanner = scanVin(backend, vin)

        (awaitView(scanner) { it.id == R.id.firstNameEditText } as TextInputEditText).setText("Dana")
        (awaitView(scanner) { it.id == R.id.lastNameEditText } as TextInputEditText).setText("Cruz")
        awaitView(scanner) { it.id == R.id.createWorkfileBtn }.performClick()

        val opened = awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        // getValue throws when the backend has no workfile with that id, so a wrong or missing id
        // fails here.
        val created = backend.workfiles.getValue(opened.getLongExtra("WORKFILE_ID", 0))
        assertEquals(vin, created.vehicleInfo.vin)
        assertEquals("Accord", created.vehicleInfo.modelName)
        // single fails unless exactly one contact was saved.
        assertEquals("Cruz", created.contacts.single().lastName)
    }
}
