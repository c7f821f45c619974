/*
 * Signs a user in through the token endpoint and the app login on the StandInBackend, then checks
 * that the PIN screen comes next.
 */
package com.belremex.cccone.views.authentication

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.signIn
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Sign-in through the sign-in service, then the app's own login against the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SignInTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own started backend.
     */
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun signInOpensThePinScreenAfterTheAppLogsIn() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))

        val next = signIn(backend, "pat.lee", "secret")

        assertEquals(PinLoginActivity::class.java, next.javaClass)
        // The message lists every request, so a failure shows what the app called instead.
        assertTrue(backend.requests.toString(), "POST oauth2/default/v1/token" in backend.requests)
        assertTrue(backend.requests.toString(), "POST api/rfmobile/login" in backend.requests)
    }
}
