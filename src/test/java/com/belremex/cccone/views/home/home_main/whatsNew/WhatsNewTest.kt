/*
 * Opens the home screen for the default user and reads, in order, the text of every shown bulleted
 * row. The class comment names that user a service writer, and exactly three features must be
 * listed.
 */
package com.belremex.cccone.views.home.home_main.whatsNew

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The home screen's What's New card lists the features new to the user's role. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WhatsNewTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Matches by view id, so any shown view with that id counts. The cast requires each match to
     * be a TextView.
     */
    private fun bullets(main: android.app.Activity) =
        shownViews(main) { it.id == R.id.bulleted_row_text }.map { (it as TextView).text.toString() }

    @Test
    fun aServiceWriterSeesTheServiceWriterFeatures() {
        val main = homeScreen(backend)
        assertEquals(listOf("Fusion Camera", "My Account", "Predict Total Loss"), bullets(main))
    }
}
