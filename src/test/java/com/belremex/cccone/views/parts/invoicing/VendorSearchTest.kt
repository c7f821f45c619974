/*
 * Opens the seeded scan and waits for the RO's vendor list. It searches the vendor picker twice,
 * once with a match and once with none, then backs out. It then picks the RO's second vendor and
 * saves, so vendor 502 must be stored with scan 900.
 */
package com.belremex.cccone.views.parts.invoicing

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.searchVendors
import com.belremex.cccone.testing.seedInvoiceScan
import com.belremex.cccone.testing.shopVendor
import com.belremex.cccone.testing.vendor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend
import java.util.concurrent.TimeUnit

/** The invoice's vendor is picked from the vendors on its repair order (api/vendors/v1/ro/{roId}) and saved with the scan;
 *  a search lists only the shop's vendors whose names match. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class VendorSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aVendorOfTheRepairOrderIsChosenForTheInvoiceAndASearchFindsOnlyMatchingVendors() {
        seedInvoiceScan(backend)
        // This vendor comes only through the RO's vendor list, and it is the one picked later.
        backend.invoicing.vendors += vendor(502, "Bolt Supply")
        // This vendor is the shop's own and is found only by the search.
        backend.referenceData.vendors.items += shopVendor(503, "Coastal Glass Co")
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        // The detail must be shown and the RO's vendors must have been requested before the picker
        // is opened.
        awaitCompose(main) { "Invoice Detail" in it && "GET api/vendors/v1/ro/3001" in backend.requests }
        // Twenty rounds of idling the main looper 100 ms at a time, with short sleeps, let the
        // response post its result to the screen.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(25) }   // the RO's vendors arrive

        // A search lists only the shop's vendors whose names match, or says that none do
        clickLast(main, "Acme Parts")
        awaitCompose(main) { "ON THIS REPAIR ORDER" in it && "Invoice Detail" !in it }
        searchVendors(main, "GLASS")
        // The query's case differs from the vendor's name, so the search ignores case; the RO's
        // own vendor is not listed.
        awaitCompose(main) { "Coastal Glass Co" in it && "Acme Parts" !in it }
        searchVendors(main, "zzqx")
        // A query matching no name shows the empty message and no vendors.
        awaitCompose(main) { "No results found" in it && "Coastal Glass Co" !in it }
        // Backing out closes the picker without changing the vendor.
        main.onBackPressed()
        awaitCompose(main) { "Invoice Detail" in it && "RESULTS" !in it }

        clickLast(main, "Acme Parts")
        awaitCompose(main) { "ON THIS REPAIR ORDER" in it && "Bolt Supply" in it }
        clickLast(main, "Bolt Supply")
        // The picked vendor's name now shows on the detail.
        awaitCompose(main) { "Invoice Detail" in it && "Bolt Supply" in it && "ON THIS REPAIR ORDER" !in it }

        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        // The saved scan holds vendor 502, the one picked from the RO's list.
        assertEquals(502L, backend.invoicing.scans[900]!!.vendor!!.id)
    }
}
