/*
 * Runs EstimateViewModel under Robolectric with a bare Application and feeds it a fixed
 * EstimateResult through a hand-built IEstimateController. The shown helper sets the US locale,
 * runs getEstimateAsync on a blocking coroutine and idles the main looper so posted updates land
 * before the properties are read. A native estimate must show its lines and totals. Other
 * platforms, a total-loss supplement and a network error must each show the no-estimate view with
 * a matching text.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.EstimateTotals
import com.belremex.cccone.services.workfile.EstimateError
import com.belremex.cccone.services.workfile.EstimateResult
import com.belremex.cccone.services.workfile.EstimateState
import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.services.workfile.IEstimateController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/** What the estimate tab shows for each answer of the back end: a native estimate's lines and totals, or which "no estimate" text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // the view model alone, no app start
class EstimateAnswerDisplayTest {
    private fun shown(answer: EstimateResult): EstimateViewModel {
        // Currency text depends on the default locale; US gives a dollar sign and a dot as the
        // decimal separator.
        Locale.setDefault(Locale.US)
        // The controller returns the given answer from getEstimate and its result from
        // currentEstimate, reports NotLoaded, and never reports being disposed.
        val controller = object : IEstimateController {
            override fun currentEstimate() = answer.result
            override fun currentEstimateState(): EstimateState = EstimateState.NotLoaded
            override fun resetState() = true
            override suspend fun getEstimate() = answer
            override fun isDisposed() = false
            override fun dispose() {}
        }
        // Idling the looper after the coroutine lets values posted to the main thread reach the
        // fields that the asserts read.
        return EstimateViewModel(controller).also { runBlocking { it.getEstimateAsync() }; ShadowLooper.idleMainLooper() }
    }

    /**
     * One line and fixed totals; the supplement number defaults to S01, and each case sets the
     * platform.
     */
    private fun estimate(platform: String, supplement: String = "S01") = Estimate().apply {
        estimatingPlatform = platform; latestSupplementNumber = supplement
        estimateLineItems = listOf(EstimateLineItem().apply { description = "Hood"; extPrice = 100.0 })
        totals = EstimateTotals().apply { grandTotal = 987.65; totalPartAmt = 100.0 }
    }

    @Test
    fun aNativeEstimateShowsItsLinesAndTotals() {
        val model = shown(EstimateResult(estimate("n")))
        // A grand total of 987.65 prints as $987.65 and parts of 100.0 print as $100.00, always
        // with two decimals.
        assertEquals(listOf(false, true, "$987.65", "$100.00"), listOf(model.isNoEstimateViewVisible, model.isGrandTotalsVisible, model.grandTotal, model.totalPartsAmount))
        assertEquals(3, model.lines.value!!.size)   // header, the line, footer
    }

    @Test
    fun otherAnswersShowWhyThereIsNoEstimate() {
        // Every non-native answer must show the no-estimate view and hide the totals before its
        // text is returned.
        fun text(answer: EstimateResult) = shown(answer).let { assertEquals(true to false, it.isNoEstimateViewVisible to it.isGrandTotalsVisible); it.noEstimateText }
        assertEquals("Use CCC ONE Desktop\n to view estimate", text(EstimateResult(estimate("M"))))
        assertEquals("No estimate lines", text(EstimateResult(estimate("M", "TTL"))))   // a total loss, whatever its platform
        assertEquals("No internet connection", text(EstimateResult(error = EstimateError(GlobalErrors.NetworkError))))
    }
}
