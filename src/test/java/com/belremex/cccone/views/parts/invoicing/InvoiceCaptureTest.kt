/*
 * Runs the capture path on the invoices screen. SCAN INVOICE starts a camera request, and
 * takePhoto answers it by writing a JPEG where the request says. The app then shows a one-page
 * preview, and DONE must upload it. The test checks that the list leads with a processing row and
 * that the backend holds one processing scan for facility 11, whose upload begins with JPEG bytes.
 */
package com.belremex.cccone.views.parts.invoicing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitCompose
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickLast
import com.belremex.cccone.testing.openInvoices
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * SCAN INVOICE opens the camera; the page it takes is previewed, DONE uploads it to the parts service
 * (v1/parts/invoice/upload) and the list shows the invoice as processing. The camera is the device's part: a
 * stand-in writes a photo where the app asked (EXTRA_OUTPUT) and returns OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class InvoiceCaptureTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aScannedPageIsUploadedAndListedAsProcessing() {
        val main = openInvoices(backend)

        clickLast(main, "SCAN INVOICE")
        // The first started intent that names a component is the camera request; takePhoto writes
        // its picture and answers it.
        takePhoto(main, awaitStarted { it.component != null })
        // The preview must show its title and the first page before DONE is pressed.
        awaitCompose(main) { "Scan Preview" in it && "PAGE 1" in it }
        clickLast(main, "DONE")

        // Waiting for the preview to leave and the processing row to appear means the upload has
        // finished.
        val list = awaitCompose(main) { "Scan Preview" !in it && "PROCESSING" in it }
        // The new scan's processing row is the first entry in the list.
        assertEquals(listOf("PROCESSING", "Invoice", "Details will autofill"), list.subList(0, 3))
        // single() requires that the capture made exactly one scan.
        val scan = backend.invoicing.scans.values.single()
        assertEquals(InvoiceScanStatus.Processing, scan.status)
        // The scan is filed under facility 11.
        assertEquals(11, scan.repairFacilityID)
        // Uploads are keyed by the scan's extract id, and exactly one upload must be stored for
        // it; !! fails if there is none.
        val uploaded = backend.invoicing.uploads[scan.invoiceExtractID]!!.single()
        // Only the first two bytes are compared.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), uploaded.copyOf(2))   // a JPEG
    }

    /** The device camera: stores a white page at the output the app named, and answers OK. */
    private fun takePhoto(from: Activity, camera: Intent): File {
        // The request must carry EXTRA_OUTPUT; !! fails the test if the app did not name an
        // output.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The first path segment of the output uri picks a base directory and the remaining
        // segments are the path within it. For example, segments files, scans, p.jpg give
        // filesDir/scans/p.jpg.
        val root = mapOf("files" to from.filesDir, "cache" to from.cacheDir, "external_files" to from.getExternalFilesDir(null))
        val file = File(root[output.pathSegments.first()], output.pathSegments.drop(1).joinToString("/"))
        file.outputStream().use {
            // A 600×800 all-white bitmap is saved as a JPEG at quality 90.
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result intent is empty, so the app can only find the photo at the output it named.
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, Intent())
        // Runs the app's result handling before the test goes on.
        ShadowLooper.idleMainLooper()
        return file
    }
}
