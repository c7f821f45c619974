/*
 * Opens the repair-order search from an invoice, leaves it through its back control without
 * choosing a row, and checks that saving the invoice keeps the repair order it already had. The
 * search is a Compose screen, so the back control is found in its semantics tree and its click
 * action is invoked directly. The search activity's result is then passed to the main activity
 * through its shadow's receiveResult before the invoice is saved.
 */
package com.belremex.cccone.views.common.roSearch

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.searchRepairOrders
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Leaving the RO search with its back button picks nothing: the invoice keeps its repair order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CancelRepairOrderSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun leavingTheSearchByBackKeepsTheInvoicesRepairOrder() {
        // The triple holds the invoice's activity, the request code that receiveResult gets below,
        // and the search activity.
        val (main, request, search) = searchRepairOrders(backend)
        // A node counts as the back control when its content description contains "Back" as a
        // substring.
        fun isBack(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true
        // The clickable node is either the one described as Back or one whose direct children
        // include it, so a described icon inside a clickable container also matches. last takes
        // the final match in the node list.
        ComposeSemantics.nodes(search).last { it.config.getOrNull(SemanticsActions.OnClick) != null && (isBack(it) || it.children.any(::isBack)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The search activity must be finishing before its result code and intent are read.
        com.belremex.cccone.testing.await { search.isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Runs the main looper's queued work so the result reaches the invoice screen before Save
        // is tapped.
        ShadowLooper.idleMainLooper()
        clickLast(main, "Save")
        // Confirm Parts is the sign that the save went through, so the back end's record is read
        // only after it.
        awaitCompose(main) { "Confirm Parts" in it }
        // The stored number is the one the invoice had before the search, so the cancelled search
        // set nothing.
        assertEquals("RO-1001", backend.invoicing.scans[900]!!.repairOrderNumber)
    }
}
