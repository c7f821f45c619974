/*
 * Puts a small PDF, Base64-encoded, into the back end's payroll paystubs, opens My Pay and taps
 * VIEW PAYSTUB. The test then reads the PDF viewer's start intent. It checks the save name that
 * intent carries and uses its cache key to find the file the app wrote under its data directory.
 * That file's bytes must equal the original PDF.
 */
package com.belremex.cccone.views.myPay.dashboard

import com.belremex.cccone.app.ui.pdf.PDFViewerActivity
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** "VIEW PAYSTUB" on the last pay period fetches the HR paystub and opens it in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PaystubPdfTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun viewPaystubOpensThePaystubDocumentInThePdfViewer() {
        seedMyPayWorker(backend)
        val pdf = "%PDF-1.4\n% paystub of Pat Lee, period 11\n%%EOF\n".toByteArray()
        // The paystub is served Base64-encoded, so the app must decode it to get these exact bytes
        // back.
        backend.payroll.paystubs["42/11"] = Base64.getEncoder().encodeToString(pdf)
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("VIEW PAYSTUB")
        // Waits for the intent that starts the PDF viewer; the extras are read from that intent,
        // not from a running viewer.
        val viewer = awaitStarted { it.component?.className == PDFViewerActivity::class.java.name }

        assertEquals("Payday 12/11/26 Paystub", viewer.getStringExtra("PDFSaveFileNameKey"))
        val key = viewer.getStringExtra("PDFCacheKey")!!
        // Walks the app's data directory for a file whose name contains the key; first throws if
        // there is none.
        val cached = RuntimeEnvironment.getApplication().dataDir.walk().first { it.isFile && it.name.contains(key) }
        // Byte-for-byte equality shows that the decode and the write kept the document unchanged.
        assertArrayEquals(pdf, cached.readBytes())
    }
}
