/*
 * Signs in as shopUser to reach PIN creation and types digits with a delete in between, both when
 * choosing and when confirming. It checks that each deleted digit is dropped.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.app.Activity
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.enterPin
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signIn
import com.belremex.cccone.views.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The PIN keypad's delete key takes back the last digit, both while choosing the PIN and while confirming it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PinDeleteKeyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Clicks the keypad's delete key and runs the main looper, so its effect lands before the next
     * digits.
     */
    private fun delete(pinScreen: Activity) {
        pinScreen.findViewById<android.view.View>(R.id.btnDelete).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aDeletedDigitIsNotPartOfTheChosenOrConfirmedPin() {
        backend.addUser(shopUser)
        val pinScreen = signIn(backend, shopUser.userName, shopUser.password)
        val title = pinScreen.findViewById<TextView>(R.id.lblPasscodeTitle)

        // 259 minus its last digit is 25, and 80 completes 2580. The confirm title then shows that
        // four digits were counted.
        enterPin(pinScreen, "259"); delete(pinScreen); enterPin(pinScreen, "80")
        assertEquals("Confirm PIN", title.text.toString())
        // 257 minus the 7 plus 80 gives 2580 again, so the confirmation matches only if delete
        // worked.
        enterPin(pinScreen, "257"); delete(pinScreen); enterPin(pinScreen, "80")

        // "2580" both times: the PIN is created and the app goes on to its main screen
        awaitStarted { it.component?.className == MainActivity::class.java.name }
    }
}
