/*
 * Seeds RO 3001 with two parts and a scan from an electronic vendor that has two lines. The first
 * line is linked to RO item 7001 and the second to none. The test checks how each line is shown,
 * opens a part detail, and links the second line to the grille part. After both lines are
 * received, Finish must complete the invoice with both links and mark one unit received on each RO
 * part.
 */
package com.belremex.cccone.views.parts.invoicing

import android.content.DialogInterface
import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.domainobjects.repairer.RFAppPartAccount
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.answerDialog
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickIconOf
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.fieldTexts
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * The invoice's lines are shown against the RO's parts; a line opens its part detail; a line not found on
 * the RO is matched to an RO part; with every line received, Finish completes the invoice and the RO's parts
 * count as received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceLineItemsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * One account is shared by every line and RO part, so account matching plays no part in this
     * test.
     */
    private val parts = Account("P", "Parts", false, 0.0, "Parts", "Parts", 3, "PA", "Parts", 1, true)

    /**
     * Builds a line of scan 90 where only the id, number, description, RO item and cost vary. A
     * null roItem leaves the line unlinked, which is why the second line shows as not found.
     */
    private fun line(id: Long, number: String, description: String, roItem: Long?, cost: Double) = InvoiceScanItem(
        id, 90, roItem, null, number, description, "OEM", 1, 120.0, cost, 0.0, cost, 0.0, parts, id.toInt(), false, null, InvoiceScanItemStatus.Scan)

    @Test
    fun linesAreMatchedToRepairOrderPartsAndReceived() {
        // A part account for the OEM type that every line uses.
        backend.referenceData.partAccounts.items += RFAppPartAccount("OEM", "Parts", 3, "P", "Parts", true, false, 30, 1, 0.0)
        // RO 3001 has two parts, with item ids 7001 (bumper) and 7002 (grille); both must show one
        // unit received at the end.
        backend.invoicing.repairOrderParts[3001] = listOf(
            RepairOrderPartInfo("PN-100", "Front bumper cover", 120.0, 100.0, 1, parts, 7001, 1, 0),
            RepairOrderPartInfo("PN-300", "Grille", 60.0, 50.0, 2, parts, 7002, 1, 0),
        )
        seedInvoiceScan(backend, listOf(line(1, "PN-100", "BUMPER COVER", 7001, 100.0), line(2, "PN-200X", "GRILLE ASSY", null, 25.5)), electronic = true)
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        awaitCompose(main) { "Invoice Detail" in it }
        // Saving the detail leads to the parts screen.
        clickLast(main, "Save")

        // The lines, each against its RO part
        val lines = awaitCompose(main) { "Confirm Parts" in it }
        // Each line's number is followed by its own description and then the matched RO part's
        // description. indexOf returns -1 for a missing number, and subList then throws.
        assertEquals(listOf("PN-100", "BUMPER COVER", "Front bumper cover"), lines.subList(lines.indexOf("PN-100"), lines.indexOf("PN-100") + 3))
        // An unlinked line shows the not-found text where an RO description would be.
        assertEquals(listOf("PN-200X", "GRILLE ASSY", "Not found on repair order"), lines.subList(lines.indexOf("PN-200X"), lines.indexOf("PN-200X") + 3))

        // Part detail of the first line
        clickLast(main, "PN-100")
        awaitCompose(main) { "Part Detail" in it }
        // The part detail must show the line's number and the RO part's description.
        assertTrue(fieldTexts(main).toString(), fieldTexts(main).containsAll(listOf("PN-100", "Front bumper cover")))
        ComposeSemantics.click(main, "BACK")
        // The detail closes before the next action, so the next click lands on the line list.
        awaitCompose(main) { "Part Detail" !in it }

        // Match the line that the RO lacks to the RO's grille, then receive the other line
        clickIconOf(main, "PN-200X")
        answerDialog(DialogInterface.BUTTON_NEGATIVE)   // YES: link it to a part of the RO
        // The picker lists the RO's parts, including the grille, once the link is confirmed.
        awaitCompose(main) { "Repair Order Parts" in it && "Grille" in it }
        clickLast(main, "Grille")
        // Once linked, the second line leaves the list shown.
        awaitCompose(main) { "Repair Order Parts" !in it && "PN-200X" !in it }
        clickIconOf(main, "PN-100")
        // The all-set message appears only when no line is left.
        awaitCompose(main) { "You're all set!" in it }

        clickLast(main, "Finish")
        awaitCompose(main) { "Confirm Parts" !in it && "SCAN INVOICE" in it }
        // single() requires that Finish made exactly one invoice.
        val invoice = backend.invoicing.invoices.values.single()
        assertEquals(InvoiceStatus.Completed, invoice.status)
        // Both lines keep their RO links: PN-100 to 7001 and PN-200X to the grille's 7002.
        assertEquals(mapOf("PN-100" to 7001L, "PN-200X" to 7002L), invoice.parts!!.associate { it.partNumber to it.repairOrderItemID })
        // Each RO part counts one unit received, in seeded order.
        assertEquals(listOf(1, 1), backend.invoicing.repairOrderParts[3001]!!.map { it.receivedQuantity.toInt() })
    }
}
