package com.belremex.cccone.views.common.roSearch

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openInvoices
import com.belremex.cccone.testing.seedInvoiceScan
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.typeInto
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

/** Job 69: leaving the RO search with its back button picks nothing: the invoice keeps its repair order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CancelRepairOrderSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun leavingTheSearchByBackKeepsTheInvoicesRepairOrder() {
        seedInvoiceScan(backend)
        seedWorkfile(backend, 502, "J-502")   // RO-502
        val main = openInvoices(backend)
        awaitCompose(main) { "RO-1001" in it }
        ComposeSemantics.click(main, "RO-1001")
        awaitCompose(main) { "Invoice Detail" in it }

        clickLast(main, "RO-1001")
        val request = awaitStarted { it.component?.className == RoSearchActivity::class.java.name }
        val search = launchStarted(request)
        awaitCompose(search) { "Search workfiles" in it }
        typeInto(search, "", "RO-502")
        awaitCompose(search) { "RO-502" in it }
        fun isBack(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true
        ComposeSemantics.nodes(search).last { it.config.getOrNull(SemanticsActions.OnClick) != null && (isBack(it) || it.children.any(::isBack)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        com.belremex.cccone.testing.await { search.isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        ShadowLooper.idleMainLooper()
        clickLast(main, "Save")
        awaitCompose(main) { "Confirm Parts" in it }
        assertEquals("RO-1001", backend.invoicing.scans[900]!!.repairOrderNumber)
    }
}
