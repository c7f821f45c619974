/*
 * Signs in a user with three feature codes whose home screen shows six quick-nav tiles. The test
 * opens the edit sheet from the last tile, taps the star on the Fast ID row and closes the sheet
 * through its scrim. The tiles are classic views but the sheet is Compose, so sheet nodes are
 * found through semantics text, content descriptions and click actions. The final check shows that
 * unstarring removed only Fast ID and kept the other tiles in order.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.homeUser
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.testing.windowComposeNodes
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The Edit tile opens the quick-nav editor; an item taken out of the favourites leaves the tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class EditQuickNavTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun unstarringAnItemRemovesItsTile() {
        // The three feature codes decide the extra tiles this user gets, as the first titles
        // assertion shows.
        val user = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("CCWRO", "CCKPI", "HRPAY"))
        val main = homeScreen(backend, user)
        // Both helpers query again on each call, so they see the tiles as they are after the sheet
        // closes.
        fun tiles() = shownViews(main) { it is QuickNavItemView }.map { it as QuickNavItemView }
        fun titles() = tiles().map { it.findViewById<TextView>(R.id.diag_qn_label).text.toString() }
        assertEquals(listOf("Scan", "Fast ID", "Diagnostics", "My Pay", "KPIs", "Edit"), titles())

        // Edit is the last tile, so last() opens the sheet.
        tiles().last().performClick()
        // Waits until a Compose node with the text "Fast ID" exists before looking for its row.
        waitUntil { windowComposeNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Fast ID" } == true } }
        // The star of the Fast ID row, then the sheet's scrim ("Close sheet")
        val row = windowComposeNodes().first { node -> node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Fast ID" } == true } }
        // Invoking the semantics OnClick action runs the same handler a tap would. The !! fails
        // loudly if the action carries no lambda.
        row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the star's state change settle before the sheet is closed.
        ShadowLooper.idleMainLooper()
        windowComposeNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The tiles update after the sheet closes, so the test waits for Fast ID to vanish.
        waitUntil { "Fast ID" !in titles() }

        assertEquals(listOf("Scan", "Diagnostics", "My Pay", "KPIs", "Edit"), titles())
    }
}
