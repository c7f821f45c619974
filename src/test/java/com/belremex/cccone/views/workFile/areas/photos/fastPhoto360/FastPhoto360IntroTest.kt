/*
 * Checks the FastPhoto intro's cancel path. The 360 card starts FastPhotoIntroActivity, the test
 * builds that activity from its intent and closes it, and the cancelled result is handed back to
 * the workfile. After the main looper is drained, no further activity start may be queued. A
 * second tap on the card must start the intro again.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Intro: closing the FastPhoto intro opens no camera, and the 360 card opens the intro again afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class FastPhoto360IntroTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aClosedIntroStartsNoCameraAndOpensAgainFromThe360Card() {
        seedWorkfile(backend)
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHOTOS")
        // The 360 card is found as an enabled Button whose parent is a CardView; awaitView polls
        // until the tab has laid it out.
        val card = awaitView(workfile) { it is Button && it.parent is CardView && it.isEnabled }

        card.performClick()
        val introIntent = awaitStarted { it.component?.className == FastPhotoIntroActivity::class.java.name }
        // The intro activity is built from the captured intent so that its close button can be
        // clicked.
        val intro = launchStarted(introIntent)
        intro.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(intro.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).resultCode)
        // The intro's own result code and intent are returned to the workfile, just as Android
        // delivers a finished activity's result, so the workfile's result handling runs.
        shadowOf(workfile).receiveResult(introIntent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        // Runs up to one second of posted main-thread work, so any start the result could trigger
        // is queued before the check below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity hands out the recorded starts one at a time and returns null when
        // none are left, which ends generateSequence; an empty list means the cancel started
        // nothing.
        assertEquals(emptyList<String>(), generateSequence { application.nextStartedActivity }.map { it.component?.className }.toList())

        // A second click that starts the intro again shows the card still works after a cancel.
        card.performClick()
        awaitStarted { it.component?.className == FastPhotoIntroActivity::class.java.name }
    }
}
