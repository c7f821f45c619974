/*
 * Builds an error report from an exception and a message, checks its text and crash flag, binds it
 * into ErrorReportView, and reads three labels. The helper runs once as a crash and once as a
 * non-crash, so the two wordings come from the same input.
 */
package com.belremex.cccone.views.error

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.rfmobilex.error.ErrorReportFactory
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An error report holds the message and stack trace; the report screen words a crash and a non-crash error differently. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ErrorReportWordingTest {

    /**
     * Returns the name, message and details label texts, in that order, for a report built with
     * the given fatal flag.
     */
    private fun shown(fatal: Boolean): List<String> {
        val report = ErrorReportFactory().createInstance(IllegalStateException("disk full"), "Saving the photo failed", fatal)
        // The message is the given text, a blank line, the stack trace header, and then the
        // exception's class name and message.
        assertTrue(report.message, report.message.startsWith("Error: Saving the photo failed\n\nStackTrace: \njava.lang.IllegalStateException: disk full"))
        // fatal passes straight through to isCrash.
        assertEquals(fatal, report.isCrash)
        // The view is built on the application context and filled by bindErrorReport, with no
        // activity needed.
        val view = ErrorReportView(RuntimeEnvironment.getApplication()).apply { bindErrorReport(report) }
        return listOf(R.id.reportNameLabel, R.id.reportMessageLabel, R.id.reportDetailsLabel)
            .map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun aCrashAndAnUnexpectedErrorAreWordedApart() {
        val crash = shown(fatal = true)
        assertEquals("Crash report found", crash[0])
        // Only this fragment of the message label is checked, and the words around it are not
        // pinned.
        assertTrue(crash[1], crash[1].contains(" Unexpectedly Quit at "))
        // The details label begins with the report's message.
        assertTrue(crash[2], crash[2].startsWith("Error: Saving the photo failed"))

        val error = shown(fatal = false)
        assertEquals("Unexpected report", error[0])
        // The non-crash message label uses its own fragment, distinct from the crash wording.
        assertTrue(error[1], error[1].contains(" encountered an unexpected error at "))
    }
}
