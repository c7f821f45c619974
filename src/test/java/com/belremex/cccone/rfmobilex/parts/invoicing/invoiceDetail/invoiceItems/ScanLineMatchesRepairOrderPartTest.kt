/*
 * Builds scan lines that differ from one RO part in part number, in account or in whether there is
 * a part at all. Each goes through InvoiceItemModelFactory.fromInvoiceScanItem, and the test reads
 * isOrphaned from the model it returns.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A scanned line counts as matching its RO part (no "link to repair order" prompt) when account and part number agree,
 * the number compared without punctuation or case; otherwise it is an orphan.
 */
class ScanLineMatchesRepairOrderPartTest {
    /**
     * Only the seventh argument varies, giving accounts that differ by id, which is what the
     * account comparison sees.
     */
    private fun account(id: Int) = Account("P", "Parts", false, 0.0, "Parts", "Parts", id, "PA", "Parts", 1, true)
    /**
     * The RO part every line is compared with: number PN-100 on account 3.
     */
    private val roPart = RepairOrderPartInfo("PN-100", "Front bumper cover", 120.0, 100.0, 1, account(3), 7001, 1, 0)

    private fun orphaned(number: String, accountId: Int, ro: RepairOrderPartInfo?) = InvoiceItemModelFactory.fromInvoiceScanItem(
        InvoiceScanItem(1, 90, 7001, null, number, "BUMPER", "OEM", 1, 120.0, 100.0, 0.0, 100.0, 0.0, account(accountId), 1, false, null, InvoiceScanItemStatus.Scan),
        ro).isOrphaned

    @Test
    fun aLineMatchesItsRepairOrderPartByAccountAndNormalizedNumber() {
        // "pn 100." loses its case, space and dot to become pn100, the same as PN-100 without its
        // dash, so the line is not orphaned.
        assertEquals(false, orphaned("pn 100.", 3, roPart))
        assertEquals(true, orphaned("PN-101", 3, roPart))
        assertEquals(true, orphaned("PN-100", 4, roPart))   // same number on another account
        // With no RO part there is nothing to match, so the line is orphaned whatever its number
        // and account.
        assertEquals(true, orphaned("PN-100", 3, null))
    }
}
