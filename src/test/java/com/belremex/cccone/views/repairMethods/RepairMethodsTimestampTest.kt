/*
 * Opens Repair Methods while the default locale is Arabic, and checks the ts query parameter of
 * the page the WebView loads. The locale is switched only after sign-in. It is restored in @After
 * because Locale.setDefault changes it for the whole JVM and for the tests run after this one.
 */
package com.belremex.cccone.views.repairMethods

import android.net.Uri
import android.webkit.WebView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.viewsOf
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** On a device set to Arabic, Repair Methods still sends its request time as "MM/dd/yyyy hh:mm:ss AM|PM" in ASCII digits. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class RepairMethodsTimestampTest {
    private val backend = StandInBackend().start()
    /**
     * Captured when the instance is built, before the test changes it.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(deviceLocale)
        backend.stop()
    }

    @Test
    fun theTimestampIsInUsFormOnAnArabicDevice() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("CCWRP")))
        val main = signInToHome(backend, "pat.lee", "secret")
        // Set after sign-in, so only the Repair Methods request is built under Arabic.
        Locale.setDefault(Locale("ar"))

        main.startRepairMethodsActivity("CR-9", "2HGFC2F59KH500001", 2019, "HOND", "Civic", null, null, "B0001 DTC")
        val repairMethods = startActivity(awaitStarted { it.component?.className == RepairMethodsActivity::class.java.name })
        // Waits until any WebView in the window has loaded a URL.
        awaitTrue("the repair methods page") { viewsOf<WebView>(repairMethods.window.decorView).any { shadowOf(it).lastLoadedUrl != null } }

        val url = viewsOf<WebView>(repairMethods.window.decorView).firstNotNullOf { shadowOf(it).lastLoadedUrl }
        val timestamp = Uri.parse(url).getQueryParameter("ts")!!
        // In Java regex, \d matches only ASCII 0-9, so Arabic-Indic digits fail. Two-digit fields
        // and an AM or PM marker are required.
        assertTrue(timestamp, Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d (AM|PM)").matches(timestamp))
    }
}
