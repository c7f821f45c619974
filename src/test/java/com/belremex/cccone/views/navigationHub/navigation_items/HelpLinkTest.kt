/*
 * Registers a browser activity for https VIEW intents and turns on activity checking. With
 * checking on, starting an intent that nothing can handle fails, as it would on a device. The test
 * then taps Help and checks that a VIEW intent with an https address was started. Only the scheme
 * is checked, so the help site's address can change without breaking the test.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.tapDrawerItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The drawer's Help item opens the help site in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class HelpLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun helpOpensTheHelpSiteInABrowser() {
        val main = homeScreen(backend)
        // A browser for web pages; starting a page that nothing on the device can open fails, as on a device
        val application = RuntimeEnvironment.getApplication()
        val browser = ComponentName("org.browser", "org.browser.Browser")
        // The component is added first; the intent filter that follows attaches to it.
        shadowOf(application.packageManager).addActivityIfNotPresent(browser)
        // Implicit startActivity only resolves to activities whose filter has the DEFAULT
        // category. The https scheme alone means an http address would find no handler and fail.
        shadowOf(application.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        // With checking on, Robolectric throws ActivityNotFoundException for any started intent
        // that no registered activity resolves.
        shadowOf(application).checkActivities(true)

        tapDrawerItem(main, "Help")

        val page = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the scheme is compared; the exact help address is not fixed by this test.
        assertEquals("https", page.data?.scheme)
    }
}
