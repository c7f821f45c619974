/*
 * Signs a user in, taps the drawer's logout item and follows the app back to LoginActivity by way
 * of AppStartupActivity. The back end's requests and sessions are then checked. Both the app's
 * logout POST and the OAuth logout GET must have been made, and the user's session must be gone.
 */
package com.belremex.cccone.views.main

import com.belremex.cccone.R
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.signOutInBrowser
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** "Log Out" in the drawer ends the session at the back end (POST api/rfmobile/logout), signs out and returns to login. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class LogoutTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun loggingOutEndsTheSessionAndReturnsToTheLoginScreen() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        val main = signInToHome(backend, "pat.lee", "secret")
        // Confirms the sign-in made a session, so its absence at the end can only come from the
        // logout.
        assertTrue(backend.sessions.containsValue("pat.lee"))

        // Clicks the logout item view found by its id, not by its label.
        main.findViewById<NavigationItemView>(R.id.logout_item_view).performClick()
        // Lets the posted logout work run before the browser step.
        ShadowLooper.idleMainLooper()
        // Completes the browser part of signing out before AppStartupActivity is opened.
        signOutInBrowser()

        openNext(AppStartupActivity::class.java)
        awaitStarted { it.component?.className == LoginActivity::class.java.name }
        // The home activity must be finishing, not just covered by the login screen.
        assertTrue(main.isFinishing)
        assertTrue(backend.requests.toString(), "POST api/rfmobile/logout" in backend.requests)
        assertTrue(backend.requests.toString(), "GET oauth2/default/v1/logout" in backend.requests)
        // The sessions map must no longer hold the user's name as a value.
        assertTrue(backend.sessions.toString(), !backend.sessions.containsValue("pat.lee"))
    }
}
