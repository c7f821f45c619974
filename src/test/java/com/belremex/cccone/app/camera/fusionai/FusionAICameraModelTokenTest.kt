package com.belremex.cccone.app.camera.fusionai

import android.Manifest
import android.widget.Button
import androidx.cardview.widget.CardView
import com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse
import com.belremex.cccone.domainObjects.rfcloud.repairFacility.RepairFacility
import com.belremex.cccone.domainobjects.ClientFeature
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorResult
import com.belremex.cccone.rfmobilex.workfilecommon.photoservice.WorkfilePhotoService
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.DeletePhotoResult
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadResult
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * With the shop's Fusion AI photo feature on, the photos tab's 360 card opens the Fusion AI camera in Auto mode,
 * which first loads its on-device model: the model's key (the model access token) is fetched from OneCore for the
 * workfile's repair facility and the auto-label model type. The model itself (a TFLite interpreter, native code) and
 * CameraX's camera can't run on the JVM: the app's asset here is a placeholder that the key does not open, so the
 * camera tells the user that Auto mode is unavailable, as it does whenever the model can't be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class FusionAICameraModelTokenTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theFusionAICameraFetchesItsModelKeyForTheWorkfilesShop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        backend.referenceData.clientFeatures.items += ClientFeature("B4E8E092-44E7-4EB0-ADCD-7B9553AD36A6")
        backend.modelAccessTokens[11 to 1] = Base64.getEncoder().encodeToString(ByteArray(16) { it.toByte() })
        seedWorkfile(backend)
        val workfile = openWorkfile(backend, "J-501")
        await { backend.modelAccessTokenRequests.isNotEmpty() }   // the app preloads the model once signed in
        val asked = backend.modelAccessTokenRequests.size
        showTab(workfile, "PHOTOS")

        awaitView(workfile) { it is Button && it.parent is CardView && it.isEnabled }.performClick()
        val camera = launchStarted(awaitStarted { it.component?.className == WorkfileFusionAICameraActivity::class.java.name })

        await { backend.modelAccessTokenRequests.size > asked }
        val request = backend.modelAccessTokenRequests.last()
        assertEquals(11, request.get("repairFacilityId").asInt)
        assertEquals(1, request.get("aiModelType").asInt)   // FusionAIModelType.Tagnet
        assertTrue("POST api/rfmobile/v1/model-access-token/rf/11" in backend.requests)
        await { "Unable to use Camera Auto mode at this time. Please try again once you're online." in dialogTexts() }
        assertTrue("Unable to Use Auto Mode" in dialogTexts())
        assertTrue(ComposeSemantics.texts(camera).isNotEmpty())
    }

    @Test
    fun aThumbnailOnlyUploadSendsTheThumbnail() {
        val sent = mutableListOf<PhotoUploadRequest>()
        val uploader = object : IPhotoUploader {
            override suspend fun uploadPhotoAsync(request: PhotoUploadRequest) = PhotoUploadResult(request.guid, true, null).also { sent += request }
            override suspend fun replacePhotoAsync(existingPhotoGuid: String, request: PhotoUploadRequest): PhotoUploadResult = error("not used")
            override suspend fun deletePhotoAsync(photoGuid: String): DeletePhotoResult = error("not used")
        }
        val processor = object : IPhotoProcessor { override suspend fun processPhotoAsync(request: PhotoProcessorRequest): PhotoProcessorResult = error("not used") }
        val service = WorkfilePhotoService(processor, uploader, SharedAppViewModel(AuthenticationResponse(repairFacilities = listOf(RepairFacility(id = 11)))))
        val thumbnail = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1)

        assertTrue(runBlocking { service.uploadPhoto("G-1", null, thumbnail) }.success)
        assertArrayEquals(thumbnail, sent.single().fullSizeImageBuffer)
    }
}
