package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.app.ui.inputFilter.CurrencyInputFilter
import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Confirm Parts totals: received lines plus freight and tax, measured against the invoice total (the Finish variance rule). */
class InvoiceTotalsVarianceTest {
    private val parts = Account("P", "Parts", false, 0.0, "Parts", "Parts", 3, "PA", "Parts", 1, true)

    private fun line(cost: Double, received: Boolean) = InvoiceScanItem(
        1, 90, 7001, null, "PN", "PART", "OEM", 1, cost, cost, 0.0, cost, 0.0, parts, 1, received, null, InvoiceScanItemStatus.Scan)

    @Test
    fun onlyReceivedLinesWithFreightAndTaxCountAgainstTheInvoiceTotal() {
        val lines = listOf(line(100.005, true), line(40.0, false))

        val short = InvoiceItemsViewModel.calculateTotals(lines, 120.0, 10.0, 8.25)
        assertEquals(118.26, short.invoiceTotal, 0.0)          // 100.005 + 10 + 8.25, the pending line left out
        assertEquals(1.75, short.variance!!, 0.0)              // 120 - 118.255, rounded once
        assertTrue(short.hasVariance)
        assertTrue(short.varianceDisplay, short.varianceDisplay!!.endsWith("1.75 variance"))   // symbol after the locale

        val balanced = InvoiceItemsViewModel.calculateTotals(lines, 118.255, 10.0, 8.25)
        assertFalse(balanced.hasVariance)
        assertEquals(null, balanced.varianceDisplay)
    }

    @Test
    fun anInvoicedPartsDiscountIsTheShareOfListPriceSaved() {
        val item = WorkfileInvoiceItem(1, 90, 7001, null, null, parts, "PN", "PART", 1, 50.0, 40.0, null, null, null, 0.0, "g", 1)
        assertEquals(20.0, item.discountPercent, 1e-9)   // cost 40 against list 50
    }

    @Test
    fun aTaxLeftWithOnlyItsPointIsTaken() {
        // Every digit of the tax deleted, its point left: taken, as an empty field is
        assertFalse(CurrencyInputFilter(0.0, 999999.99).filter("."))
    }
}
