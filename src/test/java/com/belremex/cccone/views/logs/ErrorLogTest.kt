/*
 * Drives the app from sign-in to the menu's Error Log screen, saves the log through the system
 * document picker and reads the saved file back. StandInBackend serves the sign-in and is stopped
 * after each test. Robolectric's shadow of the log activity hands the picker's result back, as a
 * user's choice would.
 */
package com.belremex.cccone.views.logs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.belremex.framework.ui.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapBuildVersion
import com.belremex.cccone.testing.tapMenuItem
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** An error that the app traced is in the log that the Error Log screen of the menu saves to a document. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ErrorLogTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSavedErrorLogHoldsATracedError() {
        backend.addUser(shopUser)
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        // Taps the build version ten times before the log is opened; the final assertion expects
        // the text "Test error triggered" in the saved file.
        tapBuildVersion(main, 10)

        tapMenuItem(main, "Error Log")
        // Waits for the intent that starts the Error Log activity, then starts that activity so
        // its Save button exists.
        val log = startActivity(awaitStarted { it.component?.className == RFLogsActivity::class.java.name })
        log.findViewById<Button>(R.id.saveButton).performClick()
        // Save starts an ACTION_CREATE_DOCUMENT intent; the test needs that intent to have
        // something to answer.
        val picker = awaitStarted { it.action == Intent.ACTION_CREATE_DOCUMENT }
        // The user picks a place for the document
        val file = File.createTempFile("trace", ".txt")
        // Answers the picker with RESULT_OK and the temp file's Uri, so the app writes the log
        // into that file.
        shadowOf(log).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        awaitTrue("the saved log") { "Log saved." in shownTexts(log) }
        // The file text is the failure message, so a failing run shows what was actually saved.
        assertTrue(file.readText(), file.readText().contains("Test error triggered"))
    }
}
