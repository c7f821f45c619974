/*
 * Fast photo camera screen built on the shared workfile camera activity, with its own layout. When
 * the fast photo fragment attaches, the activity builds the capture view model from the workfile's
 * current attachments, injects each fast photo item, passes the model to the fragment and keeps
 * that fragment. Back and done presses both go to the fragment's cancel handling, and they do
 * nothing before the fragment attaches.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureViewModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureViewModelFactory
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment
import com.belremex.framework.core.common.serialization.JsonSerializer

import java.io.Serializable

/**
 * The Fast Photo camera activity. Back and done presses are handed to the
 * [FastPhotoCameraFragment] contained within the Activity.
 *
 * @see [WorkfileCameraActivity]
 */
class FastPhotoCameraActivity: WorkfileCameraActivity() {

    override val layoutResourceID: Int
        get() {
            return R.layout.activity_workfile_fast_photo_camera
        }

    private var fastPhotoFragment: FastPhotoCameraFragment? = null
    /**
     * Registered in onCreate against this activity's lifecycle and always enabled, so it
     * intercepts back presses instead of the default behaviour of finishing the activity.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fastPhotoFragment?.onCancelFastPhotoCapture()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        CCCOneApplication.getCCCOneApplication(this).registerPhotoCaptureActivityType(javaClass)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is FastPhotoCameraFragment) {
            // The double-bang means attaching fails with an exception if the workfile state has no
            // value yet.
            val attachments = fragment
                .workfileBusinessLogic
                .workfileState.value!!.attachments
            FastPhotoCaptureViewModelFactory(
                attachments = attachments,
                isPrimary = fragment.captureContext.isPrimary ?: false,
                owner = this,
            ).also { factory ->
                ViewModelProvider(this, factory)
                    .get(FastPhotoCaptureViewModel::class.java)
                    .also { model ->
                        model.fastPhotoItems
                            .forEach {
                                inject(it, daggerComponent)
                            }
                    }
                    .also { fragment.setViewModel(it) }
            }
            fastPhotoFragment = fragment
        }
    }

    override fun onDonePressed() {
        fastPhotoFragment?.onCancelFastPhotoCapture()
    }

    override fun updateActivityResult() {
        val cameraFragment: WorkfileCameraFragment? = getCameraFragment()
        // With no camera fragment, the result is RESULT_CANCELED with no intent. Otherwise,
        // RESULT_OK carries the serialized attachment list, the new photo count and a flag marking
        // this as the custom camera.
        if (cameraFragment != null) {
            val attachments = cameraFragment.workfileBusinessLogic
                .workfileState.value!!.attachments
            val json = JsonSerializer<List<WorkFileAttachment>>().serialize(attachments)
            Intent().also { intent ->
                intent.putExtra("workfile_camera_attachments_result_json", json)
                intent.putExtra(
                    "workfile_camera_new_photos_captured_quantity",
                    cameraFragment.photosCaptured as Serializable,
                )
                intent.putExtra("IS_CUSTOM_CAMERA", true)
                setResult(Activity.RESULT_OK, intent)
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }
}
