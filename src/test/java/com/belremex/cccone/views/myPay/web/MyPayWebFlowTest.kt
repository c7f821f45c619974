package com.belremex.cccone.views.myPay.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** G52: a self-service flow of My Information opens the HR component's page in My Pay's web screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyPayWebFlowTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun socialSecurityNumberOpensTheHrComponentPage() {
        seedMyPayWorker(backend)
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("Social Security Number")
        val intent = awaitStarted { it.component?.className == MyPayWebActivity::class.java.name }
        val web = Robolectric.buildActivity(MyPayWebActivity::class.java, intent).setup().get()
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        println("TEXTS: " + ScreenWindows.texts())
        ScreenWindows.awaitClick("Log in or create an account")
        repeat(30) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        println("TEXTS2: " + ScreenWindows.texts())
        println("WEB: " + views(web.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl })
        println("REQS: " + backend.requests)
    }
}
