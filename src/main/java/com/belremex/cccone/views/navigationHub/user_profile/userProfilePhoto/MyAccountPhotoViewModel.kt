package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.graphics.Bitmap
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A View Model for the My Account Photo screen.
 *
 * @param username The name of the user.
 * @param profileGuid The GUID of the user's profile picture.
 * @param attachmentService Attachment service.
 */
public class MyAccountPhotoViewModel(
    override val username: String,
    private val profileGuid: String,
    private val attachmentService: AttachmentService) : IMyAccountPhotoViewModel {

    /**
     * Starts as null, so collectors see no photo until a download finishes.
     */
    private val _photoFlow: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    private var photo: Bitmap? = null
        /**
         * Every assignment also pushes the value to the flow, so the field and the flow stay in
         * step.
         */
        private set(value) {
            field = value
            _photoFlow.value = value
        }

    override val photoFlow: StateFlow<Bitmap?>
        get() = _photoFlow

    /**
     * Downloads the user's profile photo and publishes it through [photoFlow].
     */
    override suspend fun loadUserProfilePhoto() {
        // A blank GUID gives null, which clears any photo already shown.
        photo = downloadPhoto(profileGuid)
    }

    /**
     * Downloads an image attachment.
     *
     * @param attachmentGuid The Guid of an attachment that is associated with a user's profile.
     * @return The bitmap representation of the attachment, or null if the Guid is blank.
     */
    @Throws(MyAccountError.DownloadPhotoError::class)
    suspend fun downloadPhoto(attachmentGuid: String) : Bitmap? {
        // A blank GUID returns null before any download, so no service call is made.
        if (attachmentGuid.isBlank()) {
            return null
        }
        var photo: Bitmap? = null
        try {
            val result = attachmentService.downloadBitmapAsync(attachmentGuid).await()
            photo = result
        } catch(ex: CancellationException) {
            throw ex
        } catch(ex: Exception) {
            throw MyAccountError.DownloadPhotoError(ex)
        }
        return photo
    }
}
