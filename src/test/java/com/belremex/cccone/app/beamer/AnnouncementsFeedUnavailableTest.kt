/*
 * Covers a feed service that answers 404. Home is built without seeding the feed. The test waits
 * until the app has asked for the feed, clicks the announcements button, and reads every text in
 * the latest dialog's window. It expects the app's generic error alert and no web view.
 */
package com.belremex.cccone.app.beamer

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.clickComposeNode
import com.belremex.cccone.testing.feedStandIn
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standin.backend.StandInBackend

/**
 * When the feed service has no feed for the user (it answers 404), home still loads, and the announcements
 * button shows the app's error alert instead of opening an empty page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AnnouncementsFeedUnavailableTest {
    private val backend = StandInBackend().start()
    private val feed = feedStandIn()   // no feed seeded

    @After
    fun stop() {
        feed.stop()
        backend.stop()
    }

    @Test
    fun withoutAFeedTheButtonShowsAnError() {
        val main = homeScreen(backend)
        // Waiting for the request means the app has already had its 404 answer when the button is
        // clicked, so the click meets a missing feed and not a pending one.
        waitUntil { "GET /v0/url?userId=42" in feed.requests }

        clickComposeNode(main, 1)   // announcements
        // One second of main-looper time lets the click's work run and the alert dialog be shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Walks the view tree depth first: a TextView's own text comes first, then the texts of a
        // ViewGroup's children in child order. A group holding a title and a message view yields a
        // two-item list in that order, which is the order the assertion below expects.
        fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(listOf("Please try again.", "Oops!  Something went wrong"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // No web view was added, so the error replaced the feed page instead of sitting over an
        // empty one.
        assertTrue(shownViews(main) { it is WebView }.isEmpty())
    }
}
