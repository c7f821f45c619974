/*
 * Checks that losing the network at the moment the primary impact is confirmed leaves no
 * estimate-tab coroutine waiting. The test clears the seeded workfile's primary impact, taps SMART
 * AI ESTIMATE and picks Right Side in the prompt's list dialog. It then removes the active network
 * and taps OK. Finally it reaches the estimate tab's view controller through a private field read
 * by reflection, and counts the active child jobs of its coroutine context.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.clickNode
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.tapSmartEstimate
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.testing.windowComposeNodes
import com.belremex.cccone.views.workFile.WorkfileActivity
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController
import com.belremex.cccone.views.workFile.WorkfileViewController
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Branch: when the device is offline as the user confirms the primary impact, the prompt ends (cancelled) and the estimate tab stops waiting on it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartOfflineImpactTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun confirmingTheImpactOfflineEndsTheWaitForThePrompt() {
        // With no primary impact, the prompt has to appear.
        seedJumpStartWorkfile(backend).primaryPOI = null
        val workfile = tapSmartEstimate(backend)
        // The prompt for the primary impact: Right Side picked from its list (as JumpStartPrimaryImpactTest does).
        await { windowComposeNodes().any { "Primary impact required" in it.texts() } }
        val prompt = windowComposeNodes()
        // The editable "Primary" text marks the field, and the first clickable node after it is
        // taken as the control that opens the list.
        val field = prompt.indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Primary" }
        clickNode(prompt.drop(field + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        // The list is a classic dialog whose rows are TextViews, found by their text.
        viewsOf<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == "Right Side" }.performClick()
        // Runs queued main-thread work for up to a second, so the choice reaches the prompt before
        // OK.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The device loses its network just before the user taps OK.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Takes the last clickable node holding OK in window order.
        clickNode(windowComposeNodes().last { "OK" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null })

        // The estimate tab's coroutine that asked for the impact has ended (the prompt resumed it).
        val layout = (workfile as WorkfileActivity).workfileLayoutViewController
        // Reflection reads the private field, so its name must stay workfileViewController.
        val tabs = WorkfileLayoutViewController::class.java.getDeclaredField("workfileViewController").apply { isAccessible = true }.get(layout) as WorkfileViewController
        // The cast assumes the selected tab is the estimate tab.
        val estimateTab = tabs.getSelectedTabViewController() as EstimateViewController
        // !! fails if the context has no Job. Zero active children means the coroutine that asked
        // for the impact has ended.
        assertEquals("the estimate tab's running coroutines", 0, estimateTab.coroutineContext[Job]!!.children.count { it.isActive })
    }

    /**
     * Nodes without text give an empty list, so the any checks need no null handling.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
