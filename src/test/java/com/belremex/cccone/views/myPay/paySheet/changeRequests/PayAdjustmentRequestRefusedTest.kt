package com.belremex.cccone.views.myPay.paySheet.changeRequests

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.submitPayAdjustment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * G54 (error path): when HR payroll refuses the pay adjustment (its pay sheet is gone there), the app hides its
 * "Creating Pay Request..." spinner, shows the error and keeps the filled-in form for another try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PayAdjustmentRequestRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    private fun shownViewTexts(): List<String> {
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(WindowManagerGlobal.getInstance()) as List<View>).toList().flatMap { views(it) }
            .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    @Test
    fun aRefusedPayAdjustmentShowsTheErrorAndKeepsTheForm() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)

        submitPayAdjustment(backend) { backend.payroll.paysheets.clear() }
        ScreenWindows.await("the error, the spinner gone") { shownViewTexts().let { "Oops!  Something went wrong" in it && "Creating Pay Request..." !in it } }

        assertTrue(backend.payroll.payRequests.isEmpty())
        assertTrue(ScreenWindows.texts().toString(), ScreenWindows.texts().containsAll(listOf("Request Hours", "1.5", "Submit")))
    }
}
