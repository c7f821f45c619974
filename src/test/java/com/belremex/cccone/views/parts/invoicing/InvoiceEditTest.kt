package com.belremex.cccone.views.parts.invoicing

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import com.belremex.cccone.testing.typeInto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** E44: an invoice scan is edited and saved, then finished as a draft invoice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceEditTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anEditedScanIsSavedAndFinishedAsADraftInvoice() {
        seedInvoiceScan(backend)
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        awaitCompose(main) { "Invoice Detail" in it }

        typeInto(main, "INV-77", "INV-78")
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        assertEquals("INV-78", backend.invoicing.scans[900]!!.invoiceNumber)

        // Finish (the vendor is not electronic: a draft invoice), which closes the scan's screens
        clickLast(main, "Finish")
        val list = awaitCompose(main) { "Invoice Detail" !in it && "Acme Parts, INV-78" in it }
        val invoice = backend.invoicing.invoices.values.single()
        assertEquals(InvoiceStatus.Draft, invoice.status)
        assertEquals("INV-78", invoice.invoiceNumber)
        assertEquals(invoice.id, backend.invoicing.scans[900]!!.invoiceID)
        assertTrue(list.toString(), backend.failures.isEmpty())
    }
}
