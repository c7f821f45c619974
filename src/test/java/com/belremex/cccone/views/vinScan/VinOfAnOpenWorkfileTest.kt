/*
 * Checks end to end that scanning a VIN already on an open workfile offers that workfile instead
 * of making a new one. The seeded workfile gets the VIN and an EstimateInfo, the backend also has
 * a decoded vehicle for the VIN, and scanVin drives the scanner to its result. The test finds the
 * owner's name in the scanner, climbs to the enclosing ListView and clicks its first row. It then
 * checks the workfile id in the started WorkfileActivity intent and that the backend still holds
 * only workfile 501.
 */
package com.belremex.cccone.views.vinScan

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.belremex.cccone.domainobjects.EstimateInfo
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.testing.DeviceCamera
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.scanVin
import com.belremex.cccone.views.workFile.WorkfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A scanned VIN that an open workfile of the shop already has leads to that workfile (the decode's workfiles take precedence over its vehicle): no new workfile is made. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, DeviceCamera::class])
class VinOfAnOpenWorkfileTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun scanningTheVinOfAnOpenWorkfileOffersAndOpensThatWorkfile() {
        val vin = "1HGCM82633A004352"
        seedWorkfile(backend).apply { vehicleInfo.vin = vin; estimateInfo = EstimateInfo() }
        backend.vinDecodes[vin] = listOf(VinDecodeVehicle().apply { year = 2019; makeCode = "HOND"; makeName = "Honda"; modelName = "Civic" })
        val scanner = scanVin(backend, vin)

        val owner = awaitView(scanner) { it is TextView && it.text.toString() == "Dana Cruz" }
        // Walks up the parents of the name view and stops at the first ListView; as? View ends the
        // sequence at the root, so first throws if no list encloses the name.
        val list = generateSequence(owner.parent as View?) { it.parent as? View }.first { it is ListView } as ListView
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))

        val opened = awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        // A missing extra reads as the default 0 and fails the check.
        assertEquals(501L, opened.getLongExtra("WORKFILE_ID", 0))
        // The key set staying at 501 alone shows that the click created no workfile.
        assertEquals(setOf(501L), backend.workfiles.keys.toSet())
    }
}
