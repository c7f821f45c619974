/*
 * Walks a signed-in user from the home Fast ID tile through the intro to the scanner with a
 * simulated camera, then films two QR codes that must both be refused. The first code is not a
 * workfile id and is refused before any workfile request. The second names a closed workfile and
 * is refused after the lookup. Each refusal shows a dialog that is dismissed before the next code,
 * and no activity is started.
 */
package com.belremex.cccone.views.fastId

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.testing.DeviceCamera
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.filmBarcode
import com.belremex.cccone.testing.launchNext
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.signInToHome
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Fast ID refuses a QR code that holds no workfile id (without asking the back end) and a closed workfile, telling the user why and scanning on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, DeviceCamera::class])
class FastIdRefusalTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aQrCodeWithoutAWorkfileIdAndAClosedWorkfileAreRefused() {
        // Workfile 502 exists but is closed, so only the numeric code reaches a refusal after
        // lookup.
        seedWorkfile(backend, 502, "J-502").status = FileStatus.FILE_STATUS_CLOSED
        val user = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", featureCodes = listOf("CCWRO"))   // Fast ID tile
        backend.addUser(user)
        // Camera permission is granted on the shadow application before the scanner starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The simulated camera is installed before sign-in, and its surfaces are created once the
        // scanner activity exists.
        DeviceCamera.install()
        val main = signInToHome(backend, user.userName, user.password)
        (awaitView(main) { it is TextView && it.id == R.id.diag_qn_label && it.text == "Fast ID" }.parent.parent as View).performClick()
        // Runs the tile click's queued work so that the intro activity has been requested for
        // launchNext.
        ShadowLooper.idleMainLooper()
        val intro = launchNext(main)
        val pages = awaitView(intro) { it is ViewPager } as ViewPager
        // Jumps the pager to its last page, count minus one, where the Get started button is
        // awaited.
        pages.currentItem = pages.adapter!!.count - 1
        awaitView(intro) { it.id == R.id.btnGetStarted }.performClick()
        ShadowLooper.idleMainLooper()
        val scanner = launchNext(intro)
        // The scanner's camera surfaces must exist before any code is filmed.
        DeviceCamera.createSurfaces(scanner)

        // The filmed text is the workfile's second seeded value, not its numeric id. The lambda is
        // the condition that filming waits for, which is the refusal text in a dialog.
        filmBarcode("J-502", BarcodeFormat.QR_CODE) { "Please open the workfile manually." in dialogTexts(true) }
        // No workfile lookup was made for that code: the request log holds no GET under the
        // workfile path.
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/rfmobile/workfile/") })
        ShadowDialog.getLatestDialog().dismiss()   // the user closes the error
        // Waits until the first refusal's text is gone, so the next condition cannot match the old
        // dialog.
        await { dialogTexts(true).none { it.startsWith("Please open") } }

        // The numeric id 502 is accepted as an id and looked up, then refused because that
        // workfile is closed.
        filmBarcode("502", BarcodeFormat.QR_CODE) { "The workfile is closed and no longer available." in dialogTexts(true) }
        // No activity was started, so the closed workfile did not open.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
