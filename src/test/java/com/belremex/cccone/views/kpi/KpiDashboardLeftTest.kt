package com.belremex.cccone.views.kpi

import android.webkit.WebView
import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ClientUrlType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A user who leaves KPIs while the dashboard is still loading: the load ends with the screen, no page is loaded afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class KpiDashboardLeftTest {
    private val backend = StandInBackend().start()
    private val released = CountDownLatch(1)

    @After
    fun stop() {
        released.countDown()
        backend.stop()
    }

    @Test
    fun leavingKpisDuringTheLoadLoadsNoDashboardPage() {
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
            featureCodes = listOf("CCKPI", "CCWRO"), permissions = listOf("EDIT_REPORTS")))
        backend.referenceData.clientUrls.items += ClientUrl().apply {
            id = 2; urlTypeID = ClientUrlType.KPIMobileViewUrl
            url = "http://127.0.0.1:8089/kpi/{repairFacilityId}?user={userId}&key={sessionKey}"
        }
        val main = signInToHome(backend, "pat.lee", "secret")
        // The back end answers one request at a time: a slow one holds the dashboard's until it is released
        val busy = CountDownLatch(1)
        backend.route("GET", "slow", needsSession = false) { busy.countDown(); released.await(); backend.ok(null) }
        thread { URL("http://127.0.0.1:8089/slow").readText() }
        assertTrue(busy.await(10, TimeUnit.SECONDS))

        tapMenuItem(main, "KPIs")
        val kpi = Robolectric.buildActivity(KpiActivity::class.java,
            awaitStarted { it.component?.className == KpiActivity::class.java.name }).setup()
        val webView = viewsOf<WebView>(kpi.get().window.decorView).single()
        assertNull(shadowOf(webView).lastLoadedUrl)
        kpi.pause().stop().destroy()
        released.countDown()

        // The held search is answered once the back end is free; the screen is gone by then
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfiles/11" in backend.requests)
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
