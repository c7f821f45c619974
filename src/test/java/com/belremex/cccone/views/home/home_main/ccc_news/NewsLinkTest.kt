/*
 * Opens the home screen, checks that the news card shows its prompt, taps the card and reads the
 * next started intent. The tap goes to the card container and not to the text inside it. The
 * intent must be a view action carrying the news page's address, which hands the page to the
 * browser and not to an in-app screen.
 */
package com.belremex.cccone.views.home.home_main.ccc_news

import android.content.Intent
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The home screen's news card opens the news page in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class NewsLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappingTheNewsCardOpensTheNewsPage() {
        val main = homeScreen(backend)
        // The failure message prints every shown text if the prompt is missing.
        assertTrue(shownTexts(main).toString(), "Tap here to get news from Northwind" in shownTexts(main))

        // The news text sits in the card that takes the tap.
        assertTrue(main.findViewById<View>(R.id.ccc_news_view).findViewById<View>(R.id.ccc_news_text) != null)
        // Clicking the container proves that the whole card takes the tap, not only its text view.
        main.findViewById<View>(R.id.ccc_news_view).performClick()

        // No filter is passed, so the next started intent of any kind is taken.
        val page = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://news.northwind.example/news-and-insights/", page.dataString)
    }
}
