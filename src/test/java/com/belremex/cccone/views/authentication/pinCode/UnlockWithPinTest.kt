/*
 * Creates PIN 2580, finishes the main screen and starts the app again. On the PIN screen a wrong
 * PIN is tried first, then the right one. Login requests are counted from after set-up, so the
 * wrong PIN must add none and the right one exactly one.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.enterPin
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.views.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A user with a PIN starts the app again: the PIN screen unlocks it with a new login, a wrong PIN is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class UnlockWithPinTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theRightPinLogsInAgainAndOpensTheMainScreenAWrongOneIsRefused() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        // finish closes the main screen before the app is started again.
        signInToHome(backend, "pat.lee", "secret", pin = "2580").finish()
        val loginsBefore = backend.requests.count { it == "POST api/rfmobile/login" }

        launchApp()
        // openNext is given the activity expected after startup, the PIN screen.
        val pinScreen = openNext(PinLoginActivity::class.java)
        val title = pinScreen.findViewById<TextView>(R.id.lblPasscodeTitle)
        assertEquals("Enter PIN Code", title.text.toString())

        enterPin(pinScreen, "1111")
        // One second of looper time lets any reaction to the wrong PIN show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(pinScreen.isFinishing)
        assertEquals("Enter PIN Code", title.text.toString())
        // No login request was sent for the wrong PIN.
        assertEquals(loginsBefore, backend.requests.count { it == "POST api/rfmobile/login" })

        enterPin(pinScreen, "2580")
        awaitStarted { it.component?.className == MainActivity::class.java.name }
        // The PIN screen finishes once MainActivity starts.
        assertTrue(pinScreen.isFinishing)
        assertEquals(loginsBefore + 1, backend.requests.count { it == "POST api/rfmobile/login" })
    }
}
