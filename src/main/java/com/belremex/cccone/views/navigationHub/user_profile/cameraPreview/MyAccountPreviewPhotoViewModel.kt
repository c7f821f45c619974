/*
 * Holds the preview photo screen's state: a bitmap fetched by GUID through the attachment service,
 * and an agreement checkbox flag. Each backing property copies every write into a
 * MutableStateFlow, and observers read the read-only StateFlow views. The photo stays null until
 * loadPreviewPhoto runs in a coroutine.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.graphics.Bitmap
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyAccountPreviewPhotoViewModel(
    private val previewGuid: String,
    private val attachmentService: AttachmentService,
) : IMyAccountPreviewPhotoViewModel {
    /**
     * Every assignment, null included, goes into _photoFlow so observers see the current value.
     */
    private var photo: Bitmap? = null
        set(value) {
            field = value
            _photoFlow.value = value
        }

    private val _photoFlow = MutableStateFlow<Bitmap?>(null)
    override val photoFlow: StateFlow<Bitmap?>
        get() = _photoFlow

    private val _checkAcceptedFlow = MutableStateFlow(false)
    override val checkAcceptedFlow: StateFlow<Boolean>
        get() = _checkAcceptedFlow

    var checkAccepted: Boolean = false
        set(value) {
            field = value
            _checkAcceptedFlow.value = value
        }

    override fun toggleCheckAccepted() {
        checkAccepted = !checkAccepted
    }

    override suspend fun loadPreviewPhoto() {
        photo = downloadPhoto(previewGuid)
    }

    private suspend fun downloadPhoto(attachmentGuid: String): Bitmap? {
        // A blank GUID skips the download and yields a null photo.
        if (attachmentGuid.isBlank())
            return null

        return try {
            attachmentService.downloadBitmapAsync(attachmentGuid).await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unwrapped so coroutine cancellation still propagates.
            throw e
        } catch (e: Exception) {
            // Any other exception is wrapped as DownloadPhotoError with the original as cause.
            throw MyAccountError.DownloadPhotoError(e)
        }
    }
}
