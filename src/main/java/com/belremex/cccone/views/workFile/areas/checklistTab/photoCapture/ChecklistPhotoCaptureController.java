/*
 * Runs a single-photo capture for a checklist item, from the camera or the photo library, on top
 * of an inner PhotoCaptureController. capturePhoto checks the workfile photo limit and, for the
 * camera, a permanently denied permission, before opening the picker. The inner controller reports
 * back through the PhotoCaptureDelegate callbacks: a loading overlay stays up from processing
 * until success or error, and on success the URI goes to the ChecklistPhotoCaptureDelegate. The
 * injected fields are set after construction, so capture calls must come after injection and after
 * run has executed the inner controller.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.belremex.cccone.app.camera.IPhotoCaptureContext;
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureDelegate;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.domainobjects.AttachmentClassificationType;
import com.belremex.cccone.domainobjects.PhotoCaptureSource;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.areas.checklistTab.DialogDismissedOnChecklistMenu;
import com.belremex.cccone.views.workFile.photoCapture.CameraMode;
import com.belremex.cccone.views.workFile.photoCapture.CameraType;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.framework.core.common.exceptions.CCCException;

import java.util.List;

import javax.inject.Inject;

public class ChecklistPhotoCaptureController extends ActivityViewController<Activity, View>
	implements
		PhotoCaptureDelegate {
	/**
	 * Field injection fills these after the constructor returns, so they are still null inside it.
	 */
	@Inject
	AttachmentService attachmentService;
	@Inject
	IWorkfilePhotoManager workfilePhotoManager;
	@Inject
	IClientFeatureService clientFeatureService;
	/**
	 * Receives the URI of each photo that finishes processing, through either success callback.
	 */
	private final ChecklistPhotoCaptureDelegate delegate;
	private final PhotoCaptureController photoCaptureController;
	private final LoadingViewController loadingViewController;

	public ChecklistPhotoCaptureController(
		Activity activity,
		ChecklistPhotoCaptureDelegate delegate) {
		// The base class gets an empty View built from the activity. All visible UI comes from the
		// picker, the loading overlay and the dialogs.
		super(activity, new View(activity));

		// This controller fills both controller arguments, so the photo callbacks below come back
		// here.
		this.photoCaptureController = new PhotoCaptureController(this.activity, this, this);
		this.loadingViewController = LoadingViewController.Factory.create(this.activity,"Processing photo please wait");
		this.delegate = delegate;
		// Turning off multi-import keeps library picks to one photo, matching the single URI the
		// delegate receives.
		this.photoCaptureController.setAllowMultiPhotoImport(false);
		addViewController(this.photoCaptureController);
		preInitializedViewControllers.add(loadingViewController);
	}

	/**
	 * Executes the inner controller so that its pickers can be shown later.
	 */
	@Override
	protected void run() throws Exception {
		photoCaptureController.execute();
	}

	/**
	 * Any source other than Camera or Library throws a CCCException. A null source throws
	 * NullPointerException at the enum switch.
	 */
	public void capturePhoto(PhotoCaptureSource photoCaptureSource) throws CCCException {
		switch (photoCaptureSource) {
			case Camera:
				onCapturePhotoFromCamera();
				break;
			case Library:
				onCapturePhotoFromLibrary();
				break;
			default:
				throw new CCCException("Camera and Photo Library are only supported for photo capturing.");
		}
	}

	@Override
	public void dispose() {
		// Disposes the inner controller before the base class tears down this one.
		this.photoCaptureController.dispose();
		super.dispose();
	}

	private void onCapturePhotoFromLibrary() {
		if(shouldNotCapturePhoto()) return;

		photoCaptureController.showImagePickerForLibrary();
		analyticsService.trackEvent("Photos",
			"photo_launched_source",
			"checklist_item");
	}

	private void onCapturePhotoFromCamera() {
		// A permanently denied camera permission is checked before the photo limit. In that case
		// only an alert bar is shown, and no analytics event is recorded.
		if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA,activity)) {
			appDialog.displayAlertBar("Please allow CCC ONE to access your camera from Settings on your device.", "Unable to use Camera");
			return;
		}
		if(shouldNotCapturePhoto()) return;

		// The FusionAI camera type is chosen when the client feature is enabled; otherwise the
		// normal camera is used. Capture is manual, and the picker is asked for 1 photo.
		boolean isFusionAIPhotoFeatureEnabled =
				FusionAIUtil.INSTANCE.isFusionAIPhotoFeatureEnabled(clientFeatureService);
		WorkfilePhotoCaptureContext workfileCaptureContext =
				new WorkfilePhotoCaptureContext(
						null, null, AttachmentClassificationType.Undefined,
						isFusionAIPhotoFeatureEnabled ? CameraType.FusionAI : CameraType.Normal,
						CameraMode.Manual, false, false, false,
						false, null, null, null,
						null, null, false, false, true
				);

		photoCaptureController.showImagePickerForCamera(workfileCaptureContext, 1);
		analyticsService.trackEvent("Photos",
			"photo_launched_source",
			"checklist_item");
	}
	
	// Shows an alert and returns true when the workfile has no room for another photo
	private boolean shouldNotCapturePhoto() {
		if (!workfilePhotoManager.canAddPhoto()) {
			appDialog.displayOkAlert("Maximum photo limit reached. Delete existing photo to capture a new one.", "Unable to Add Photos",
					(d, wh) -> eventBus.post(new DialogDismissedOnChecklistMenu()));
			analyticsService.trackEvent("Error_Photo",
					"failed_to_add_photo_event",
					"Maximum photo limit reached. Delete existing photo to capture a new one.");
			return true;
		}
		return false;
	}

	public PhotoCaptureController getPhotoCaptureController() {
		return photoCaptureController;
	}

	@Override
	public void onPhotoProcessing(String s) {
		loadingViewController.show();
	}

	@Override
	public void onPhotoProcessed(String uri, Bitmap croppedPhoto, Bitmap originalPhoto) {
		loadingViewController.hide();
		photoCaptureController.deactivate();
		delegate.onChecklistPhotoCaptured(uri);
	}

	@Override
	public void onPhotoError(Throwable throwable) {
		loadingViewController.hide();
		appDialog.displayError(throwable, "Failed to capture photo");
		analyticsService.trackEvent("Error_Photo",
			"failed_to_add_photo_event",
			throwable.getLocalizedMessage());
	}

	@Override
	public IPhotoCaptureContext createDefaultPhotoCaptureContext(Boolean isSynchronous) {
		return WorkfilePhotoCaptureContext.Factory.createInstance(isSynchronous);
	}

	@Override
	public void onPhotosCaptured(List<String> list) {

	}

	@Override
	public void onPhotoCaptureDismissed() {

	}

	/**
	 * Repeats the steps of onPhotoProcessed for a photo that arrives as a bare file URI.
	 */
	public void onFusionAIPhotoCaptured(String fileUri) {
		loadingViewController.hide();
		photoCaptureController.deactivate();
		delegate.onChecklistPhotoCaptured(fileUri);
	}
}
