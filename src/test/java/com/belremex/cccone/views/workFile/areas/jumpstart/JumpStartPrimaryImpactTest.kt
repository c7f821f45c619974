/*
 * Checks that when the workfile has no primary impact, SMART AI ESTIMATE first asks for one, and
 * that the chosen point is saved before JumpStart's first call. The prompt is a Compose dialog, so
 * the test collects its semantics nodes. promptNodes walks the view tree of each showing dialog,
 * roots finds the Compose roots in it, and all flattens each root's semantics tree depth first,
 * parent before children. Field lookups and clicks then go by position in that flattened order.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickNode
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.tapSmartEstimate
import com.belremex.cccone.testing.viewsOf
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Branch: without a primary impact, SMART AI ESTIMATE asks for one first; JumpStart then runs with the chosen impact. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartPrimaryImpactTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theImpactChosenInThePromptIsSentWithTheVehicle() {
        // Clearing primaryPOI on the seeded workfile is what makes the prompt appear.
        seedJumpStartWorkfile(backend).primaryPOI = null
        tapSmartEstimate(backend)
        // Waits until some node in a shown dialog carries the prompt's title text.
        await { promptNodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Primary impact required" } } }

        // The "Primary" field opens the list of impact points; the user picks Right Side and confirms with OK.
        val field = promptNodes().indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Primary" }
        // drop(field + 1) skips the Primary field and every node before it; if the field is
        // missing, indexOfFirst gives -1 and the search starts at the first node.
        clickNode(promptNodes().drop(field + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        // Right Side is expected to be stored on the vehicle as POI3.
        viewsOf<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == "Right Side" }.performClick()
        // Lets the main looper run queued work for up to one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Takes the first node whose text is exactly OK in the flattened order.
        clickNode(promptNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "OK" } })

        // The test launches the JumpStart activity itself once its intent has been seen.
        launchStarted(awaitStarted { it.component?.className == JumpstartActivity::class.java.name })
        // Waits until the begin call has reached the backend.
        await { backend.requests.any { it.endsWith("jumpstart-stp/1-begin") } }
        // The workfile with the chosen impact is saved before JumpStart begins.
        assertEquals(PointOfImpact.POI3, backend.workfiles.getValue(501).vehicleInfo.primaryPOI)
        // The locked workfile update must be logged before the first request ending in 1-begin; an
        // index of -1 fails the range.
        assertTrue(backend.requests.toString(), backend.requests.indexOf("POST api/rfmobile/workfile/updateWithLock") in 0 until backend.requests.indexOfFirst { it.endsWith("1-begin") })
    }

    /** The semantics nodes of the shown Compose dialogs (the impact prompt). */
    private fun promptNodes(): List<SemanticsNode> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> roots(d.window!!.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() } }

    /**
     * Searches the view tree depth first; the search stops at a RootForTest, so any roots nested
     * inside it are not collected.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Pre-order flattening, in which a node comes before all of its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
