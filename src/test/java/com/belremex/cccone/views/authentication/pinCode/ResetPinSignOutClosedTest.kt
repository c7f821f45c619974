/*
 * Starts a PIN reset and builds the sign-in library's activity from its recorded intent. After
 * waiting for the browser intent, it pauses and resumes that activity as if the browser were
 * closed without a redirect. The app must still reach the login screen, and a fresh start must
 * show the introduction.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.testing.resetPin
import com.belremex.cccone.views.authentication.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A user who closes the sign-out page instead of finishing it still gets the PIN reset and the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ResetPinSignOutClosedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun closingTheSignOutPageStillResetsThePin() {
        resetPin(backend)
        // The sign-in library's own activity (the PIN screen's notification-permission request may lie under it)
        val started = awaitStarted { it.component?.className == "com.okta.webauthenticationui.ForegroundActivity" }
        @Suppress("UNCHECKED_CAST")
        val foreground = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
        // This ACTION_VIEW intent is the sign-out page opened in the browser.
        awaitStarted { it.action == Intent.ACTION_VIEW }
        foreground.pause().resume() // the browser is closed: the app comes back without the sign-out redirect

        awaitStarted { it.component?.className == LoginActivity::class.java.name }
        // A visible introView on a new start shows that the PIN was forgotten.
        assertEquals(View.VISIBLE, launchApp().findViewById<View>(R.id.introView).visibility)
    }
}
