/*
 * Shows the Fusion AI photo viewer for one workfile, opened at a selected photo guid.
 * createComponent builds the camera dependency graph and keeps its workfile business logic.
 * onCreate then resolves the shared workfile view model in a coroutine, builds the viewer view
 * model and sets the Compose content. The window's inset handling and bar colours switch between a
 * viewer style and a camera style as the camera opens or closes. On pause and on dismissal, shared
 * attachment and vehicle state is synced back into the business logic, and dismissal also sets a
 * result intent.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.compose.theme.cameraToolbarBackground
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModelFactory
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.common.SharedWorkfileActivityBase
import com.belremex.cccone.views.workFile.common.WorkfileKoinFallbackModuleStore
import com.belremex.cccone.views.workFile.models.toWorkfile
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfileKMPSyncUtil
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * onCreate reads this key as a string literal, so the two must stay equal.
 */
const val EXTRA_WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID = "WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID"
const val EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT = "EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT"
/**
 * The workfile id goes under the plain "WORKFILE_ID" key, which updatePhotoViewerResult copies
 * into the result.
 */
fun Context.createWorkfileFusionAIPhotoViewerIntent(workfileId: Long, selectedPhotoGuid: String) =
    Intent(this, WorkfileFusionAIPhotoViewerActivity::class.java).also {
        it.putExtra("WORKFILE_ID", workfileId)
        it.putExtra(EXTRA_WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID, selectedPhotoGuid)
    }

class WorkfileFusionAIPhotoViewerActivity : SharedWorkfileActivityBase() {

    /**
     * onSaveInstanceState writes these keys and onCreate reads them back, so recreation reopens
     * the same photo and camera state.
     */
    private companion object {
        const val KEY_CURRENT_PHOTO_GUID = "FusionAIPhotoViewer_currentPhotoGuid"

        const val KEY_SHOW_CAMERA = "FusionAIPhotoViewer_showCamera"
    }

    @Inject
    lateinit var userSettingsService: UserSettingsService

    /**
     * The last camera visibility reported by the Compose content; it separates a real
     * camera-to-viewer transition from the initial hidden report.
     */
    private var wasCameraVisible: Boolean = false

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)

        if (component is WorkfileCameraComponent) {
            WorkfileCameraComponent.Graph.inject(instance, component)
        }
    }

    /**
     * These are assigned at different times: the business logic in createComponent and both view
     * models inside the onCreate coroutine. Any of them may never be assigned, which is why
     * callers check isInitialized.
     */
    private lateinit var sharedWorkfileViewModel: SharedWorkfileViewModel
    private lateinit var viewModel: SharedWorkfilePhotoViewerViewModel
    private lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    /**
     * Back presses close the camera first, then the viewer. Only when no viewer model exists is
     * the press passed on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Check if camera is visible first (takes priority)
            if (::viewModel.isInitialized && viewModel.model.value.showCamera) {
                // Closing the camera leaves the viewer on screen, so the viewer window style is
                // reapplied right away.
                viewModel.onCameraDismissed()
                configureViewerWindow()
                return
            }

            // If viewModel exists but camera is not shown, dismiss viewer directly
            if (::viewModel.isInitialized) {
                viewModel.onDismissed()
                dismissViewer()
                return
            }

            // Otherwise, let the system handle back press
            isEnabled = false
            // While this callback is disabled, the dispatcher falls through to the next callback
            // or the default behaviour. Enabling it again afterwards keeps later presses routed
            // here.
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * Each step is guarded because onCreate fills the view models asynchronously and
     * createComponent can leave the business logic unassigned.
     */
    override fun onPause() {
        if (::viewModel.isInitialized) {
            viewModel.syncSharedAttachmentState()
        }
        if (::sharedWorkfileViewModel.isInitialized && ::workfileBusinessLogic.isInitialized) {
            syncFusionAIPhotoViewerStateToNative()
        }
        super.onPause()
    }

    /**
     * With an authenticated parent, this injects the activity and builds the camera component for
     * the workfile. If the workfile is null, the error is traced and the base component is used,
     * leaving workfileBusinessLogic unassigned.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return if (parentComponent is AuthenticatedActivityComponent) {
            parentComponent.inject(this)
            // A missing extra and one of another Parcelable type both fall back to a default
            // capture context.
            val photoCaptureContext = (intent.getParcelableExtra<Parcelable>("photoCaptureContext") as? WorkfilePhotoCaptureContext)
                ?: WorkfilePhotoCaptureContext()

            val workfile = getWorkfile()
            if (workfile != null) {
                parentComponent.workfileCameraComponentFactory.create(
                    this,
                    workfile,
                    photoCaptureContext
                ).also { workfileCameraComponent ->
                    workfileBusinessLogic = workfileCameraComponent.workfileBusinessLogic()
                }
            } else {
                tracerX.traceError(
                    "WorkfileFusionAIPhotoViewerActivity#createComponent",
                    IllegalStateException("Workfile is null while creating WorkfileFusionAIPhotoViewerActivity component for workfileId=${getWorkfileId()}")
                )
                super.createComponent(parentComponent)
            }
        } else {
            super.createComponent(parentComponent)
        }
    }

    /**
     * The guid is saved only when the current photo has an attachment with a guid. The camera flag
     * is always saved once the view model exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::viewModel.isInitialized) {
            val vm = viewModel
            vm.model.value.currentPhotoDetail?.photo?.attachment?.guid?.let {
                outState.putString(KEY_CURRENT_PHOTO_GUID, it)
            }
            outState.putBoolean(KEY_SHOW_CAMERA, vm.model.value.showCamera)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the screen slides in from the right while the previous
        // one holds.
        overridePendingTransition(
            com.belremex.framework.ui.R.anim.slide_in_right,
            com.belremex.framework.ui.R.anim.hold
        )
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the callback is removed automatically on destroy.
        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val selectedPhotoGuid = intent.getStringExtra("WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID")

        if (selectedPhotoGuid == null) {
            // No selected photo, nothing to show
            this.finishAfterTransition()
            return
        }

        // Resolving the shared view model suspends, so all setup that depends on it, including
        // setContent, runs inside this coroutine.
        launch {
            val resolvedSharedWorkfileViewModel = resolveSharedWorkfileViewModelWithFallback("WorkfileFusionAIPhotoViewerActivity")
                ?: run {
                    this@WorkfileFusionAIPhotoViewerActivity.finishAfterTransition()
                    return@launch
                }
            sharedWorkfileViewModel = resolvedSharedWorkfileViewModel

            // Restore from savedInstanceState if available
            val restoredPhotoGuid = savedInstanceState?.getString(KEY_CURRENT_PHOTO_GUID)
            // A guid saved before recreation wins over the intent's, so after rotation the photo
            // the user had moved to stays selected.
            val effectivePhotoGuid = restoredPhotoGuid ?: selectedPhotoGuid
            val showCameraOnRestore = savedInstanceState?.getBoolean(KEY_SHOW_CAMERA, false) ?: false

            // find yields null when no attachment has this guid, and that null is passed to the
            // factory.
            val attachment = sharedWorkfileViewModel.model.value.attachments.find { it.guid == effectivePhotoGuid }
            val viewerModelInstance = SharedWorkfilePhotoViewerModelFactory.createInstance(
                sharedWorkfileViewModel.model.value.attachments,
                attachment
            )
            val finalViewerModel = if (showCameraOnRestore) {
                viewerModelInstance.copy(showCamera = true)
            } else {
                viewerModelInstance
            }

            // If a view model was retained for this activity, the provider returns it, and the
            // factory and finalViewerModel go unused.
            viewModel = ViewModelProvider(
                this@WorkfileFusionAIPhotoViewerActivity,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return SharedWorkfilePhotoViewerViewModel(finalViewerModel) as T
                    }
                })[SharedWorkfilePhotoViewerViewModel::class.java]

            // Apply appropriate window configuration based on whether we're restoring or starting fresh
            if (showCameraOnRestore) {
                // User was in camera when activity was destroyed, reapply retake camera configuration
                val currentPhotoLabel = viewModel.model.value.currentPhotoDetail?.photo?.attachment?.label
                // Restoring into the camera re-enters retake mode with the current photo's label
                // and applies the camera window style.
                viewModel.cameraViewModel.setIsRetakeMode(true, currentPhotoLabel)
                configureRetakeCameraWindow()
            } else {
                // User was viewing photos, use regular configuration
                configureViewerWindow()
            }

            // Read once during setup; a later change takes effect only when the content is set
            // again.
            val isSoundOn = userSettingsService.getSetting("IsFusionAICameraSoundOn.userSettingKey", false)
            setContent {
                CCCOneTheme {
                    ProvideWindowInsets {
                        CompositionLocalProvider(LocalAppDialog provides appDialog) {
                            // Both lambdas are remembered with the activity as key, so the viewer
                            // receives the same instances across recompositions.
                            val onDismiss = remember(this@WorkfileFusionAIPhotoViewerActivity) {
                                { dismissViewer() }
                            }
                            val onCameraVisible = remember(this@WorkfileFusionAIPhotoViewerActivity) {
                                { isCameraVisible: Boolean ->
                                    if (isCameraVisible) {
                                        configureRetakeCameraWindow()
                                    } else if (wasCameraVisible) {
                                        // Only restore viewer configuration if camera was previously visible
                                        configureViewerWindow()
                                    }
                                    // Stored after handling, so the next call compares against the
                                    // previous value. For example, false after true restores the
                                    // viewer window, while false after false does nothing.
                                    wasCameraVisible = isCameraVisible
                                }
                            }

                            WorkfileFusionAIPhotoViewer(
                                isCameraSoundOn = isSoundOn,
                                viewModel = viewModel,
                                onDismissed = onDismiss,
                                onCameraVisibilityChanged = onCameraVisible
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Viewer style: content fits inside the system bars, and the transparent bars show dark icons.
     * Padding and any insets listener left on the decor view are cleared first.
     */
    private fun configureViewerWindow() {
        val window = this.window
        val view = window.decorView

        // Let content fit inside the status bar and navigation bar
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Clear any window insets listener
        view.setOnApplyWindowInsetsListener(null)

        view.setPadding(0, 0, 0, 0)

        val insetsController = WindowCompat.getInsetsController(window, view)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true

        // Make the system bars transparent
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        // Remove contrast enforcement on Android 10+ so the bars stay fully transparent
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // These setters exist only from Android 10, hence the version check.
            window.isNavigationBarContrastEnforced = false
            window.isStatusBarContrastEnforced = false
        }

        // Request re-application of window insets
        view.requestApplyInsets()
    }

    /**
     * Camera style: edge-to-edge layout with light bar icons, a transparent status bar and a
     * navigation bar in the camera toolbar colour.
     */
    private fun configureRetakeCameraWindow() {
        val window = this.window
        val view = window.decorView

        // Keep edge-to-edge behavior
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Clear any window insets listener
        view.setOnApplyWindowInsetsListener(null)

        view.setPadding(0, 0, 0, 0)

        // Camera UI is dark overlay based, so use light icons
        val insetsController = WindowCompat.getInsetsController(window, view)
        insetsController?.isAppearanceLightStatusBars = false
        insetsController?.isAppearanceLightNavigationBars = false

        // Request re-application of window insets
        view.requestApplyInsets()

        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = cameraToolbarBackground.toArgb()

    }

    /**
     * Pushes the shared view model's vehicle data and then its attachments into the business
     * logic, then converts the resulting workfile state for a debug trace and returns it, or null
     * if there is no state. Both lateinit fields must already be set.
     */
    private fun syncFusionAIPhotoViewerStateToNative(): WorkFile? {
        val bridge = WorkfileKMPSyncUtil(sharedWorkfileViewModel, workfileBusinessLogic)
        bridge.syncKMPVehicleData()
        bridge.syncKMPAttachments()

        val synchronizedWorkfile = workfileBusinessLogic.workfileState.value?.toWorkfile()

        Tracer.traceDebug("PhotoViewerLauncher.syncFusionAIPhotoViewerStateToCurrent: Result workfile vehicle - fuelLevel=${synchronizedWorkfile?.vehicleInfo?.fuelLevel}, mileageIn=${synchronizedWorkfile?.vehicleInfo?.mileageIn}")

        return synchronizedWorkfile
    }

    /**
     * The result is built from freshly synced state before the Koin overrides are unloaded and the
     * activity finishes.
     */
    private fun dismissViewer() {
        // Sync latest photo viewer state so result contains attachments/current workfile state
        updatePhotoViewerResult()

        //unload Koin module overrides
        WorkfileKoinFallbackModuleStore.unloadAndClear()

        finishAfterTransition()
    }

    private fun updatePhotoViewerResult() {
        // There is no isInitialized check here. dismissViewer is reached only from the back
        // handler after its check, or from Compose content that exists only once viewModel is set.
        viewModel.syncSharedAttachmentState()
        if (::workfileBusinessLogic.isInitialized) {
            syncFusionAIPhotoViewerStateToNative()
        }
        val resultIntent = Intent().apply {
            // Echoes the launching workfile id, or -1 if the intent had none, and marks the result
            // as coming from this viewer.
            putExtra("WORKFILE_ID", intent.getLongExtra("WORKFILE_ID", -1L))
            putExtra("EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT", true)
        }
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * Every finish that goes through here, including the early exits in onCreate, uses this
     * slide-out with no entering animation for the screen below.
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()

        // Always slide out to the right
        overridePendingTransition(
            0,
            com.belremex.framework.ui.R.anim.slide_out_right
        )
    }
}
