/*
 * Signs in a user whose feature codes include CCKPI and who has the EDIT_REPORTS permission, taps
 * KPIs, and checks the URL the web view loads. A client URL of type KPIMobileViewUrl is seeded
 * with placeholders in braces. The app is expected to fill these with the shop, the user and the
 * session key.
 */
package com.belremex.cccone.views.kpi

import android.webkit.WebView
import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ClientUrlType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A user with KPI access opens KPIs and the dashboard page is loaded for the shop, user and session. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class KpiDashboardTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun kpisLoadTheDashboardOfTheShop() {
        // The user is 42 with facility list [11]. EDIT_REPORTS is the report permission this user
        // has.
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
            featureCodes = listOf("CCKPI", "CCWRO"), permissions = listOf("EDIT_REPORTS")))
        backend.referenceData.clientUrls.items += ClientUrl().apply {
            id = 2; urlTypeID = ClientUrlType.KPIMobileViewUrl
            // For this user, the placeholders become 11, 42 and the session key of the sign-in.
            url = "http://127.0.0.1:8089/kpi/{repairFacilityId}?user={userId}&key={sessionKey}"
        }
        val main = signInToHome(backend, "pat.lee", "secret")

        tapMenuItem(main, "KPIs")
        val kpi = startActivity(awaitStarted { it.component?.className == KpiActivity::class.java.name })
        val webView = viewsOf<WebView>(kpi.window.decorView).single()
        // The page loads asynchronously, so the test waits for any loaded URL before comparing it.
        awaitTrue("the dashboard page") { shadowOf(webView).lastLoadedUrl != null }

        // single() holds because only one sign-in happened. That session's key must appear in the
        // loaded URL.
        val session = backend.sessions.keys.single()
        assertEquals("http://127.0.0.1:8089/kpi/11?user=42&key=$session", shadowOf(webView).lastLoadedUrl)
        // The KPI flow is also expected to request the workfiles of facility 11.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfiles/11" in backend.requests)
    }
}
