package com.belremex.cccone.views.common.roSearch

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.typeInto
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

/** Job 69: from an invoice's detail, the RO search finds the shop's repair order and picking it sets it on the invoice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PickRepairOrderTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun searchingFindsTheRepairOrderAndPickingItSetsIt() {
        seedInvoiceScan(backend)
        seedWorkfile(backend, 502, "J-502")   // RO-502
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        awaitCompose(main) { "Invoice Detail" in it }

        clickLast(main, "RO-1001")
        val request = awaitStarted { it.component?.className == RoSearchActivity::class.java.name }
        val search = launchStarted(request)
        awaitCompose(search) { "Search workfiles" in it }
        typeInto(search, "", "RO-502")
        awaitCompose(search) { "RO-502" in it }
        clickLast(search, "RO-502")
        ShadowLooper.idleMainLooper()
        assertTrue(search.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        awaitCompose(main) { "RO-502" in it && "2HGFC2F59KH500001" in it }   // the picked RO and its vehicle
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        assertEquals("RO-502", backend.invoicing.scans[900]!!.repairOrderNumber)
        assertEquals(502L, backend.invoicing.scans[900]!!.repairOrderID?.toLong())
    }
}
