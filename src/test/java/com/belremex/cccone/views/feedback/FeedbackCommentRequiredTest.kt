/*
 * Signs a shop user in, opens Submit Feedback from the menu, enters a comment made only of spaces
 * and taps submit. It then checks that the comment-required error appears and that no feedback
 * POST reaches the back end. The back end is started when the test instance is built and stopped
 * after each test, so each run sees fresh users and an empty request log.
 */
package com.belremex.cccone.views.feedback

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standin.backend.StandInBackend

/** Submitting without a comment shows that one is required and sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class FeedbackCommentRequiredTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own back end, and
     * stop() releases it afterwards.
     */
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anEmptyCommentIsNotSubmitted() {
        backend.addUser(shopUser)
        val main = signInToHome(backend, shopUser.userName, shopUser.password)
        tapMenuItem(main, "Submit Feedback")
        val feedback = startActivity(awaitStarted { it.component?.className == FeedbackActivity::class.java.name })

        // The error must be hidden before the tap, which proves that the click is what reveals it.
        assertFalse(feedback.findViewById<View>(R.id.commentsErrorMessage).isShown)
        // The three spaces must count as an empty comment, so the check has to ignore blanks and
        // not just test the raw length.
        feedback.findViewById<EditText>(R.id.comments_edittext).setText("   ")
        feedback.findViewById<Button>(R.id.submitButton).performClick()
        // Runs queued main-thread work for up to one second, so validation and any request the
        // click schedules happen before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(feedback.findViewById<View>(R.id.commentsErrorMessage).isShown)
        // Requests are logged as "METHOD path" strings. The failure message prints the whole log
        // if a feedback POST got through.
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("POST api/rfmobile/feedback") })
    }
}
