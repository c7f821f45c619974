/*
 * Triggers reset PIN and completes the sign-out in the browser. It then checks for the login
 * screen, the logout request, and the introduction on a new start.
 */
package com.belremex.cccone.views.authentication.pinCode

import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.testing.resetPin
import com.belremex.cccone.testing.signOutInBrowser
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.intro.IntroView
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** "reset PIN" on the PIN screen signs out of the sign-in service, forgets the PIN and returns to the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ResetPinTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun resettingThePinSignsOutAndReturnsToTheLoginScreen() {
        // resetPin returns the PIN screen it used, kept here for the finishing check.
        val pinScreen = resetPin(backend)
        // Finishes the sign-out that resetPin started, unlike ResetPinSignOutClosedTest.
        signOutInBrowser()

        awaitStarted { it.component?.className == LoginActivity::class.java.name }
        // The PIN screen is finished on the way to the login screen.
        assertTrue(pinScreen.isFinishing)
        // The logout endpoint must have been called on the backend.
        assertTrue(backend.requests.toString(), "GET oauth2/default/v1/logout" in backend.requests)
        // The PIN is gone: the app starts with the introduction again
        val start = launchApp()
        assertEquals(View.VISIBLE, start.findViewById<IntroView>(R.id.introView).visibility)
    }
}
