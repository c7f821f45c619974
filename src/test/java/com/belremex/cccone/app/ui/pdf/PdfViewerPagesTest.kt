package com.belremex.cccone.app.ui.pdf

import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.NativePdfLoaderStandIn
import com.belremex.cccone.testing.NativePdfPagesStandIn
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.shownPdfPages
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.twoPagePdf
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The PDF viewer, opened on a paystub as "VIEW PAYSTUB" opens it, lists the document's pages at screen width. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, NativePdfLoaderStandIn::class, NativePdfPagesStandIn::class])
class PdfViewerPagesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun viewerShowsEveryPageOfThePaystubAtScreenWidth() {
        seedMyPayWorker(backend)
        // The paystub is stored in base64, the form the back end returns it in, under the key the
        // seeded worker's paystub is looked up by.
        backend.payroll.paystubs["42/11"] = Base64.getEncoder().encodeToString(twoPagePdf())
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("VIEW PAYSTUB")
        val viewer = awaitActivity(PDFViewerActivity::class.java)
        // Three 100 ms idles let the document load, the adapter fill, and the rows lay out before
        // they are read.
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val pages = viewer.findViewById<RecyclerView>(R.id.rvPdfView)
        val width = viewer.resources.displayMetrics.widthPixels
        // Each row's height keeps its page's aspect ratio. For a width of 1080, the portrait page
        // is 1080 × 792 / 612 = 1397 after integer division, and the landscape page is 1080 × 612
        // / 792 = 834.
        assertEquals(2, pages.adapter!!.itemCount)
        // Each row shows its own page at screen width: the portrait page first, then the landscape one.
        assertEquals(listOf(0 to (width to width * 792 / 612), 1 to (width to width * 612 / 792)), shownPdfPages(pages))
    }
}
