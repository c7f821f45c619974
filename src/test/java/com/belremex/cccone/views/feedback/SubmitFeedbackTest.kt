/*
 * Signs a shop user in, opens Submit Feedback from the menu and submits a comment padded with
 * spaces. It then waits until the back end has recorded the comment and the screen has swapped to
 * its thank-you view. The feedback is checked first. After that, the comment field's disappearance
 * marks the swap, and the thank-you text is compared with the app's own string resource.
 */
package com.belremex.cccone.views.feedback

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Feedback typed on the Submit Feedback screen reaches the back end, and the screen thanks the user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SubmitFeedbackTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun submittedFeedbackReachesTheBackEnd() {
        backend.addUser(shopUser)
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        tapMenuItem(main, "Submit Feedback")
        val feedback = startActivity(awaitStarted { it.component?.className == FeedbackActivity::class.java.name })
        // The padding is there, but the assertion only looks for the inner text, so it holds
        // whether or not the app trims.
        feedback.findViewById<EditText>(R.id.comments_edittext).setText("  The parts tab is great  ")
        feedback.findViewById<Button>(R.id.submitButton).performClick()

        // Submitting is asynchronous, so the test waits for the back end to hold feedback before
        // reading it.
        awaitTrue("the feedback") { backend.feedback.isNotEmpty() }
        // single() also fails when more than one feedback arrived, so a double submission is
        // caught here.
        assertTrue(backend.feedback.toString(), backend.feedback.single().toString().contains("The parts tab is great"))
        // The thank-you page replaces the form, so a null lookup of the comment field shows the
        // swap has happened.
        awaitTrue("the thank-you page") { feedback.findViewById<EditText>(R.id.comments_edittext) == null }
        assertEquals(feedback.getString(R.string.thank_you), feedback.findViewById<TextView>(R.id.tv_thank_you).text.toString())
    }
}
