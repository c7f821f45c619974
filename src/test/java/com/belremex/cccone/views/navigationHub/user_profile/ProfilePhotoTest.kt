/*
 * Runs the profile-photo path on My Account for a user who has the edit permission. The test taps
 * the camera badge and chooses the library. It answers the content picker with a JPEG written to
 * the cache, ticks the release in the preview activity and presses OK. The result's guid must
 * equal the photo the backend stored for worker 42, after an updatePhoto POST. Native graphics
 * mode makes bitmaps real, so compress() writes actual image data. Robolectric records started
 * activities without launching them, so the preview is built by hand from the captured intent.
 */
package com.belremex.cccone.views.navigationHub.user_profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.R
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.tapDrawerItem
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A profile photo picked on My Account, once the employee release is accepted, becomes the user's photo. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Finds the first Compose node that has a click action and passes the filter, then invokes
     * that action. first() throws if nothing matches. Idling the main looper then runs the work
     * the click posted before the next step.
     */
    private fun clickNode(activity: Activity, wanted: (androidx.compose.ui.semantics.SemanticsNode) -> Boolean) {
        ComposeSemantics.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && wanted(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAcceptedPhotoBecomesTheProfilePhoto() {
        // The user gets the EDIT_MY_ACCOUNT_INFORMATION permission; the photo steps below rely on
        // it.
        val user = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", permissions = listOf("EDIT_MY_ACCOUNT_INFORMATION"))
        val main = homeScreen(backend, user)
        tapDrawerItem(main, "My Account")
        // Showing the user's full name means the account page has loaded.
        waitUntil { "Pat Lee" in ComposeSemantics.texts(main) }

        // The camera badge on the photo, then "library" in the sheet, and a photo from the device's library
        clickNode(main) { it.config.getOrNull(SemanticsProperties.IsContainer) == true && it.config.getOrNull(SemanticsProperties.Role) == null && it.children.isEmpty() }
        // The choice sheet is a dialog, so its library entry is clicked as a plain view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.library).performClick()
        // Waits for the content-picker request that the library choice starts.
        val picker = awaitStarted { it.action == Intent.ACTION_GET_CONTENT }
        // A 64×64 JPEG at quality 90 is written to the app's cache, so the file uri given back
        // points at a file the app can read.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Answers the picker as if the user had chosen the photo: RESULT_OK, with the file uri as
        // the data.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The preview with the employee release: tick the agreement, then OK
        val previewIntent = awaitStarted { it.component?.className == MyAccountPreviewPhotoActivity::class.java.name }
        // setup() takes the preview activity through its start-up lifecycle, using the intent the
        // app sent.
        val preview = Robolectric.buildActivity(MyAccountPreviewPhotoActivity::class.java, previewIntent).setup().get()
        // OK shows only once the preview's content is composed.
        waitUntil { "OK" in ComposeSemantics.texts(preview) }
        // The agreement box must be ticked before OK, so the two clicks stay in this order.
        clickNode(preview) { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Checkbox }
        clickNode(preview) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true }

        // The preview finishes itself once the photo is accepted, so finishing marks the end of
        // the upload step.
        waitUntil { preview.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // The guid comes from the preview's result intent and must equal what the backend stored
        // for worker 42.
        val guid = MyAccountPreviewPhotoActivity.getGuid(shadowOf(preview).resultIntent)
        assertEquals(guid, backend.workerPhotos[42])
        // The request log is the failure message, so a missing POST shows what was sent instead.
        assertTrue(backend.requests.toString(), "POST api/rfmobile/worker/updatePhoto" in backend.requests)
    }
}
