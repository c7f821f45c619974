/*
 * Signs in and creates PIN 2580 through signInToHome. It then checks that the main screen opened
 * and that the app fetched reference data and the calendar.
 */
package com.belremex.cccone.views.authentication.pinCode

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.views.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** After sign-in the user creates a PIN (entered twice), and the app loads its data and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CreatePinTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun creatingAPinOpensTheMainScreenWithTheUsersData() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))

        val main = signInToHome(backend, "pat.lee", "secret", pin = "2580")

        assertEquals(MainActivity::class.java, main.javaClass)
        // Reference data is requested with POST, as the request key shows.
        assertTrue(backend.requests.toString(), "POST api/rfmobile/referenceData" in backend.requests)
        // The calendar path ends in 11, the only repair facility in the user's list.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/calendar/11" in backend.requests)
    }
}
