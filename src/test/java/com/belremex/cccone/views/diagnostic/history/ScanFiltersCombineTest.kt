/*
 * Signs a shop user in, seeds three scans that differ in phase and scan type, and picks three
 * filters in turn from the Diagnostics filter sheet, checking which owners are listed after each
 * pick. Each pick reopens the sheet, so earlier choices have to persist for the next one to add to
 * them. The chosen phases combine as either-or, and a scan type then keeps only the scans that
 * also match it.
 */
package com.belremex.cccone.views.diagnostic.history

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScansView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Filters picked one after another add up: phases widen the list (either phase), a scan type then narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanFiltersCombineTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun twoPhasesShowScansOfEitherAndATypeNarrowsThem() {
        backend.addUser(shopUser)
        // By this test's expectations, phase 0 lists under Pre-repair, phase 2 under Post-repair
        // and scanType 1 under Calibration. The third scan, phase 1 with scanType 1, matches no
        // chosen phase and never shows once a filter is set.
        seedScan(backend, 77, "Cruz", """"phase":0,"scanType":0""")
        seedScan(backend, 78, "Ng", """"phase":2,"scanType":1""")
        seedScan(backend, 79, "Lee", """"phase":1,"scanType":1""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Diagnostics")
        // The list fills after the back end answers, so awaitTrue polls until all three owners
        // show before any filter is touched.
        awaitTrue("the scan list") { shownTexts(main).containsAll(listOf("Cruz", "Ng", "Lee")) }

        // Opens the filter sheet from the scans view, idles the looper so the dialog is shown,
        // then taps the chip with the given text in the latest dialog. single fails the test when
        // the view or the chip is missing or found twice.
        fun pick(filter: String) {
            viewsOf<DiagnosticScansView>(main.window.decorView).single().filterButton.performClick()
            ShadowLooper.idleMainLooper()
            viewsOf<Chip>(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text == filter }.performClick()
        }
        pick("Pre-repair")
        // After the first pick, only the phase 0 scan remains.
        awaitTrue("pre-repair scans") { shownTexts(main).let { "Cruz" in it && "Ng" !in it && "Lee" !in it } }
        pick("Post-repair")
        awaitTrue("pre- or post-repair scans") { shownTexts(main).let { "Cruz" in it && "Ng" in it && "Lee" !in it } }
        pick("Calibration")
        // Adding Calibration drops the phase 0 scan, whose scanType is 0, and keeps the phase 2
        // scan, whose scanType is 1.
        awaitTrue("their calibrations") { shownTexts(main).let { "Cruz" !in it && "Ng" in it && "Lee" !in it } }
    }
}
