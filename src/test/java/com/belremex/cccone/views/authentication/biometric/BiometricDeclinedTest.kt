/*
 * Creates a PIN on a device that offers fingerprint unlock and declines it. The test then locks
 * the app by posting LogoutEvent and goes back through startup to the PIN screen. The order
 * matters: startup must open before PinLoginActivity, and the looper is idled before checking that
 * no biometric prompt is showing.
 */
package com.belremex.cccone.views.authentication.biometric

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.events.LogoutEvent
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.createPinWithFingerprint
import com.belremex.cccone.testing.enterPin
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The other choice: a user who declines biometric unlock at set-up is not offered the fingerprint later; the PIN unlocks. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class BiometricDeclinedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun afterDecliningBiometricsTheLockedAppAsksForThePinOnly() {
        val pinScreen = createPinWithFingerprint(backend)
        // btnDisable declines biometric unlock, after which the app goes on to the main screen.
        pinScreen.findViewById<Button>(R.id.btnDisable).performClick()
        // openNext is given the screen expected to start next, here the main screen after
        // declining.
        openNext(MainActivity::class.java)

        // The next day the app locks (see BiometricUnlockTest)
        (RuntimeEnvironment.getApplication() as CCCOneApplication).eventBus.post(LogoutEvent)
        openNext(AppStartupActivity::class.java)
        val unlock = openNext(PinLoginActivity::class.java)
        // Idling lets any biometric prompt the screen would raise appear before the check below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals("Enter PIN Code", unlock.findViewById<TextView>(R.id.lblPasscodeTitle).text.toString())
        // The biometric key is hidden too, so the PIN is the only way in.
        assertEquals(View.GONE, unlock.findViewById<View>(R.id.biometric_pin_button).visibility)
        // Entering 2580 must be accepted and start MainActivity.
        enterPin(unlock, "2580")
        awaitStarted { it.component?.className == MainActivity::class.java.name }
    }
}
