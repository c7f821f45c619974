/*
 * Creates a PIN, closes the app and removes the user from the backend. On a new start it enters
 * the right PIN and checks that the screen stays, with an error dialog.
 */
package com.belremex.cccone.views.authentication.pinCode

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.enterPin
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.testing.signInToHome
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The right PIN does not open the app when the back end refuses the login; the user is told. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class UnlockLoginRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefusedLoginKeepsThePinScreen() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        signInToHome(backend, "pat.lee", "secret", pin = "2580").finish()
        // Without the user, the backend refuses the next login.
        backend.users.remove("pat.lee")

        launchApp()
        val pinScreen = openNext(PinLoginActivity::class.java)
        enterPin(pinScreen, "2580")
        // A fixed 30 rounds (3 s of looper time) instead of await, since nothing should start and
        // there is no event to wait for.
        repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

        assertFalse(pinScreen.isFinishing)
        // showingOnly checks only dialogs on screen, while the whole list becomes the failure
        // message.
        assertTrue(dialogTexts().toString(), "Unable to Pin Login" in dialogTexts(showingOnly = true))
    }
}
