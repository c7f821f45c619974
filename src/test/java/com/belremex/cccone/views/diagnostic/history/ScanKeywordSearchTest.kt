/*
 * Types an owner's name into the filter sheet's search box, submits it with the keyboard's Done
 * action, and checks that the list narrows to that owner's scan. The screen then shows the keyword
 * in double quotes as a separate text, while the owner's name itself still shows in the row.
 * Before filtering, the test checks that a two-scan list shows neither the empty state nor the
 * footer warning.
 */
package com.belremex.cccone.views.diagnostic.history

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScansView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The search box's keyword goes to the back end without the quotes that the screen shows it in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanKeywordSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aKeywordNarrowsTheScansToTheMatchingOwner() {
        backend.addUser(shopUser)
        // The two scans have different owners, so a keyword that matches one owner can be told
        // apart from no filtering at all.
        seedScan(backend, 77, "Cruz", """"phase":0,"scanType":0""")
        seedScan(backend, 78, "Ng", """"phase":2,"scanType":0""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Diagnostics")
        awaitTrue("the scan list") { shownTexts(main).containsAll(listOf("Cruz", "Ng")) }
        // A list with scans shows neither the no-results state nor the footer's warning (it is for 100 scans or more).
        assertTrue(shownTexts(main).toString(), shownTexts(main).none { it == "No results" || it.startsWith("Only the 100") })

        viewsOf<DiagnosticScansView>(main.window.decorView).single().filterButton.performClick()
        ShadowLooper.idleMainLooper()
        // The sheet holds exactly one text field, the search box, and single fails otherwise.
        val search = viewsOf<EditText>(ShadowDialog.getLatestDialog().window!!.decorView).single()
        search.setText("Ng")
        // Submits the keyword through the field's Done action, as the keyboard's Done key would.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Only the matching owner's scan remains, and the bare name is still among the shown texts
        // as that row's owner.
        awaitTrue("the filtered list") { "Cruz" !in shownTexts(main) && "Ng" in shownTexts(main) }
        // The quoted keyword is a shown text of its own, apart from the owner's name in the row.
        assertTrue(shownTexts(main).toString(), "\"Ng\"" in shownTexts(main))
    }
}
