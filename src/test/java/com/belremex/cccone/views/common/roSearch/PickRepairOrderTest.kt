/*
 * Picks a repair order on the search screen opened from an invoice and checks that it reaches both
 * the invoice screen and, after saving, the back end's record. The search activity's result is
 * handed to the main activity through its shadow. The saved record is checked for both the repair
 * order number and its numeric id.
 */
package com.belremex.cccone.views.common.roSearch

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.searchRepairOrders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** From an invoice's detail, the RO search finds the shop's repair order and picking it sets it on the invoice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PickRepairOrderTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun searchingFindsTheRepairOrderAndPickingItSetsIt() {
        // Same setup as the cancel test: the invoice's activity, the request code and the search
        // activity.
        val (main, request, search) = searchRepairOrders(backend)
        clickLast(search, "RO-502")
        ShadowLooper.idleMainLooper()
        // After the looper runs, the pick has already closed the search, so no further step is
        // needed before reading its result.
        assertTrue(search.isFinishing)
        // Delivers the search's result code and intent to the main activity under the request code
        // that started the search.
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        awaitCompose(main) { "RO-502" in it && "2HGFC2F59KH500001" in it }   // the picked RO and its vehicle
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        assertEquals("RO-502", backend.invoicing.scans[900]!!.repairOrderNumber)
        // repairOrderID is nullable and compared as a Long, so a missing id fails against 502.
        assertEquals(502L, backend.invoicing.scans[900]!!.repairOrderID?.toLong())
    }
}
