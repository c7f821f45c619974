/*
 * Runs a workfile photo camera and an in-place photo viewer inside one activity, using a Compose
 * navigation graph. On create, the activity reads the capture context from the intent and resolves
 * the shared workfile view model, finishing if that fails. It then builds the camera view model
 * from the context and the workfile's attachments. The camera route returns captured photo guids
 * as the activity result, while the viewer route decodes its model from a JSON route argument and
 * reuses the camera view model, pushing thumbnail changes back when it closes. Window bars switch
 * between a dark edge-to-edge camera layout and a light fitted viewer layout, and finish syncs KMP
 * data to the workfile before closing.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.compose.theme.cameraToolbarBackground
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraModelFactory
import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.common.SharedWorkfileActivityBase
import com.belremex.cccone.views.workFile.common.WorkfileKoinFallbackModuleStore
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewer
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.toFusionAICameraMode
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfileKMPSyncUtil
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedAttachmentClassificationType
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.R
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.belremex.cccone.app.camera.CameraLaunchParameters

/**
 * Dagger wiring comes first (inject and createComponent), then the asynchronous view-model
 * resolution in onCreate, and only after that the Compose content; sharedWorkfileViewModel must be
 * set before setContent runs because the camera factory reads its attachments.
 */
class WorkfileFusionAICameraActivity : SharedWorkfileActivityBase() {

    /**
     * Filled by parentComponent.inject(this) in createComponent; read once in initializeContent to
     * get the camera sound flag.
     */
    @Inject
    lateinit var userSettingsService: UserSettingsService
    /**
     * Assigned inside setContent from rememberNavController and used by the viewer's dismiss
     * callback to pop back to the camera route.
     */
    private lateinit var navHostController: NavHostController
    /**
     * Set only after resolveSharedWorkfileViewModelWithFallback succeeds. If resolution fails the
     * activity finishes with this still unset, which is why finish checks isInitialized.
     */
    lateinit var sharedWorkfileViewModel: SharedWorkfileViewModel

    /**
     * Base injection always runs; the camera graph injection is added only when the component is
     * the camera-scoped one built in createComponent.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is WorkfileCameraComponent) {
            WorkfileCameraComponent.Graph.inject(instance, component)
        }
    }
    /**
     * Returns the camera-scoped component only when the parent is authenticated and a workfile is
     * available. Otherwise it falls back to the base component, and it traces an error only in the
     * authenticated-but-no-workfile case.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        if (parentComponent is AuthenticatedActivityComponent) {
            parentComponent.inject(this)

            // The as? cast gives null for a missing extra or a different Parcelable type, so the
            // component always receives a capture context, at worst a default one.
            val photoCaptureContext = intent
                .getParcelableExtra<Parcelable>("photoCaptureContext") as? WorkfilePhotoCaptureContext
                ?: WorkfilePhotoCaptureContext()

            val workfile = getWorkfile()
            if (workfile != null) {
                return parentComponent.workfileCameraComponentFactory
                    .create(
                        this,
                        workfile,
                        photoCaptureContext
                    )
            }

            // Reports the id from getWorkfileId() so a missing workfile can be matched to the
            // request that opened the camera.
            tracerX.traceError(
                "WorkfileFusionAICameraActivity#createComponent",
                IllegalStateException(
                    "Workfile is null while creating WorkfileFusionAICameraActivity component for workfileId=${getWorkfileId()}"
                )
            )
        }
        return super.createComponent(parentComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Matches the bar color that configureCameraWindow applies later, so the bar does not
        // flash another color before the content is composed.
        window.navigationBarColor = cameraToolbarBackground.toArgb()
        // Slides the camera in from the bottom while the caller holds still; finish plays the
        // reverse pair.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)

        // Unlike createComponent, no default is used here: a null context leads to a null
        // attachment type, checklist false, and MANUAL camera mode in the factory.
        val photoCaptureContext = intent.getParcelableExtra<Parcelable>("photoCaptureContext")
            as? WorkfilePhotoCaptureContext

        val attachmentType = photoCaptureContext?.classificationType?.toSharedAttachmentClassificationType()
        // Falls back to -1 when the extra is absent and is passed to the camera view unchanged.
        val workfileId = intent.getLongExtra("WORKFILE_ID", -1L)
        val isChecklistCapture = photoCaptureContext?.isChecklist ?: false

        // Content is set only inside this coroutine, after resolution; when resolution returns
        // null the activity finishes and initializeContent never runs.
        launch {
            val module = resolveSharedWorkfileViewModelWithFallback("WorkfileFusionAICameraActivity")
                ?: run {
                    finish()
                    return@launch
                }

            sharedWorkfileViewModel = module
            initializeContent(photoCaptureContext, attachmentType, workfileId, isChecklistCapture)
        }
    }

    private fun initializeContent(
        photoCaptureContext: WorkfilePhotoCaptureContext?,
        attachmentType: com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType?,
        workfileId: Long,
        isChecklistCapture: Boolean
    ) {
        // Read once and handed to both the camera and the viewer, so a change to the setting shows
        // only when the content is built again.
        val soundOn = userSettingsService.getSetting("IsFusionAICameraSoundOn.userSettingKey", false) as Boolean
        setContent {
            // The factory runs only when the activity's ViewModelStore has no instance yet, so a
            // retained camera view model keeps its original mode and attachments across
            // configuration changes.
            val viewModel: WorkfileFusionAICameraViewModel = viewModel(
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val factory = WorkfileFusionAICameraModelFactory()
                        // A retake always forces MANUAL. Otherwise the context's mode is mapped,
                        // and MANUAL is used when the context or its mode is null; for example,
                        // isRetake=true with an automatic cameraMode still gives MANUAL.
                        val cameraMode = if (photoCaptureContext?.isRetake == true) {
                            com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode.MANUAL
                        } else {
                            photoCaptureContext?.cameraMode?.toFusionAICameraMode()
                                ?: com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode.MANUAL
                        }
                        // Attachments are taken from the shared model as it is at creation time.
                        // The cast assumes the model value is a SharedWorkfileModel, and the
                        // nullable flags count as false unless they are explicitly true.
                        return WorkfileFusionAICameraViewModel(
                            factory.createInstance(
                                cameraMode = cameraMode,
                                attachments = (sharedWorkfileViewModel.model.value as SharedWorkfileModel).attachments,
                                selectedAttachmentType = attachmentType,
                                isChecklistPhotoCapture = isChecklistCapture,
                                isRetakeMode = photoCaptureContext?.isRetake == true,
                                allowMultiPhotoCapture = photoCaptureContext?.allowsMultiplePhotoCapture == true
                            )
                        ) as T
                    }
                }
            )

            navHostController = rememberNavController()

            CCCOneTheme {
                ProvideWindowInsets {
                    // Descendant composables read the dialog host and the nav controller through
                    // these locals rather than as parameters.
                    CompositionLocalProvider(
                        LocalAppDialog provides appDialog,
                        LocalNavController provides navHostController
                    ) {
                        NavHost(
                            navController = navHostController,
                            startDestination = NavigationRoutes.FusionAICamera,
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The camera route has no animations; any motion comes from the viewer
                            // route's own transitions.
                            composable<NavigationRoutes.FusionAICamera>(
                                enterTransition = { EnterTransition.None },
                                exitTransition = { ExitTransition.None },
                                popEnterTransition = { EnterTransition.None },
                                popExitTransition = { ExitTransition.None },
                            ) {
                                // Runs each time this route enters composition, so coming back
                                // from the viewer puts the dark edge-to-edge camera window back.
                                LaunchedEffect(Unit) { configureCameraWindow() }
                                // Each capture overwrites the result extra, so the caller receives
                                // only the latest guid; for example, three captures without
                                // shouldFinish leave the third guid in the result when the user
                                // later dismisses.
                                WorkfileFusionAICameraView(
                                    workfileId = workfileId,
                                    viewModel = viewModel,
                                    modifier = Modifier.fillMaxSize(),
                                    isCameraSoundOn = soundOn,
                                    onPhotoCaptured = { guid, shouldFinish ->
                                        setResult(
                                            RESULT_OK,
                                            Intent().putExtra(
                                                "EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID",
                                                guid
                                            )
                                        )
                                        if (shouldFinish) {
                                            finish()
                                        }
                                    },
                                    onDismissed = { finish() }
                                )
                            }

                            // The viewer slides up from a full-height offset over
                            // PHOTO_VIEWER_TRANSITION_DURATION_MS and slides down again on exit
                            // and pop; popEnter is None because nothing is stacked above it.
                            composable<NavigationRoutes.WorkfileFusionAIPhotoViewer>(
                                enterTransition = {
                                    slideInVertically(animationSpec = tween(PHOTO_VIEWER_TRANSITION_DURATION_MS)) { it }
                                },
                                exitTransition = {
                                    slideOutVertically(animationSpec = tween(PHOTO_VIEWER_TRANSITION_DURATION_MS)) { it }
                                },
                                popEnterTransition = { EnterTransition.None },
                                popExitTransition = {
                                    slideOutVertically(animationSpec = tween(PHOTO_VIEWER_TRANSITION_DURATION_MS)) { it }
                                }
                            ) { backStackEntry ->
                                LaunchedEffect(Unit) { configureViewerWindow() }
                                // The viewer's starting state comes in as serialized JSON inside
                                // the typed route.
                                val route = backStackEntry.toRoute<NavigationRoutes.WorkfileFusionAIPhotoViewer>()
                                // ignoreUnknownKeys lets the decode succeed when the JSON holds
                                // fields that SharedWorkfilePhotoViewerModel does not declare.
                                val sharedWorkfilePhotoViewerModel = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    SharedWorkfilePhotoViewerModel.serializer(),
                                    route.modelJson
                                )
                                // Scoped to the back-stack entry, so each viewer visit gets a
                                // fresh view model that is cleared on pop. The activity-level
                                // camera view model is passed in so retakes from the viewer act on
                                // the same camera session.
                                val photoViewerViewModel: SharedWorkfilePhotoViewerViewModel = viewModel(
                                    viewModelStoreOwner = backStackEntry,
                                    factory = object : ViewModelProvider.Factory {
                                        @Suppress("UNCHECKED_CAST")
                                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                            return SharedWorkfilePhotoViewerViewModel(
                                                initialState = sharedWorkfilePhotoViewerModel,
                                                workfileCameraViewModel = viewModel
                                            ) as T
                                        }
                                    }
                                )
                                WorkfileFusionAIPhotoViewer(
                                    isCameraSoundOn = soundOn,
                                    viewModel = photoViewerViewModel,
                                    modifier = Modifier.fillMaxSize(),
                                    onDismissed = {
                                        viewModel.onPhotoViewerDismissed()
                                        (daggerComponent as? WorkfileCameraComponent)?.let {
                                            // Pushes vehicle data changed in the viewer into the
                                            // workfile business logic; attachments are synced only
                                            // in finish.
                                            val workfile = it.workfileBusinessLogic()
                                            WorkfileKMPSyncUtil(sharedWorkfileViewModel, workfile).syncKMPVehicleData()
                                        }
                                        val capturedThumbnail =
                                            (
                                                photoViewerViewModel.cameraViewModel.model.value as FusionAICameraModel
                                                ).lastCapturedImageThumbnail
                                        if (capturedThumbnail != null) {
                                            // This is the guid the viewer opened on, taken from
                                            // the decoded route model; the guid shown at dismissal
                                            // may differ after a retake.
                                            val initialGuid = sharedWorkfilePhotoViewerModel.currentPhotoDetail
                                                ?.photo
                                                ?.attachment
                                                ?.guid
                                            val currentGuid = (photoViewerViewModel.model.value as SharedWorkfilePhotoViewerModel)
                                                .currentPhotoDetail
                                                ?.photo
                                                ?.attachment
                                                ?.guid
                                            // When both guids exist and differ, for example a
                                            // retake turned photo A into B, the session entry for
                                            // A is replaced by B with the new thumbnail. In any
                                            // other case the thumbnail is set on the current guid,
                                            // or on the camera's last thumbnail guid when the
                                            // viewer has none.
                                            if (initialGuid != null && currentGuid != null && initialGuid != currentGuid) {
                                                viewModel.cameraViewModel.replaceSessionCapturedPhotoGuid(
                                                    previousGuid = initialGuid,
                                                    newGuid = currentGuid,
                                                    thumbnail = capturedThumbnail
                                                )
                                            } else {
                                                viewModel.cameraViewModel.setLastCapturedThumbnailState(
                                                    guid = currentGuid ?: viewModel.cameraViewModel.model.value.lastThumbnailImageGuid,
                                                    thumbnail = capturedThumbnail
                                                )
                                            }
                                        }
                                        navHostController.popBackStack()
                                    },
                                    onCameraVisibilityChanged = { openCamera ->
                                        // The viewer window is restored only when returning from the retake camera
                                        if (openCamera) {
                                            // A true value always switches to the camera window;
                                            // the tracked flag ensures a false value restores the
                                            // viewer window only after the camera was actually
                                            // shown.
                                            configureCameraWindow()
                                        } else if (wasViewerRetakeCameraVisible) {
                                            configureViewerWindow()
                                        }
                                        wasViewerRetakeCameraVisible = openCamera
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the workfile in a NonCancellable context so the save can still complete if the
     * launching scope is cancelled during teardown. Failures are traced and not rethrown, and
     * nothing happens when there is no workfile.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getWorkfile()?.let {
            launch {
                try {
                    withContext(NonCancellable) {
                        saveWorkfileToRepository(it)
                    }
                } catch (e: Exception) {
                    Tracer.traceError(e, "Failed to save workfile to repo from saved instance state")
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Vehicle data and attachments are synced only when the view model was resolved, the fallback
     * module store is active, and the component is camera-scoped. Any exception is traced, so
     * super.finish still runs.
     */
    override fun finish() {
        try {
            if (::sharedWorkfileViewModel.isInitialized && WorkfileKoinFallbackModuleStore.isActive) {
                (daggerComponent as? WorkfileCameraComponent)?.let {
                    val util = WorkfileKMPSyncUtil(sharedWorkfileViewModel, it.workfileBusinessLogic())
                    util.syncKMPVehicleData()
                    util.syncKMPAttachments()
                }
            }
        } catch (e: Exception) {
            tracerX.traceError("WorkfileFusionAICameraActivity#finish", e)
        }

        super.finish()
        // Reverses the onCreate animation: the caller holds still while this screen slides out
        // downward.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
    }

    /**
     * Starts as false, so a first onCameraVisibilityChanged(false) leaves the viewer window as it
     * is.
     */
    private var wasViewerRetakeCameraVisible = false

    /**
     * Lets the decor fit system windows so viewer content sits between the bars, and clears any
     * leftover insets listener and padding. It sets dark bar icons on transparent bars; on Q and
     * later the contrast scrims are turned off so they do not tint the transparent bars.
     * requestApplyInsets then sends insets again under the new settings.
     */
    private fun configureViewerWindow() {
        val rootView = window.decorView
        WindowCompat.setDecorFitsSystemWindows(window, true)
        rootView.setOnApplyWindowInsetsListener(null)
        rootView.setPadding(0, 0, 0, 0)
        val controller = WindowCompat.getInsetsController(window, rootView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
            window.isStatusBarContrastEnforced = false
        }
        rootView.requestApplyInsets()
    }

    /**
     * Switches to edge-to-edge drawing with light bar icons, a transparent status bar, and a
     * navigation bar in the camera toolbar color, mirroring the setup in onCreate.
     */
    private fun configureCameraWindow() {
        val rootView = window.decorView
        WindowCompat.setDecorFitsSystemWindows(window, false)
        rootView.setOnApplyWindowInsetsListener(null)
        rootView.setPadding(0, 0, 0, 0)
        val controller = WindowCompat.getInsetsController(window, rootView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        rootView.requestApplyInsets()
        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = cameraToolbarBackground.toArgb()
    }
}

/**
 * Uses the same key as the setResult call, so callers can read the captured photo guid from the
 * result intent under this name.
 */
const val EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID = "EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID"

/**
 * Used for the viewer's slide-in, slide-out and pop-exit transitions.
 */
private const val PHOTO_VIEWER_TRANSITION_DURATION_MS = 500

/**
 * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the activities above
 * it are cleared instead of a second copy being stacked. onCreate and createComponent read the
 * capture context back under the "photoCaptureContext" key.
 */
fun Context.createWorkfileFusionAICameraIntent(launchParameters: CameraLaunchParameters): Intent {
    return Intent(this, WorkfileFusionAICameraActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Pass the multishot extras
        putExtra("multishot", launchParameters.isMultiShot)
        putExtra("MAX_PHOTOS", launchParameters.maxPhotos)
        putExtra("shouldDisplayThumbnails", launchParameters.shouldDisplayThumbnails)

        // Pass the screen title
        putExtra("photoTitle", launchParameters.imageLabel)

        // Pass the workfile id
        putExtra("WORKFILE_ID", launchParameters.workfileId)

        // Pass the camera to open
        putExtra("USE_FRONT_CAMERA", launchParameters.captureContext.useFrontCamera)

        // Pass the capture context
        putExtra("photoCaptureContext", launchParameters.captureContext as Parcelable)
    }
}

/**
 * Starts the camera for a result that is delivered to onActivityResult with requestCode.
 */
fun Activity.startWorkfileFusionAICameraActivity(
    launchParameters: CameraLaunchParameters,
    workfileId: Long,
    outputUri: Uri? = null,
    requestCode: Int
) {
    val intent = createWorkfileFusionAICameraIntent(launchParameters)

    // append additional extras
    intent.putExtra("WORKFILE_ID", workfileId)

    // EXTRA_OUTPUT is added only when a target Uri is given; otherwise the intent has no such
    // extra.
    if (outputUri != null) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
    }

    startActivityForResult(intent, requestCode)
}
