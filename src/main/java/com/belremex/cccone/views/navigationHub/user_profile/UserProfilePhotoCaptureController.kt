package com.belremex.cccone.views.navigationHub.user_profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.belremex.cccone.app.camera.IPhotoCaptureContext
import com.belremex.cccone.app.camera.PhotoCaptureContext
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureDelegate
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.UINavigator

import javax.inject.Inject

/**
 * Wraps a PhotoCaptureController to pick or take a profile photo, opens the preview screen, and
 * reports the outcome to delegate. The base class gets a bare View because this controller has no
 * layout of its own.
 */
class UserProfilePhotoCaptureController(
        activity: Activity,
        parent: ActivityViewController<*, *>,
        private val delegate: UserProfilePhotoCaptureDelegate) :
        ActivityViewController<Activity, View>(activity, View(activity), parent), PhotoCaptureDelegate {

    /**
     * The injected fields must be set before run or any callback. Reading a lateinit field before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userProfileViewModel: UserProfileViewModel

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var navigator: UINavigator

    @Inject
    lateinit var bitmapCache: BitmapCache

    @Inject
    lateinit var sharedStateManager: SharedStateManager

    private lateinit var photoCaptureController: PhotoCaptureController

    /**
     * Call run before capturePhoto. photoCaptureController is lateinit and is only assigned here.
     */
    override fun run() {
        photoCaptureController = PhotoCaptureController(
            activity,
            this,
            this).apply {
            // We don't want a timestamp on the profile photo!
            setShouldTimeStampPhoto(false)
        }

        // The capture controller is added as a child before execute, so it is attached to this
        // controller when it starts.
        addViewController(photoCaptureController)
        photoCaptureController.execute()
    }

    /**
     * Executes the library and camera photo capture mechanism on [photoCaptureSource].
     *
     * Will throw a [CCCException] if the photoCaptureSource is not an expected type.
     */
    @Throws(CCCException::class)
    fun capturePhoto(photoCaptureSource: PhotoCaptureSource, useFrontCamera: Boolean = false) {
        // Only Library and Camera are supported. Any other source throws CCCException.
        when (photoCaptureSource) {
            PhotoCaptureSource.Library -> onCapturePhotoFromLibrary()
            PhotoCaptureSource.Camera -> onCapturePhotoFromCamera(useFrontCamera)
            else -> throw CCCException("Camera and Photo Library are only supported for photo capturing.")
        }
    }

    override fun onPhotoProcessed(guid: String, image: Bitmap, thumbnail: Bitmap) {
        // The capture controller is deactivated before the preview screen opens.
        photoCaptureController.deactivate()

        launchEulaDialog(guid)
    }

    /**
     * The view model is stored under the key "UserProfileViewModel" before navigating, so it is in
     * shared state when the next screen starts.
     */
    private fun launchEulaDialog(guid: String){
        //put viewmodel in shared state manager
        sharedStateManager.setItem("UserProfileViewModel",
            userProfileViewModel
        )

        // Request code 7000 must match the code checked in onActivityResult. A navigation failure
        // is only traced: the delegate gets no callback.
        try {
            navigator
                .setNextUI(MyAccountPreviewPhotoActivity::class.java)
                .setEnterTransitionResourceId(R.anim.slide_in_bottom)
                .setExitTransitionResourceId(R.anim.hold)
                .setSubsequentTransitions(R.anim.hold, R.anim.slide_out_bottom)
                .showNextUI(
                    MyAccountPreviewPhotoActivity.USER_PROFILE_AGREEMENT_REQUEST,
                    MyAccountPreviewPhotoActivity.createGuidBundle(guid)
                )
        } catch (e: Exception) {
            Tracer.traceError(e,"Unable to launch MyAccountPreviewPhotoActivity")
        }
    }

    override fun onPhotoError(throwable: Throwable) {
        delegate.onUserProfilePhotoError(throwable)
    }

    override fun onPhotoCaptureDismissed() {
        // We don't care if the photo picker dialog dismiss itself!
    }

    override fun onPhotoProcessing(guid: String) {
        // We don't care that the photo is processing!
    }

    /**
     * A null isRetake is treated the same as false.
     */
    override fun createDefaultPhotoCaptureContext(isRetake: Boolean?): IPhotoCaptureContext {
        return if (isRetake != null) {
            PhotoCaptureContext(isRetake)
        } else {
            PhotoCaptureContext(false)
        }
    }

    /**
     * User chose to capture a photo from their Photo Library.
     */
    private fun onCapturePhotoFromLibrary() {
        photoCaptureController.showImagePickerForLibrary()
    }

    /**
     * User chose to capture a photo from their Camera.
     *
     * @param useFrontCamera Set to true to try to use the front camera.
     */
    private fun onCapturePhotoFromCamera(useFrontCamera: Boolean = false) {
        photoCaptureController.showImagePickerForCamera(
            PhotoCaptureContext(useFrontCamera = useFrontCamera)
        )
    }

    /**
     * User has canceled their image. Clean up resources and notify delegate.
     */
    @SuppressLint("CheckResult")
    private fun onCancel(guid: String?) {
        // Only a non-null guid can be evicted from the bitmap cache. The delegate is told of the
        // cancel even when guid is null.
        guid?.let {
            bitmapCache.remove(it)
        }
        delegate.onUserProfilePhotoCancelled(guid)
    }

    /**
     * Indicates that the user wishes to use the photo as their profile picture.
     * @param guid The guid of the photo that was taken!
     */
    private fun onUsePhoto(guid: String?) {
        // A null guid after RESULT_OK is only traced. The delegate gets no callback in that case.
        if (guid != null) {
            delegate.onUserProfilePhotoSaved(guid)
        } else {
            Tracer.traceError(
                CCCException("user-profile-image guid null after agreement"),
                "user-profile-image guid null after agreement"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 7000 with RESULT_OK or RESULT_CANCELED is handled here. Every other
        // combination is ignored at this level.
        when (requestCode) {
            MyAccountPreviewPhotoActivity.USER_PROFILE_AGREEMENT_REQUEST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onUsePhoto(MyAccountPreviewPhotoActivity.getGuid(data))
                    }
                    Activity.RESULT_CANCELED -> {
                        onCancel(MyAccountPreviewPhotoActivity.getGuid(data))
                    }
                }
            }
        }
        // super is called for every request, including 7000, after local handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPhotosCaptured(imageUris: List<String>) {
        // Nothing to do here.
    }

    /**
     * Implemented by the owner of this controller. The guid passed on cancel may be null.
     */
    interface UserProfilePhotoCaptureDelegate {
        fun onUserProfilePhotoSaved(guid: String)
        fun onUserProfilePhotoError(throwable: Throwable)
        fun onUserProfilePhotoCancelled(guid: String?)
    }

    companion object {
        const val GUID_NULL_AFTER_AGREEMENT_ERROR = "user-profile-image guid null after agreement"
    }
}
