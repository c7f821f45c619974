/*
 * Ends the session and removes the user from the back end, so the renewal login is refused as
 * well. The test opens My Account and waits for the "session expired" alert. It advances the app
 * clock five seconds for the alert to close itself, then checks that the next started activity is
 * the startup activity showing its intro.
 */
package com.belremex.cccone.app.ui.views.alerts.session

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.openStarted
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapNavigationItem
import com.belremex.cccone.testing.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * The other branch: the session has ended and the back end refuses the new login too (it no longer knows
 * the user). The alert turns to "Your session expired", and the app forgets the PIN and returns to its start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // My Account draws bitmaps with a color space, which only the native graphics make
class SessionRenewalRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefusedRenewalEndsInSessionExpiredAndTheAppStartsOver() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        val main = signInToHome(backend, "pat.lee", "secret")
        // Without a session the first call fails with 401. Without the user, the background login
        // that follows fails too.
        backend.sessions.clear()
        backend.users.remove("pat.lee")

        tapNavigationItem(main, "My Account")
        // The 401 opens the alert, whose new login runs in the background and is refused
        waitUntil { "Your session expired" in dialogTexts(showingOnly = true) }
        // The message is checked among the dialogs showing at this moment, and the list is printed
        // if it is missing.
        assertTrue(dialogTexts(showingOnly = true).toString(), "You'll need to log in again." in dialogTexts(showingOnly = true))
        // The alert closes itself 5 s later (the app's clock) and starts the app over
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Waits for the next activity start that has an explicit component, the restart the alert
        // launches.
        val start = awaitStarted { it.component != null }

        // The restart goes to AppStartupActivity, not back to home or My Account.
        assertEquals(AppStartupActivity::class.java.name, start.component!!.className)
        // The PIN is forgotten: the app starts with the introduction again
        assertEquals(View.VISIBLE, openStarted(start).findViewById<View>(R.id.introView).visibility)
    }
}
