/*
 * Runs the camera for the RF app, adds a help bottom sheet for damage photos and, in multi-shot
 * mode, returns the captured photo list as JSON. onStart builds the sheet only when the fragment's
 * photo title maps to a damage classification. onResume shows it while a stored view count is
 * below three and bumps that count, and onPause dismisses it. Pressing Done starts a coroutine
 * that waits for any capture in progress and any pending saves, sets the result and then finishes
 * the activity on the main thread.
 */
package com.belremex.cccone.app.camera

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.framework.camera.CameraActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An override of the [CameraActivity] that provides the camera used for the RF app.
 */
class RFCameraActivity : CameraActivity<RFCameraFragment>(), BottomSheetCameraHelpView.Delegate {
    @Inject
    lateinit var userSettingsService: UserSettingsService

    override val layoutResourceID: Int
        get() = R.layout.activity_rf_camera

    private var cameraHelpView: BottomSheetCameraHelpView? = null
    var cameraHelpBottomSheet: BottomSheetDialog? = null

    /**
     * True only for DamageLeft, DamageCenter or DamageRight; a title that maps to any other type
     * gives false.
     */
    private fun isDamagePhoto(currentPhotoTitle: String): Boolean {
        return (
            AttachmentClassificationType.getClassificationTypeByLabel(currentPhotoTitle) ==
                AttachmentClassificationType.DamageLeft ||
                AttachmentClassificationType.getClassificationTypeByLabel(currentPhotoTitle) ==
                AttachmentClassificationType.DamageCenter ||
                AttachmentClassificationType.getClassificationTypeByLabel(currentPhotoTitle) ==
                AttachmentClassificationType.DamageRight
            )
    }

    override fun onStart() {
        super.onStart()

        val currentPhotoTitle = camFragment?.photoTitle ?: ""
        if (isDamagePhoto(currentPhotoTitle)) {
            // The sheet is only built here; showing it is left to onResume, which also checks the
            // view limit.
            cameraHelpView = BottomSheetCameraHelpView(this, currentPhotoTitle)
            cameraHelpView?.delegate = this
            // Height is the screen height less 200 px, so a 2000 px screen gives an 1800 px sheet.
            cameraHelpView?.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    resources.displayMetrics.heightPixels - 200,
                )
            val bsd = BottomSheetDialog(this, R.style.DamageBottomSheetDialogTheme)
            bsd.setContentView(cameraHelpView!!)
            // The behavior is reached through the dialog's design_bottom_sheet container, which is
            // looked up only once the dialog is showing.
            bsd.setOnShowListener { dialog ->
                val sheetDialog = dialog as BottomSheetDialog
                val bottomSheet: View? =
                    sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Peek at the screen height less 200px and open fully expanded
                    BottomSheetBehavior.from(bottomSheet).peekHeight =
                        resources.displayMetrics.heightPixels - 200
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            cameraHelpBottomSheet = bsd
        }
    }

    override fun onResume() {
        super.onResume()

        // The isShowing check keeps a repeated onResume from showing the sheet again or counting
        // an extra view.
        cameraHelpBottomSheet?.let {
            if (shouldShowOverlay && !it.isShowing) {
                it.show()
                plusOneOverlayShown()
            }
        }
    }

    /**
     * Reads, increments and stores the counter, so 2 becomes 3, after which shouldShowOverlay
     * turns false.
     */
    private fun plusOneOverlayShown() {
        val times: Int = userSettingsService.getSetting("timesDamageCameraOverlayShown.userSettingKey", 0)
        times.let {
            userSettingsService.setSetting("timesDamageCameraOverlayShown.userSettingKey", it + 1)
        }
    }

    override fun onPause() {
        // Dismissing here lets a later onResume show the sheet again and count another view, while
        // the limit allows.
        if (cameraHelpBottomSheet?.isShowing == true) {
            cameraHelpBottomSheet?.dismiss()
        }

        super.onPause()
    }

    /**
     * Returns at once; the exit work runs in the launched coroutine.
     */
    public override fun onDonePressed() {
        launch {
            onBackPressedInternal()
        }
    }

    private suspend fun onBackPressedInternal() {
        // The waits below run on Default so they don't block the UI thread; UI steps switch back
        // to Main.
        withContext(Dispatchers.Default) {
            // Do any work we need to here before exiting.  Storage etc
            camFragment?.apply {
                // Flag any out standing requests to exit
                setExitOverrides()

                // If we are in the process of taking photos, we first need to wait to get the object back from the
                // camera
                val takePhotoStatus = checkTakePhotoStatus()
                if (takePhotoStatus.isBusy) {
                    // When busy with a null deferred, nothing is awaited.
                    takePhotoStatus.deferred?.await()
                }

                val pending = photosPendingSave
                if (pending.isNotEmpty()) {
                    // awaitAll runs inside the main-thread block, so the loading view stays up
                    // until every pending save completes.
                    withContext(Dispatchers.Main) {
                        LoadingViewController
                            .Factory
                            .create(this@RFCameraActivity, "Saving photo, please wait...")
                            .use {
                                it.show()
                                pending.awaitAll()
                                it.hide()
                            }
                    }
                }

                // Build the intent results
                if (isMultiShot) {
                    // Single-shot mode sets no result here.
                    updateActivityResult(capturedPhotoUris)
                }
            }

            // Finishing comes after all waits, so the result set above is in place when the
            // activity closes.
            withContext(Dispatchers.Main) {
                // Finish the activity allowing the results to be handled
                finishAfterTransition()
            }
        }
    }

    /**
     * Puts the JSON list under RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT along with an IS_CUSTOM_CAMERA
     * flag, and reports RESULT_OK.
     */
    private fun updateActivityResult(capturedImageGuids: List<String>) {
        // Serialize the result values
        val serializer = JsonSerializer<List<String>>()
        val json = serializer.serialize(capturedImageGuids)

        val data = Intent()
        data.putExtra(RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT, json)
        data.putExtra("IS_CUSTOM_CAMERA", true)
        val resultCode = RESULT_OK
        setResult(resultCode, data)
    }

    /**
     * Delegate callback from the help view; it only closes the sheet and does not change the view
     * count.
     */
    override fun onGotItButtonClicked() {
        cameraHelpBottomSheet?.dismiss()
    }

    /**
     * Read again from user settings on each access; counts 0, 1 and 2 give true.
     */
    private val shouldShowOverlay: Boolean
        get() {
            val times: Int = userSettingsService.getSetting("timesDamageCameraOverlayShown.userSettingKey", 0)
            return times < 3
        }

    fun updateTopBar(
        title: String,
        useOverlayFlash: Boolean,
    ) {
        // An empty title keeps the toolbar's current text.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.toolbarTitle)?.text = title
        }

        // With useOverlayFlash the back arrow shows and the done button reads "BACK" in blue;
        // otherwise the arrow is hidden and it reads "Done" in the primary text color.
        findViewById<ImageView>(R.id.backArrow)?.visibility = if (useOverlayFlash) View.VISIBLE else View.GONE
        doneButton?.text = if (useOverlayFlash) "BACK" else "Done"
        doneButton?.setTextColor(
            if (useOverlayFlash) {
                resources.getColor(
                    R.color.primaryBlue,
                    null,
                )
            } else {
                resources.getColor(
                    R.color.primaryText,
                    null,
                )
            },
        )
    }
}
