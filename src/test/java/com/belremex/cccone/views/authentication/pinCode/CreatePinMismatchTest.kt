/*
 * Signs in to reach PIN creation, enters 2580 and then a different confirmation. It checks that a
 * dialog reports the mismatch and the screen returns to choosing. Choosing 1111 and confirming
 * 1111 then succeeds and starts MainActivity.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.enterPin
import com.belremex.cccone.testing.signIn
import com.belremex.cccone.views.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Creating a PIN: a confirmation that differs is refused and the user starts the PIN again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CreatePinMismatchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aDifferentConfirmationIsRefusedAndThePinChosenAgain() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
        val pinScreen = signIn(backend, "pat.lee", "secret")
        val title = pinScreen.findViewById<TextView>(R.id.lblPasscodeTitle)

        enterPin(pinScreen, "2580")
        // After four digits the screen moves on to confirmation.
        assertEquals("Confirm PIN", title.text.toString())
        enterPin(pinScreen, "1111")

        // showingOnly limits the check to dialogs on screen, while the full list becomes the
        // failure message.
        assertTrue(dialogTexts().toString(), "PIN does not match. Please enter PIN again." in dialogTexts(showingOnly = true))
        assertEquals("Choose a 4-digit PIN", title.text.toString())
        // The refusal keeps the PIN screen open instead of leaving it.
        assertFalse(pinScreen.isFinishing)

        // The PIN is chosen again from scratch, so a matching pair now completes it.
        enterPin(pinScreen, "1111")
        enterPin(pinScreen, "1111")
        awaitStarted { it.component?.className == MainActivity::class.java.name }
    }
}
