/*
 * Seeds two workfiles and a user, signs in, taps the Fast ID tile, and walks through the intro
 * pager to the scanner, checking each activity's class on the way. A simulated camera then films a
 * QR code holding a workfile id. The test waits for that workfile's GET and for the workfile
 * activity to be started with the same id. With two workfiles seeded, the opened one has to be the
 * one the code names.
 */
package com.belremex.cccone.views.fastId

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belremex.cccone.R
import com.belremex.cccone.testing.DeviceCamera
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.filmBarcode
import com.belremex.cccone.testing.launchNext
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.workfileUser
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity
import com.belremex.cccone.views.workFile.WorkfileActivity
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Fast ID: the user films the workfile's QR code and the app downloads that workfile and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, DeviceCamera::class])
class FastIdTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun scanningAWorkfilesQrCodeOpensThatWorkfile() {
        seedWorkfile(backend, 501, "J-501")
        seedWorkfile(backend, 502, "J-502")
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("CCWRO")))
        // Camera permission is granted on the shadow application before the scanner starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        DeviceCamera.install()
        val main = signInToHome(backend, workfileUser.userName, workfileUser.password)

        (awaitView(main) { it is TextView && it.id == R.id.diag_qn_label && it.text == "Fast ID" }.parent.parent as View).performClick()
        // Runs the click's queued work so that the intro activity has been requested for
        // launchNext.
        ShadowLooper.idleMainLooper()
        val intro = launchNext(main)
        assertEquals(FastIdIntroActivity::class.java, intro.javaClass)
        // The intro's cover page tells the user what Fast ID does.
        awaitView(intro) { it is TextView && it.text == "Open a workfile by scanning its QR code" }
        // The user swipes to the intro's last page and taps "Get started".
        val pages = awaitView(intro) { it is ViewPager } as ViewPager
        // Sets the pager to its final page by index, count minus one, since the Get started button
        // is looked for there.
        pages.currentItem = pages.adapter!!.count - 1
        awaitView(intro) { it.id == R.id.btnGetStarted }.performClick()
        ShadowLooper.idleMainLooper()
        val scanner = launchNext(intro)
        assertEquals(FastIdScannerActivity::class.java, scanner.javaClass)
        // Camera surfaces are created after the scanner exists and before filming.
        DeviceCamera.createSurfaces(scanner)

        // Filming continues until the back end has logged a GET for workfile 502, the id held in
        // the code.
        filmBarcode("502", BarcodeFormat.QR_CODE) { "GET api/rfmobile/workfile/502" in backend.requests }
        // Waits for a started intent whose component is the workfile activity.
        val opened = awaitStarted { it.component?.className == WorkfileActivity::class.java.name }
        // The id travels as a Long extra, and the default of 0 would show if the extra were
        // missing.
        assertEquals(502L, opened.getLongExtra("WORKFILE_ID", 0))
    }
}
