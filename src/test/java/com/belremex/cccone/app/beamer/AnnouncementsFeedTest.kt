package com.belremex.cccone.app.beamer

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.announcementsMarkerShown
import com.belremex.cccone.testing.feedStandIn
import com.belremex.cccone.testing.homeWithFeed
import com.belremex.cccone.testing.openAnnouncements
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend

/**
 * The announcements feed: after sign-in the app asks the feed service (its fixed outside host, reached here
 * through the feed stand-in as a device's proxy setting would route it) for the user's unread count and feed
 * page; the action bar marks the unread news, and its announcements button opens that page in the feed's web view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the unread marker is only a red dot, seen in the drawn action bar
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AnnouncementsFeedTest {
    private val backend = StandInBackend().start()
    private val feed = feedStandIn()

    @After
    fun stop() {
        feed.stop()
        backend.stop()
    }

    @Test
    fun theAnnouncementsButtonOpensTheUsersFeedPage() {
        val page = "https://app.getbeamer.com/news?app_id=shop&user=42"
        val main = homeWithFeed(backend, feed, 3, page)
        assertEquals(listOf("CONNECT api.getbeamer.com:443", "GET /v0/url?userId=42"), feed.requests)
        assertTrue(announcementsMarkerShown(main))

        // lastLoadedUrl is the URL the app handed to the web view, so equality proves that the
        // page URL from the service is used unchanged.
        assertEquals(page, shadowOf(openAnnouncements(main)).lastLoadedUrl)
    }
}
