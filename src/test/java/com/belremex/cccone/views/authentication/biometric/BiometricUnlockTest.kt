package com.belremex.cccone.views.authentication.biometric

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.events.LogoutEvent
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.createPinWithFingerprint
import com.belremex.cccone.testing.openNext
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.core.android.biometrics.LocalXAuthenticationService
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * On a device with an enrolled fingerprint, creating the PIN offers biometric unlock; the user enables it,
 * and when the app is locked again (the next day) the fingerprint alone logs in (POST api/rfmobile/login) and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class BiometricUnlockTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun enablingBiometricsAtSetupLetsTheFingerprintUnlockTheApp() {
        val pinScreen = createPinWithFingerprint(backend)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Enable Biometrics Login for CCC ONE?", pinScreen.findViewById<TextView>(R.id.textView).text.toString())
        pinScreen.findViewById<Button>(R.id.btnEnable).performClick()
        val main = openNext(MainActivity::class.java)
        val loginsBefore = backend.requests.count { it == "POST api/rfmobile/login" }

        // The next day: on resume the app's day check (CCCOneApplication.forceReauthenticationIfNecessary)
        // posts LogoutEvent, which locks the app; the JVM's clock can't be moved, so the test posts it.
        (RuntimeEnvironment.getApplication() as CCCOneApplication).eventBus.post(LogoutEvent)
        openNext(AppStartupActivity::class.java)
        assertTrue(main.isFinishing)
        val unlock = openNext(PinLoginActivity::class.java)
        assertEquals("Biometrics unlock or Enter PIN", unlock.findViewById<TextView>(R.id.lblPasscodeTitle).text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        awaitStarted { it.isMain() }
        assertEquals(loginsBefore + 1, backend.requests.count { it == "POST api/rfmobile/login" })
    }

    @Test
    fun theBiometricKeyIsKeptWhenTheServiceIsSetUpAgain() {
        LocalXAuthenticationService(RuntimeEnvironment.getApplication())
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = keyStore.getKey("local_authentication_key", null)
        assertNotNull(key)
        LocalXAuthenticationService(RuntimeEnvironment.getApplication())   // e.g. the next start of the app
        assertSame(key, keyStore.getKey("local_authentication_key", null))
    }

    private fun Intent.isMain() = component?.className == MainActivity::class.java.name
}
