/*
 * Edits a seeded scan and saves it, then tries to finish it. The first finish is refused because
 * an invoice with the same vendor and number already exists. "Edit invoice" returns to the detail,
 * a new number is saved, and the second finish makes a draft invoice. A second scan then opens,
 * and the backend must have logged no failures during the whole run.
 */
package com.belremex.cccone.views.parts.invoicing

import android.content.DialogInterface
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.answerDialog
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.fieldTexts
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import com.belremex.cccone.testing.typeInto
import com.belremex.cccone.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** An invoice scan is edited and saved, then finished as a draft invoice; a finish that the server refuses goes back to
 *  editing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceEditTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anEditedScanIsSavedAndFinishedAsADraftInvoice() {
        // The tax is set to 4.5 so the tax field shows "4.50", the text typeInto looks for below.
        val scan = seedInvoiceScan(backend).copy(taxAmount = 4.5)
        // The changed copy is stored back under 900, so the app reads the new tax.
        backend.invoicing.scans[900] = scan
        // An invoice of Acme Parts with number INV-78 exists already: finishing the scan as INV-78 is refused
        backend.invoicing.invoices[5] = WorkfileInvoiceDetail(id = 5, vendorId = 501, invoiceNumber = "INV-78")
        // A second scan, opened after the first is finished
        backend.workfiles[3002] = WorkFile().apply { id = 3002; repairFacilityID = 11; repairOrderNumber = "RO-1002" }
        // The second scan copies the first and changes its ids, RO and number to INV-90, so each
        // scan can be told apart on screen.
        backend.invoicing.scans[901] = scan.copy(invoiceScanID = 91, invoiceExtractID = 901, repairOrderNumber = "RO-1002", repairOrderID = 3002, invoiceNumber = "INV-90")
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        awaitCompose(main) { "Invoice Detail" in it }

        // Changing INV-77 to INV-78 gives this scan the same number as invoice 5, which makes the
        // first finish fail.
        typeInto(main, "INV-77", "INV-78")
        typeInto(main, "4.50", "13.75")   // the tax, within 0 to 999,999.99: taken
        // Waits until 13.75 is shown, so the next entry starts from an accepted value.
        waitUntil { "13.75" in fieldTexts(main) }
        typeInto(main, "13.75", "123456789")   // 1,234,567.89: refused
        // Saving moves on to Confirm Parts and stores the edits on the backend.
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        assertEquals("INV-78", backend.invoicing.scans[900]!!.invoiceNumber)
        // Saving keeps 13.75, so the over-range entry was not applied; the delta of 0.0 asks for
        // an exact match.
        assertEquals(13.75, backend.invoicing.scans[900]!!.taxAmount!!, 0.0)

        // Finish is refused (duplicate vendor and invoice number): "Edit invoice" goes back to the scan's detail
        clickLast(main, "Finish")
        // Only dialogs still showing count, so an earlier dismissed dialog cannot satisfy the
        // wait.
        waitUntil { dialogTexts(showingOnly = true).any { "same vendor and invoice number" in it } }
        // The negative button is "Edit invoice", which goes back to the scan's detail.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        awaitCompose(main) { "Invoice Detail" in it }   // typed into at once, while the items screen still leaves
        // INV-79 is used by no existing invoice, so the next finish goes through.
        typeInto(main, "INV-78", "INV-79")
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }

        // Finish (the vendor is not electronic: a draft invoice), which closes the scan's screens
        clickLast(main, "Finish")
        // The list row shows the vendor and the new number once the scan's screens have closed.
        awaitCompose(main) { "Invoice Detail" !in it && "Acme Parts, INV-79" in it }
        // The finished invoice is the only one apart from seeded invoice 5; single() fails if
        // finishing made none or several.
        val invoice = backend.invoicing.invoices.values.single { it.id != 5L }
        assertEquals(InvoiceStatus.Draft, invoice.status)
        assertEquals("INV-79", invoice.invoiceNumber)
        // The scan now points to the invoice made from it.
        assertEquals(invoice.id, backend.invoicing.scans[900]!!.invoiceID)

        // The next scan opens
        ComposeSemantics.click(main, "RO-1002")
        // The second scan's number appears in the fields, which shows that its detail opened.
        waitUntil { "INV-90" in fieldTexts(main) }
        // The failure log is the message, so a failing run shows what the backend rejected.
        assertTrue(backend.failures.toString(), backend.failures.isEmpty())
    }
}
