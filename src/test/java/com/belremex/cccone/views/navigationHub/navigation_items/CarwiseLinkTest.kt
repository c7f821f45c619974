/*
 * Seeds one shop that has the review link turned on and a review-page address. The test taps the
 * drawer item and checks that the started intent is a VIEW of exactly that address. The browser
 * lies outside the app, so the test checks only the intent, not any page content.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.content.Intent
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.tapDrawerItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The drawer's Carwise item opens the shop's Carwise page in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CarwiseLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun carwiseOpensTheShopsPage() {
        // The flag and the address are set together; the assertion below expects the exact address
        // given here.
        backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply {
            repairFacilityID = 11; name = "Main St"; isCarwiseEnabled = true; carwiseShopUrl = "https://reviews.example/shops/main-st"
        }
        val main = homeScreen(backend)

        tapDrawerItem(main, "Carwise")

        // The intent the app started is inspected instead of any shown page.
        val page = awaitStarted()
        // A VIEW action leaves the choice of app to the system, as a browser link does.
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://reviews.example/shops/main-st", page.dataString)
    }
}
