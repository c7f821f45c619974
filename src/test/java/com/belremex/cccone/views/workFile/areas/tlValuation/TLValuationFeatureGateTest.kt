/*
 * Checks the workfile menu's feature gate. A valuation assignment is seeded, and the workfile menu
 * is opened for a user with no feature codes. The menu is then read as a list of titles.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.menuTitles
import com.belremex.cccone.testing.openWorkfileMenu
import com.belremex.cccone.testing.seedValuationAssignment
import com.belremex.cccone.testing.valuationUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Rule: valuation requests are offered only to users with the valuation feature code (VSCOP). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TLValuationFeatureGateTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun withoutTheValuationFeatureCodeTheMenuOffersNoValuationRequest() {
        seedValuationAssignment(backend)

        // An empty featureCodes list means the user lacks the valuation code.
        val titles = menuTitles(openWorkfileMenu(backend, valuationUser(featureCodes = emptyList())))

        // "Note" being present proves the menu was built, so the missing entry below is
        // meaningful; the titles are printed as the failure message.
        assertTrue(titles.toString(), "Note" in titles)
        assertFalse(titles.toString(), "Valuation Request" in titles)
    }
}
