/*
 * Seeds a ready scan at facility 11, a processing scan at facility 11 and a ready scan at facility
 * 12, then opens the invoice list. Processing rows must come first. The ready scan must follow
 * under a day heading with its RO, vendor and number, and total. The other facility's scan must
 * not be shown.
 */
package com.belremex.cccone.views.parts.invoicing

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The Invoice tile lists the location's scans: the ones still processing first, then by day with RO, vendor, number, total. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceListTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theInvoiceListShowsProcessingAndReadyScansOfTheLocation() {
        seedInvoiceScan(backend)
        // A processing scan with no RO or vendor is shown as the placeholder row.
        backend.invoicing.scans[901] = InvoiceScan(invoiceExtractID = 901, repairFacilityID = 11, status = InvoiceScanStatus.Processing)
        // This scan belongs to facility 12 and is ready, so its RO number must not appear in this
        // location's list.
        backend.invoicing.scans[902] = InvoiceScan(invoiceExtractID = 902, repairFacilityID = 12, repairOrderNumber = "RO-ELSEWHERE", status = InvoiceScanStatus.ReadyForReview)

        val main = openInvoices(backend)

        val texts = awaitCompose(main) { "RO-1001" in it }
        // The texts are the failure message; the processing placeholder must fill the first three
        // entries.
        assertEquals(texts.toString(), listOf("PROCESSING", "Invoice", "Details will autofill"), texts.subList(0, 3))
        val row = texts.indexOf("RO-1001")
        // The entry before the RO is the TODAY heading; after it come the vendor and number, then
        // the total.
        assertEquals(listOf("TODAY", "RO-1001", "Acme Parts, INV-77", "$125.50"), texts.subList(row - 1, row + 3))
        assertFalse("RO-ELSEWHERE" in texts)
    }
}
