package com.belremex.cccone.views.navigationHub.user_profile

import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.domainobjects.AttachmentType
import com.belremex.cccone.domainobjects.AttachmentUploadRequest
import com.belremex.cccone.domainobjects.ServiceWriterPhotoUpsertRequest
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.user_profile_service.UserProfileService
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountError
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * view-model for supporting UI-actions, orchestrating service-calls on behalf of fragments for
 * user-profile and my-account.
 */
@UserSessionScope
class UserProfileViewModel @Inject constructor(
    private val attachmentService: AttachmentService,
    private val userProfileService: UserProfileService,
    private val authenticationResponseProvider: AuthenticationResponseProvider,
) {
    private val workerID: Int

    /** optional GUID assigned to the user's profile image. */
    var profileGuid: String?

    /** Indicator of whether the user has a non-empty profile image. */
    var isProfileImageSet = false
    var isRetake  = false

    /** name showable to the user. */
    var displayName: String

    /** name of the repairer. */
    var repairerName: String

    /**
     * save the specified GUID as the associated profile image. This involves an upsert of the
     * guid to the server by the user-profile-service and a subsequent upload of the actual binary
     * data by the attachment-service.
     *
     * @throws CCCException if attachment isn't retrievable from the cache
     * @throws Exception if the web-service is unable to save the GUID
     */
    suspend fun saveImageAsync(guid: String) {
        // The cache is checked before any server call, so a GUID is never upserted when there is
        // no image to upload for it.
        val attachment = attachmentService.getCachedBitmap(guid, false, null)
        if (attachment == null) {
            val msg =
                String.format(
                    "could not retrieve user-profile image from bitmap-cache for guid=%s workerId=%s",
                    guid,
                    workerID)
            CCCException(msg).let {
                Tracer.traceError(it, msg)
                throw it
            }
        }

        // The steps run in order: server upsert, local state, cached auth response, then upload.
        // If the upsert throws, nothing local changes. If the upload fails, the server and cache
        // already hold the new GUID. isProfileImageSet is not changed here.
        ServiceWriterPhotoUpsertRequest(guid, workerID).let {
            userProfileService.upsertImageAsync(it)

            Tracer.traceDebug(
                "successfully completed service-writer-photo-upsert-request for guid=$guid worker-id=$workerID")

            // This is set only after the upsert succeeds, so a failed upsert leaves the previous
            // GUID in place.
            this@UserProfileViewModel.profileGuid = guid
            updateCachedAuthenticationResponse(guid)
            uploadNewImageAsync(guid)
        }
    }

    /** updates the server and internal cache to remove the existing image from the user profile. */
    @Throws(MyAccountError.DeletePhotoError::class)
    suspend fun removeImageAsync() {
        withContext(Dispatchers.IO) {
            Tracer.traceInfo("removing profile image")
            val workerID = this@UserProfileViewModel.workerID
            try {
                // A null GUID in the upsert clears the photo on the server for this worker.
                ServiceWriterPhotoUpsertRequest(null, workerID).let {
                    userProfileService.upsertImageAsync(it)
                    Tracer.traceDebug(
                        "successfully completed service-writer-photo-upsert-request to clear profile image for worker-id=$workerID")

                    // The old GUID is read before it is nulled below; otherwise the cached bitmap
                    // could not be found to remove it.
                    profileGuid?.let { guid ->
                        if (attachmentService.removeCachedBitmap(guid, false)) {
                            Tracer.traceDebug(
                                "removed profile  image from bitmap-cache")
                        }
                    }

                    // Local state is cleared only after the server call succeeds. On failure the
                    // exception is rethrown as DeletePhotoError and the state stays unchanged.
                    profileGuid = null
                    isProfileImageSet = false

                    updateCachedAuthenticationResponse(null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "Failed to delete service writer photo for worker-id=$workerID".let {
                    Tracer.traceError(e, it)
                    throw MyAccountError.DeletePhotoError(e)
                }
            }
        }
    }

    /**
     * The upload runs on the IO dispatcher. The attachment is named with the given GUID, sent as a
     * Photo with a "jpeg" postfix.
     */
    private suspend fun uploadNewImageAsync(guid: String) =
        withContext(Dispatchers.IO) {
            Tracer.traceDebug(
                "uploading new profile image for worker-id=%s with guid=%s", workerID, guid)

            "jpeg"
                .let { postfix -> AttachmentUploadRequest(guid, postfix, AttachmentType.Photo) }
                .let { attachmentService.uploadAttachmentAsync(it) }
        }

    /**
     * Every field is read from the authentication response at creation, so this object reflects
     * the session that existed when it was injected.
     */
    init {
        authenticationResponseProvider.requireAuthenticationResponse().let {
            workerID = it.workerID
            profileGuid = it.workerAttachmentGuid
            displayName = it.displayName
            repairerName = it.repairer.name
        }
    }

    /**
     * The guid is changed on the cached response, which is then cleared and stored again, so later
     * requireAuthenticationResponse calls see the new guid, or null after removal.
     */
    private fun updateCachedAuthenticationResponse(attachmentGuid: String?) {
        authenticationResponseProvider.requireAuthenticationResponse().let {
            it.workerAttachmentGuid = attachmentGuid

            authenticationResponseProvider.clear()
            authenticationResponseProvider.setAuthenticationResponse(it)
        }
    }

    companion object {
        const val USER_PROFILE_VM_KEY = "UserProfileViewModel"
        const val PHOTO_VIEWER_REQUEST = 909
        const val RETAKE_RESULT = 911
        const val DELETE_RESULT = 913
    }
}
