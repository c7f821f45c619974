/*
 * Signs a user in, removes that user from the back end, then logs out from the navigation drawer.
 * The back end therefore receives the logout POST for a user it no longer has. The test checks
 * that the request was still sent, that a dialog reports the failure, and that the app still
 * reaches the login screen.
 */
package com.belremex.cccone.views.main

import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapNavigationItem
import com.belremex.cccone.views.authentication.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** When the back end refuses the logout (it no longer knows the user), the app says so and still logs out locally. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class LogoutRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefusedLogoutIsReportedAndTheAppStillReturnsToLogin() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        val main = signInToHome(backend, "pat.lee", "secret")
        // Removing the user after sign-in makes the logout request below the one the back end
        // cannot honour.
        backend.users.remove("pat.lee")

        tapNavigationItem(main, "Log Out")
        // Runs the work the tap posted on the main looper, so the logout goes ahead before the
        // next activity is looked for.
        ShadowLooper.idleMainLooper()
        // The way back to login passes through AppStartupActivity, which the test opens before
        // waiting for LoginActivity.
        openNext(AppStartupActivity::class.java)
        awaitStarted { it.component?.className == LoginActivity::class.java.name }

        assertTrue(backend.requests.toString(), "POST api/rfmobile/logout" in backend.requests)
        // The dialog is checked after login was reached, so both the report and the local logout
        // happened.
        assertTrue(dialogTexts().toString(), "Failed to logout" in dialogTexts())
    }
}
