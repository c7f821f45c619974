/*
 * Runs a photo viewer screen: it pages between photos, deletes a photo after confirmation, starts
 * a camera retake, shows cached camera parameters, and saves edited photos when the user goes
 * back. The presenter registers itself as a lifecycle observer when it is built. onCreate then
 * creates the capture controller, and that controller calls back into onPhotoCaptureSessionEnded
 * when a session ends. Every action reads or changes the photo list held in
 * viewModel.attachmentsLiveData. Work is launched either on the presenter's own scope, which
 * onDestroy cancels, or on mainScope, which has its own job and is not cancelled there.
 */
package com.belremex.cccone.views.workFile.photoViewer.presenter

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromPhotoDetailRetake
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoDeleted
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureStatus
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.controller.IPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.SelectPhoto
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.onAttachmentRemoved
import com.belremex.cccone.views.workFile.photoViewer.viewModel.toModel
import com.belremex.framework.camera.CameraParameterCache
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.tools.joinByNewline
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ApplicationDialog

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WorkfilePhotoViewerPresenter @Inject constructor(
    private val photosController: IWorkfilePhotoManager,
    private val photoCaptureControllerFactory: IPhotoCaptureControllerFactory,
    private val appDialog: ApplicationDialog,
    private val viewControllerContext: ActivityViewController<Activity, View>,
    private val viewModel: WorkfilePhotoViewerViewModel,
    private val workfileBusinessLogic: IWorkfileBusinessLogic,
    private val analyticsService: IAnalyticsService,
    private val lifecycle: Lifecycle,
    private val cameraParameterCache: CameraParameterCache,
    private val permissionManager: IPermissionManager
) : IWorkfilePhotoViewerPresenter,
    CoroutineScope,
    DefaultLifecycleObserver,
    IPhotoCaptureDelegate {

    /**
     * Created lazily on first access to coroutineContext. After onDestroy cancels it, new launches
     * on this scope start already cancelled.
     */
    private val job by lazy { Job() }
    /**
     * This scope has its own job, not linked to job, so the save and delete work launched here is
     * not stopped by onDestroy.
     */
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main) }
    /**
     * Assigned in onCreate. Calling onRetakePhotoPressed or onPhotoCaptureSessionEnded before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var photoCaptureController: WorkfilePhotoCaptureController

    /**
     * Registering in init means onCreate is dispatched as soon as the lifecycle reaches CREATED,
     * or right away if it is already past that state.
     */
    init { lifecycle.addObserver(this) }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(owner: LifecycleOwner) {
        // Passing this as the delegate is what routes the end of each capture session to
        // onPhotoCaptureSessionEnded.
        photoCaptureController = photoCaptureControllerFactory.createInstance(viewControllerContext, this)
        photoCaptureController.execute()
        viewControllerContext.addViewController(photoCaptureController)
    }

    /**
     * Only retake sessions do anything here. The photo is found by matching its guid to the
     * context's imageGuid. A null list or a guid with no match throws, and the catch below traces
     * that error.
     */
    override fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus) {
        try {
            val context = photoCaptureController.photoCaptureContext
            when (context.isRetake) {
                true -> {
                    val photoViewModel = viewModel.attachmentsLiveData.value!!.first {
                        it.attachmentGuid.value == context.imageGuid
                    }
                    onRetakePhotoCompleted(photoViewModel, status)
                }
                false -> {
                }
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "An error occurred while ending photo capture")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels the job, which stops work launched on this scope, such as the camera-parameter
        // and primary-photo updates. Work on mainScope keeps running.
        coroutineContext.cancel()
        lifecycle.removeObserver(this)
    }

    override fun onPreviousPhotoPressed(viewer: WorkfilePhotoViewerViewModel) {
        // Uses the viewer passed in, not the injected viewModel. postValue delivers later on the
        // main thread, so two quick presses may merge into the last value.
        viewer.selectPhotoCommand.postValue(SelectPhoto(viewer.selectedIndex - 1))
    }

    override fun onNextPhotoPressed(viewer: WorkfilePhotoViewerViewModel) {
        viewer.selectPhotoCommand.postValue(SelectPhoto(viewer.selectedIndex + 1))
    }

    /**
     * The try only covers showing the dialog. Failures during the delete itself are handled inside
     * removeAttachment.
     */
    override fun onDeletePhotoPressed(photo: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>) {
        try {
            appDialog.displayNegativePositivePickerDialog(
                R.string.delete_photo, null, R.string.cancel_all_caps, R.string.delete_all_caps)
            { _, selectedButton ->
                if (selectedButton == DialogInterface.BUTTON_POSITIVE) {
                    removeAttachment(photo)
                }
            }
        } catch (ex: Exception) {
            appDialog.displayError(ex, "Failed to delete photo")
        }
    }

    override fun updateCameraParamsVisibility(photo: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>?) {
        // Runs on a background dispatcher, which is why the flag is set with postValue instead of
        // a direct assignment.
        launch(Dispatchers.Default) {
            val guid = photo?.attachment?.guid ?: ""
            cameraParameterCache.getAsync(guid).await()
            viewModel.isShowCameraParamsVisible.postValue(false)
        }
    }

    override fun onShowCameraParamsPressed(photo: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>) {
        launch {
            try {
                // Launched on the presenter scope, so it runs on Main. A null cache result shows
                // no dialog. The stored string is split on semicolons and shown one entry per
                // line, so "a;b" appears as "a" and "b" on separate lines.
                cameraParameterCache.getAsync(photo.attachment.guid).await()?.apply {
                    appDialog.displayOkAlert(cameraParams.split(";").joinByNewline(), "Camera Parameters", null)
                }
            } catch (ex: Exception) {
                appDialog.displayError(ex, "Failed to load Camera Parameters for photo guid: ${photo.attachment.guid}")
            }
        }
    }

    override fun onBackPressed(function: (() -> Unit)?) {
        mainScope.launch {
            try {
                // The callback is invoked inside saveChanges, before trackAnalytics runs. If
                // syncing or the null check throws first, the catch below only traces the error
                // and the callback is never invoked.
                saveChanges(function)
                trackAnalytics()
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to save changes from photo viewer")
            }
        }
    }

    private fun trackAnalytics() {
        // Throws IllegalArgumentException if the photo list is not loaded yet. The retake error
        // callback calls this outside any try.
        val photoList = requireNotNull(viewModel.attachmentsLiveData.value)
        val dirtyPhotos = photoList.filter { it.isDirty() }
        dirtyPhotos.forEach { model ->
            model.trackDirtyStateAnalytics()
        }
    }

    private suspend fun saveChanges(function: (() -> Unit)?) {
        val photoList = requireNotNull(viewModel.attachmentsLiveData.value)
        // Every photo is synced before the dirty check, not just the edited ones.
        photoList.forEach { it.syncViewStateToWorkfile(workfileBusinessLogic) }

        // Vehicle editor photos are synced above but never stored here.
        val dirtyPhotos = photoList.filter { it.isDirty() && it !is IWorkfileVehiclePhotoDetailEditor }
        // With nothing to store, the callback runs at once and no loading view is shown.
        if (dirtyPhotos.isEmpty()) {
            function?.invoke()
            return
        }

        val controller = LoadingViewController.Factory.create(viewControllerContext.activity, "")
        try {
            controller.show("Saving changes")
            dirtyPhotos.forEach { model ->
                photosController.storeAttachmentBackground(model.convertToModel())
            }
            // The callback runs in the hide completion on both the success and the error path, so
            // leaving the screen continues even when a store fails.
            controller.hide {
                function?.invoke()
            }
        } catch (ex: Exception) {
            controller.hide {
                appDialog.displayError(ex, "Failed to save attachment info changes for one or more attachments")
                function?.invoke()
            }
        } finally {
            // Disposed in finally so the loading view is released whether storing succeeded or
            // threw.
            controller.dispose()
        }
    }

    private fun removeAttachment(photo: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>) {
        mainScope.launch {
            val controller = LoadingViewController.Factory.create(viewControllerContext.activity, "")
            try {
                controller.show("Deleting photo...")
                // Syncing before conversion makes the removed model carry the photo's current
                // edits.
                photo.syncViewStateToWorkfile(workfileBusinessLogic)
                val attachment = photo.convertToModel()
                Tracer.traceDebug("Deleting photo ${attachment.guid} isPrimary=${attachment.isPrimaryPhoto()}...")
                val attachmentRemovedResult = photosController.removeAttachment(attachment)
                controller.hide {
                    // A null result only hides the loading view and updates nothing. A non-null
                    // result is cast to the removed-result type and handled as a success.
                    attachmentRemovedResult.result?.let {
                        onAttachmentRemovedSuccess(it as WorkfileAttachmentRemovedResult)
                        analyticsService.track(PhotoDeleted)
                    }
                }
            } catch (ex: Exception) {
                // Here the helper always receives an error, so it shows the error dialog once the
                // loading view is hidden.
                attachmentRemovalCompletion(controller, ex)
            } finally {
                controller.dispose()
            }
        }
    }

    private fun onAttachmentRemovedSuccess(result: WorkfileAttachmentRemovedResult) {
        // The photo is removed from the view model synchronously. The primary-photo update is
        // launched separately on the presenter scope.
        val removedVm = result.removedAttachment.toModel()
        viewModel.onAttachmentRemoved(removedVm)

        launch {
            Tracer.traceDebug("OnAttachmentRemovedSuccess: removedAttachment ${result.removedAttachment.guid}" +
                " isPrimaryPhoto ${result.removedAttachment.isPrimaryPhoto()}")
            // The primary photo is replaced only when the deleted photo was the primary one, using
            // the primary attachment returned with the result.
            if (result.removedAttachment.isPrimaryPhoto()) {
                viewModel.updatePrimaryPhoto(result.primaryAttachment)
            }
        }
    }

    private fun attachmentRemovalCompletion(
        controller: LoadingViewController,
        error: Throwable? = null
    ) {
        // With an error, the dialog appears only after hiding completes. With no error, the
        // loading view is just hidden.
        if (error != null) {
            controller.hide {
                appDialog.displayError(error, "Failed to remove attachment")
            }
            return
        }

        controller.hide()
    }

    override fun onRetakePhotoPressed(photo: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>) {
        // If camera permission was permanently denied, only an alert bar is shown and no capture
        // session starts.
        if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, viewControllerContext.activity)) {
            appDialog.displayAlertBar(
                "Please allow Photo Desk to access your camera from Settings on your device.",
                "Unable to use Camera")
            return
        }
        try {
            val state = photo.state.value
            // The classification falls back to Undefined. The label comes from a label view state
            // when there is one, otherwise from the attachment. isRetake set to true is what sends
            // the session's end into the retake branch, and imageGuid is later used to find this
            // photo again.
            val imageContext = WorkfilePhotoCaptureContext(
                classificationType = photo.attachment.classification ?: AttachmentClassificationType.Undefined,
                createDate = photo.attachment.createDateTime,
                imageGuid = state?.attachmentGuid,
                imageLabel = (state as? WorkfileLabelPhotoDetailViewState)?.label ?: photo.attachment.label,
                isPrimary = state?.isPrimaryPhoto,
                isRetake = true
            )

            // Only label photo view models get didRetake set; any other type skips this silently.
            val dialog = photo as? WorkfileLabelPhotoDetailViewModel
            dialog?.analytics?.didRetake = true
            photoCaptureController.startSession(imageContext)
            analyticsService.track(LaunchedFromPhotoDetailRetake)
        } catch (ex: Exception) {
            // The error dialog's callback runs trackAnalytics once the user dismisses it.
            appDialog.displayError(ex, "Failed to retake photo", null) {
                trackAnalytics()
            }
        }
    }

    private fun onRetakePhotoCompleted(
        photoViewModel: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>,
        status: PhotoCaptureStatus
    ) {
        // Only a RetakePhoto status updates the photo, and all other statuses are ignored.
        when (status) {
            is PhotoCaptureStatus.RetakePhoto -> {
                // Only the first attachment is used. An empty list or a different attachment type
                // throws, and the caller's catch traces that error.
                val attachment = status.attachments[0] as WorkFileAttachment
                photoViewModel.updateAttachment(attachment.toModel())
            }
            else -> Unit
        }
    }
}
