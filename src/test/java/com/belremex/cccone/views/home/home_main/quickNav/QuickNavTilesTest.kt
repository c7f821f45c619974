/*
 * Checks that the default home screen shows the Scan and Diagnostics quick-nav tiles in that
 * order, then taps Scan. The started intent must target VinScannerActivity and carry the check-in
 * mode, as its ordinal, under the "VinScan_MODE" extra.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The home screen's quick-nav tiles open the screens they name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class QuickNavTilesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theScanTileOpensTheVinScannerForCheckIn() {
        val main = homeScreen(backend)
        val tiles = shownViews(main) { it is QuickNavItemView }.map { it as QuickNavItemView }
        // The order is asserted, so tiles.first() below is known to be Scan.
        assertEquals(listOf("Scan", "Diagnostics"), tiles.map { it.findViewById<android.widget.TextView>(com.belremex.cccone.R.id.diag_qn_label).text.toString() })

        tiles.first().performClick()
        // Runs the click's queued work so the intent has been started before it is awaited.
        ShadowLooper.idleMainLooper()

        val scanner = awaitStarted()
        assertEquals(VinScannerActivity::class.java.name, scanner.component?.className)
        // -1 is returned when the extra is missing, and no ordinal equals it, so a missing mode
        // fails the check.
        assertEquals(VinScannerMode.CheckIn.ordinal, scanner.extras?.getInt("VinScan_MODE", -1))
    }
}
