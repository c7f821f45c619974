/*
 * Shows the worker's profile photo and lets the user delete it or ask to retake it. run wires the
 * two buttons, and onActivated points the image view at the profile guid and downloads it in the
 * background. Delete asks for confirmation, then removes the image on the UI scope; the screen
 * finishes with DELETE_RESULT on success, or shows the error and finishes as cancelled. Retake
 * finishes at once with RETAKE_RESULT.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button

import butterknife.BindView

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoDeleted
import com.belremex.cccone.views.workFile.areas.photos.analytics.WorkerPhotoDeleted
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.CloudImageView
import com.belremex.framework.ui.android.BaseActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

class UserProfilePhotoViewController(activity: BaseActivity, parent: ActivityViewController<*, *>?): ActivityViewController<BaseActivity, View>(activity, R.layout.user_profile_photo_view, parent) {

    //region Bound Controls

    @BindView(R.id.profilePreview)
    lateinit var profilePreview: CloudImageView

    @BindView(R.id.button_delete)
    lateinit var buttonDelete: Button

    @BindView(R.id.button_retake)
    lateinit var buttonRetake: Button

    //endregion

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    @Inject
    lateinit var viewModel: UserProfileViewModel

    override fun run() {
        //Track this menu option under the "worker_photo_viewed" category
        analyticsService.trackEvent("Menu", "worker_photo_viewed", "")

        buttonDelete.setOnClickListener {
            // Only the positive (delete) choice acts; choosing cancel leaves the screen open and
            // unchanged.
            appDialog.displayNegativePositivePickerDialog(R.string.delete_photo, null, R.string.cancel_all_caps, R.string.delete_all_caps) { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    removeProfileImage()
                } // end of Delete button has been chosen
            } // end of dialog click listener
        } // end of Delete button has been clicked

        buttonRetake.setOnClickListener {
                retakeProfileImage()
            } // end of Retake button has been clicked
    }

    override fun onActivated() {
        super.onActivated()

        //load the photo
        Tracer.traceDebug("load profile image viewer for guid=%s", viewModel.profileGuid)
        // profileGuid!! throws if the view model holds no guid, so it must be set before this
        // screen activates.
        this.profilePreview.setImageProvider(this.bitmapProviderFactory.create(this.viewModel.profileGuid!!, false))
        // The download runs off the UI thread; a failure is only logged, and the screen stays open
        // with both buttons usable.
        CoroutineApplicationScope.defaultThreadScope.launch {
            try {
                this@UserProfilePhotoViewController.profilePreview.beginDownloadAsync()
            } catch (error: Exception) {
                Tracer.traceError(error, "Failed to get user profile photo")
            }
        }
    }

    private fun removeProfileImage() {
        Tracer.traceDebug("remove profile image...")

        // Launched on the UI scope so the error dialog and the finish calls that follow run on the
        // main thread.
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                viewModel.removeImageAsync()
                // Both analytics events are sent only after removal succeeds; if removeImageAsync
                // throws, neither is tracked.
                analyticsService.track(PhotoDeleted)
                analyticsService.track(WorkerPhotoDeleted)
                Tracer.traceInfo("profile image removed successfully")
                endForDelete()
            } catch (error: Exception) {
                Tracer.traceError(error, "Failed removing profile image")
                appDialog.displayError(error, "Failed removing profile image")
                // The screen closes even when deletion fails, reporting RESULT_CANCELED rather
                // than DELETE_RESULT.
                endForCancel()
            }
        }
    }

    private fun retakeProfileImage() {
        Tracer.traceDebug("retake profile image...")
        // No photo work happens here; the screen only finishes with RETAKE_RESULT for the caller
        // to handle.
        endForRetake()
    }

    private fun endForCancel() {
        // Each end method sets the result before finishAfterTransition, so the code is in place
        // when the activity finishes.
        this.activity.setResult(Activity.RESULT_CANCELED)
        this.activity.finishAfterTransition()
    }

    private fun endForDelete() {
        this.activity.setResult(UserProfileViewModel.DELETE_RESULT)
        this.activity.finishAfterTransition()
    }

    private fun endForRetake() {
        this.activity.setResult(UserProfileViewModel.RETAKE_RESULT)
        this.activity.finishAfterTransition()
    }

}
