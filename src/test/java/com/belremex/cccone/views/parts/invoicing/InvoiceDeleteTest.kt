/*
 * Seeds one invoice scan, opens it and deletes it, answering YES in the confirmation dialog. The
 * scan must then be archived on the backend, not removed, and the list must show that it is empty.
 */
package com.belremex.cccone.views.parts.invoicing

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Deleting an invoice scan (confirmed) archives it on the server and drops it from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceDeleteTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aDeletedScanIsArchivedAndLeavesTheList() {
        // The seeded scan is for RO-1001 and is stored under 900, the key read back below.
        seedInvoiceScan(backend)
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        // The delete action is offered only once the scan's detail is open.
        awaitCompose(main) { "DELETE SCAN" in it }

        clickLast(main, "DELETE SCAN")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()   // YES
        // Runs the delete that the confirmation started before the list is checked.
        ShadowLooper.idleMainLooper()

        val list = awaitCompose(main) { "RO-1001" !in it }
        // The record still exists on the backend; only its status becomes Archived.
        assertEquals(InvoiceScanStatus.Archived, backend.invoicing.scans[900]!!.status)
        // With its only scan gone, the list shows its empty message.
        assertTrue(list.toString(), "No Invoices" in list)
    }
}
