/*
 * Shows a work file's photos as a scrolling list of cards and starts each way of adding or viewing
 * a photo. run() wires a photo capture controller and a photo viewer launcher as child
 * controllers, then observes the view model's state and events LiveData. Each state update
 * rebuilds the Epoxy card list in renderCards. Each event routes to the library picker, camera,
 * viewer or 360 capture flow. Capture, viewer and menu results come back through the delegate
 * callbacks, which refresh the view model's state and may scroll to the last card, so every change
 * to what is shown goes through viewModel.refreshState().
 */
package com.belremex.cccone.views.workFile.areas.photos

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.WorkfileCardPhotoGroupBindingModel_
import com.belremex.cccone.WorkfileCardPhotos360BindingModel_
import com.belremex.cccone.WorkfileCardPhotosAdditionalFooterBindingModel_
import com.belremex.cccone.WorkfileCardPhotosAdditionalHeaderBindingModel_
import com.belremex.cccone.WorkfileCardPhotosBottomSpaceBindingModel_
import com.belremex.cccone.WorkfileCardPhotosChecklistFooterBindingModel_
import com.belremex.cccone.WorkfileCardPhotosChecklistHeaderBindingModel_
import com.belremex.cccone.WorkfileCardPhotosDamageBindingModel_
import com.belremex.cccone.WorkfileCardPhotosDisclaimerTextBindingModel_
import com.belremex.cccone.WorkfileCardPhotosExteriorBindingModel_
import com.belremex.cccone.WorkfileCardPhotosNoAdditionalPhotosBindingModel_
import com.belremex.cccone.WorkfileCardPhotosVehicleBindingModel_
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.databinding.WorkfileTabPhotosBinding
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabBindingViewController
import com.belremex.cccone.views.workFile.areas.photos.analytics.ErrorUnableToAddPhoto
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromFastPhoto
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCaptureContext
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.REQUEST_FAST_PHOTO_INTRO
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.startFastPhotoIntroActivity
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingViewType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel
import com.belremex.cccone.views.workFile.menu.addPhoto.AddPhotoFromMenuDelegate
import com.belremex.cccone.views.workFile.models.WorkfilePhotosModel
import com.belremex.cccone.views.workFile.photoCapture.CameraMode
import com.belremex.cccone.views.workFile.photoCapture.CameraType
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureStatus
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContextOrigin
import com.belremex.cccone.views.workFile.photoCapture.controller.IPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.cccone.views.workFile.photoViewer.controller.IPhotoViewerDelegate
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerCancelled
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerDialogResult
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerResult
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.views.workFile.viewModels.canPredictTotalLoss
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.ui.ConfigurableTabLayout
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Photos tab view controller. Display all types of photos in the workfile.
 */
@Suppress("TooManyFunctions")
class WorkfilePhotosTabViewController(
    activity: BaseActivity,
    navigator: INavigationController,
    private val viewModel: WorkfilePhotosTabViewModel,
    workfileId: Long
    ) : WorkfileTabBindingViewController<BaseActivity, WorkfilePhotosTabViewModel, WorkfileTabPhotosBinding>(
        activity,
        navigator,
        workfileId,
        R.layout.workfile_tab_photos
), IWorkfileAreaViewController,
    CoroutineScope,
    DefaultLifecycleObserver,
    AddPhotoFromMenuDelegate,
    TabLayout.OnTabSelectedListener,
    IPhotoCaptureDelegate,
    IPhotoViewerDelegate,
    PhotosCardDelegate,
    FastPhotoDelegate,
    PhotosTabDelegate {

    override val tabId = WorkfileTabItemIdentifier.Photos
    /**
     * A bare Job with no dispatcher, so every launch in this scope must pass its own dispatcher,
     * as showPhotoViewer does. Cancelling it in onDestroy stops any viewer coroutine still waiting
     * for a result.
     */
    override val coroutineContext: CoroutineContext = Job()

    /**
     * The injected fields are lateinit, so they must be filled before run() or renderCards reads
     * them.
     */
    @Inject internal lateinit var appViewModel: AppViewModel
    @Inject internal lateinit var dispatcher: Dispatcher
    @Inject internal lateinit var clientFeatureService: IClientFeatureService
    @Inject internal lateinit var loader: ImageLoader
    @Inject internal lateinit var attachmentResolver: AttachmentResourceResolver
    @Inject internal lateinit var networkService: NetworkConnectivityService
    @Inject internal lateinit var sharedPref: IRFSharedPreferences
    @Inject internal lateinit var photoCaptureControllerFactory: IPhotoCaptureControllerFactory
    @Inject internal lateinit var launcher: Launcher
    @Inject internal lateinit var authorizationService: AuthorizationService
    @Inject internal lateinit var workfileViewModel: WorkfileViewModel

    /**
     * Assigned in run(); showPhotoViewer needs run() to have been called first.
     */
    lateinit var photoViewerLauncher: PhotoViewerLauncher
    /**
     * Assigned in run(). Every path that starts or ends a capture session reads it, so none of
     * them may run before run().
     */
    private lateinit var photoCaptureController: WorkfilePhotoCaptureController

    /**
     * Read from the binding while the instance is being built. This relies on the superclass
     * having created the binding before this initializer runs.
     */
    private val sharingTypeTabLayout: ConfigurableTabLayout = binding.sharingTypeTabLayout

    /**
     * Looked up once, on first use, and kept. It is null when the layout has no view with that id,
     * so every caller goes through ?. or ?.let.
     */
    private val recyclerView: EpoxyRecyclerView? by lazy {
        view.findViewById(R.id.recyclerView) as EpoxyRecyclerView?
    }

    /**
     * Looked up again on each call rather than cached. The cast throws if the root view is missing
     * or of another type.
     */
    private fun rootView(): ConstraintLayout {
        return view.findViewById(R.id.photosTabRoot) as ConstraintLayout
    }

    /**
     * Registers with the activity lifecycle so that onDestroy below runs and can cancel coroutines
     * and unregister itself.
     */
    init {
        this.title = tabId.title()
        activity.lifecycle.addObserver(this)
        this.backIndicatorDrawable = ResourcesCompat.getDrawable(
            activity.resources,
            com.belremex.framework.ui.R.drawable.ic_close_white_22dp,
            null
        )
        this.screenName = "workfile_photos_screen"
    }

    /**
     * The order matters. The capture controller is created, added as a child and executed before
     * it is stored. Observers are attached only after both child controllers exist, so no event is
     * handled before they are ready.
     */
    override fun run() {
        // This controller is passed in twice; capture results come back through
        // onPhotoCaptureSessionEnded.
        val photoCaptureController = photoCaptureControllerFactory.createInstance(this, this)

        addViewController(photoCaptureController)
        photoCaptureController.execute()
        this.photoCaptureController = photoCaptureController

        this.photoViewerLauncher = PhotoViewerLauncher(this, activity as BaseActivity, this )
            .also { it.execute() }
            .also { addViewController(it) }

        // Sharing tabs are built only if state already holds a value when run() is called. They
        // are built only here, so a later state does not add tabs again.
        viewModel.state.value?.supportedSharingTypes?.let { configureSharingOptions(it) }
        configureObservables()
        // Seeds the binding with the current state right away; the state observer also sets it on
        // each update in renderCards.
        binding.model = viewModel.state.value
        binding.delegate = this
    }

    /**
     * Each time the tab becomes active, the state is reloaded, which triggers renderCards through
     * the state observer.
     */
    override fun onActivated() {
        super.onActivated()
        viewModel.refreshState()
    }

    /**
     * Both observers use the activity as owner, so they would live as long as the activity.
     * onDispose removes them to stop callbacks reaching a disposed controller.
     */
    private fun configureObservables() {
        viewModel.state.observe(activity) { model ->
            model?.let { renderCards(it) }
        }

        // Each event type maps to one flow. An event type that is not listed is ignored, because
        // this when is a statement and needs no else branch.
        viewModel.events.observe(activity) { event ->
            when (event) {
                is AddPhotosFromLibrary -> showImagePicker(event.scrollToBottom)
                is ViewPhoto -> showPhotoViewer(event)
                is LaunchCamera -> showCamera(event)
                is Launch360FastPhoto -> {
                    // showIntro chooses between the intro screen and going straight to the 360
                    // capture flow.
                    if (event.showIntro) {
                        start360PhotoIntro()
                    } else {
                        start360PhotoCapture()
                    }
                }
            }
        }
    }

    /**
     * Tab positions follow the order of supportedSharingTypes, and selectedSharingType relies on
     * that order to map a tab back to its type.
     */
    private fun configureSharingOptions(supportedSharingTypes: List<PhotoSharingViewType>) {
        sharingTypeTabLayout.apply {
            // If there are only two tabs then evenly distribute the space between the tabs.
            if (supportedSharingTypes.size == 2) {
                // With exactly two types the tabs are stretched to fill the row. With any other
                // count the layout's own gravity and width settings apply.
                tabGravity = TabLayout.GRAVITY_FILL

                // A min width is supplied so that the tabs fill the available space.
                setMinTabWidth(activity.resources
                    .getDimension(com.belremex.core.cccappkit.R.dimen.photo_share_tab_width)
                    .toInt())
            }

            // TabLayout selects the first tab added to an empty layout. Because the listener is
            // attached only afterwards, that first selection does not call onSharingTypeChanged.
            supportedSharingTypes.forEach { addTab(newTab().setText(it.title)) }

            // Attached after the tabs exist, so onTabSelected fires only for selections made after
            // setup.
            addOnTabSelectedListener(this@WorkfilePhotosTabViewController)
        }
    }

    /**
     * Called by the capture controller when a session ends. The scroll choice comes from the
     * context the session was started with, for example the scrollToBottom flag of a library or
     * camera event.
     */
    override fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus) {
        endPhotoCapture(status, photoCaptureController.photoCaptureContext.shouldScrollToBottom)
    }

    /**
     * Rebuilds the whole card list on each state update. Epoxy matches cards across rebuilds by
     * the ids set here, so each id must stay stable and unique within one build.
     */
    private fun renderCards(model: WorkfilePhotosModel) {
        binding.model = model
        recyclerView?.withModels {
            // The 360 fast photo card is added only when isUserTechnician() returns false.
            if (appViewModel.isUserTechnician() == false) {
                add(
                    WorkfileCardPhotos360BindingModel_()
                        .id("360FastPhoto")
                        .viewModel(model.fast360)
                        .delegate(this@WorkfilePhotosTabViewController)
                )
            }

            add(
                WorkfileCardPhotosExteriorBindingModel_()
                    .id("ExteriorPhotos")
                    .viewModel(model.exterior)
                    .imageLoader(this@WorkfilePhotosTabViewController.loader)
                    .resolver(this@WorkfilePhotosTabViewController.attachmentResolver)
                    .delegate(this@WorkfilePhotosTabViewController)
            )

            // The damage card is left out while the client feature with this key is enabled.
            if (!clientFeatureService.isClientFeatureEnabled("bd405617-feea-4ed0-9606-4105793c8bc5")) {
                add(
                    WorkfileCardPhotosDamageBindingModel_()
                        .id("DamagePhotos")
                        .viewModel(model.damage)
                        .imageLoader(this@WorkfilePhotosTabViewController.loader)
                        .resolver(this@WorkfilePhotosTabViewController.attachmentResolver)
                        .delegate(this@WorkfilePhotosTabViewController)
                )
            }

            add(
                WorkfileCardPhotosVehicleBindingModel_()
                    .id("VehiclePhotos")
                    .viewModel(model.vehicle)
                    .imageLoader(this@WorkfilePhotosTabViewController.loader)
                    .resolver(this@WorkfilePhotosTabViewController.attachmentResolver)
                    .delegate(this@WorkfilePhotosTabViewController)
            )

            // The checklist section, made of a header, groups or an empty message, and a footer,
            // appears only when the model has a checklist.
            val checklist = model.checklist
            if (checklist != null) {
                val groups = checklist.groups()
                add(
                    WorkfileCardPhotosChecklistHeaderBindingModel_()
                        .id("ChecklistPhotos-Header")
                        .viewModel(checklist)
                        .imageLoader(this@WorkfilePhotosTabViewController.loader)
                )
                if (groups.any()) {
                    // Group ids come from the group's position. With two groups, the ids are
                    // ChecklistPhotos-Group-0 and ChecklistPhotos-Group-1, so a group keeps its id
                    // only while its position stays the same.
                    groups.forEachIndexed { idx, group ->
                        add(
                            WorkfileCardPhotoGroupBindingModel_()
                                .id("ChecklistPhotos-Group-$idx")
                                .photosGroup(group)
                                .imageLoader(this@WorkfilePhotosTabViewController.loader)
                                .resolver(this@WorkfilePhotosTabViewController.attachmentResolver)
                                .delegate(this@WorkfilePhotosTabViewController)
                        )
                    }
                } else {
                    // Shown in place of groups when the checklist has none, using the checklist's
                    // own empty text.
                    add(
                        WorkfileCardPhotosNoAdditionalPhotosBindingModel_()
                            .id("ChecklistPhotos-None")
                            .noPhotosText(checklist.noPhotosText)
                    )
                }

                add(
                    WorkfileCardPhotosChecklistFooterBindingModel_()
                        .id("ChecklistPhotos-Footer")
                )
            }

            // Unlike the checklist, the additional photos section is always added, and it has the
            // same header, groups or empty message, and footer layout.
            val additional = model.additional
            val groups = additional.groups()

            add(
                WorkfileCardPhotosAdditionalHeaderBindingModel_()
                    .id("AdditionalPhotos-Header")
                    .imageLoader(this@WorkfilePhotosTabViewController.loader)
                    .delegate(this@WorkfilePhotosTabViewController)
                    .addFromLibraryButtonIsVisible(additional.addFromLibraryButtonIsVisible)
                    .title(additional.title)
            )
            // Additional group ids use a different prefix from the checklist ones, so groups at
            // the same position in both sections do not clash.
            if (groups.any()) {
                groups.forEachIndexed { idx, group ->
                    add(
                        WorkfileCardPhotoGroupBindingModel_()
                            .id("AdditionalPhotos-Group-$idx")
                            .photosGroup(group)
                            .imageLoader(this@WorkfilePhotosTabViewController.loader)
                            .resolver(this@WorkfilePhotosTabViewController.attachmentResolver)
                            .delegate(this@WorkfilePhotosTabViewController)
                    )
                }
            } else {
                add(
                    WorkfileCardPhotosNoAdditionalPhotosBindingModel_()
                        .id("AdditionalPhotos-None")
                        .noPhotosText(additional.noPhotosText)
                )
            }
            add(
                WorkfileCardPhotosAdditionalFooterBindingModel_().id("AdditionalPhotos-Footer")
            )

            // The last card is either the disclaimer text or a blank spacer, never both.
            // scrollToBottom therefore always lands on one of them.
            if (workfileViewModel.canPredictTotalLoss()) {
                add(WorkfileCardPhotosDisclaimerTextBindingModel_().id("DisclaimerText"))
            } else {
                add(WorkfileCardPhotosBottomSpaceBindingModel_().id("BottomSpace"))
            }
        }
    }

    /**
     * Card clicks are passed to the view model, which answers with events handled in
     * configureObservables.
     */
    override fun onAddPhotoClicked() {
        viewModel.onAddPhotoClicked()
    }

    override fun goToFastPhoto() {
        viewModel.goToFastPhoto()
    }

    override fun selectPhotoThumbnail(thumbnail: PhotoThumbnailViewModel) {
        viewModel.onPhotoThumbnailClicked(thumbnail)
    }

    /**
     * The library import is refused while the device is offline. An alert bar is shown instead,
     * and no event reaches the view model.
     */
    override fun selectFromLibrary() {
        if (networkService.isDeviceOnline) {
            viewModel.onSelectFromLibraryClicked()
        } else {
            val message = "Unable to import from library while offline. " +
                "Please connect to the internet and try again."
            appDialog.displayAlertBar(message, ErrorAlertType.InternetConnection.toString())
        }
    }

    /**
     * Undoes what run() and configureObservables set up, the observers, adapter, delegate and
     * model, before the superclass disposes the controller.
     */
    override fun onDispose() {
        viewModel.state.removeObservers(activity)
        viewModel.events.removeObservers(activity)
        recyclerView?.adapter = null
        binding.delegate = null
        binding.model = null
        super.onDispose()
    }

    /**
     * Fires when the activity is destroyed. Cancelling the Job ends any pending viewer launch, and
     * removing the observer stops further lifecycle callbacks.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        coroutineContext.cancel()
        owner.lifecycle.removeObserver(this)
    }

    override fun onDeactivated() {
        super.onDeactivated()
        keyboardManager.hideKeyboard()
    }

    /**
     * Starts a capture session that takes photos from the library. On failure, an error is shown
     * and the exception's message is tracked, but only when the message is non-null.
     */
    private fun showImagePicker(scrollToBottom: Boolean) {
        try {
            val photoCaptureContext = WorkfilePhotoCaptureContext(
                source = PhotoCaptureSource.Library,
                analyticsLabel = "Additional Library Photos",
                shouldScrollToBottom = scrollToBottom
            )
            photoCaptureController.startSession(photoCaptureContext)
        } catch (ex: Exception) {
            appDialog.displayError(ex, "Failed to add photo from library")
            ex.localizedMessage?.also { analyticsService.track(ErrorUnableToAddPhoto(it)) }
        }
    }

    /**
     * If the user chose never to be asked again for the camera permission, only an alert bar is
     * shown and no session starts.
     */
    private fun showCamera(event: LaunchCamera) {
        when {
            permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity) -> {
                appDialog.displayAlertBar(
                    "Please allow Acme App to access your camera from Settings on your device.",
                    "Unable to use Camera"
                )
            }
            else -> {
                try {
                    // The Fusion AI camera is used when that photo feature is enabled; otherwise
                    // the normal camera is used.
                    val cameraType = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService).let {
                        if (it) CameraType.FusionAI else CameraType.Normal
                    }
                    // Additional thumbnails open the camera in AI mode, with their own analytics
                    // label and origin. Any other thumbnail opens in manual mode and uses its own
                    // label for analytics. The rear camera is always used, and multi-shot follows
                    // the event.
                    val photoCaptureContext = WorkfilePhotoCaptureContext(
                        classificationType = event.viewModel.type.classificationType,
                        cameraType = cameraType,
                        cameraMode = when (event.viewModel.type) {
                            is PhotoThumbnailType.Additional -> CameraMode.AI
                            else -> CameraMode.Manual
                        },
                        useFrontCamera = false,
                        allowsMultiplePhotoCapture = event.isMultiShot,
                        imageLabel = event.viewModel.label,
                        analyticsLabel = when (event.viewModel.type) {
                            is PhotoThumbnailType.Additional -> "Add Photos Button"
                            else -> event.viewModel.label
                        },
                        uiEventOrigin = when (event.viewModel.type) {
                            is PhotoThumbnailType.Additional -> WorkfilePhotoCaptureContextOrigin.PhotosTabAdditional
                            else -> WorkfilePhotoCaptureContextOrigin.PhotosTabPlaceHolder
                        },
                        shouldScrollToBottom = event.scrollToBottom
                    )
                    photoCaptureController.startSession(photoCaptureContext)
                } catch (ex: Exception) {
                    // If starting the session throws, the session is ended as cancelled when the
                    // error dialog's callback runs.
                    appDialog.displayError(ex, "Failed to add photo from camera", null) {
                        photoCaptureController.endSessionByCancellation()
                    }
                }
            }
        }
    }

    /**
     * A new or retaken photo reloads the state and scrolls only when asked. A cancelled capture
     * leaves the list as it is. The default of true applies only to callers that omit the flag.
     */
    private fun endPhotoCapture(status: PhotoCaptureStatus, scrollToBottom: Boolean = true) {
        when (status) {
            is PhotoCaptureStatus.NewPhoto -> {
                viewModel.refreshState()
                if (scrollToBottom) scrollToBottom()
            }
            is PhotoCaptureStatus.CancelCapture -> { }
            is PhotoCaptureStatus.RetakePhoto -> {
                viewModel.refreshState()
                if (scrollToBottom) scrollToBottom()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        viewModel.onSharingTypeChanged(selectedSharingType(tab))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Maps the tab position back into the same supportedSharingTypes list that
     * configureSharingOptions used to build the tabs. Position 1 is the second type in that list.
     */
    private fun selectedSharingType(tab: TabLayout.Tab): PhotoSharingViewType {
        val position = tab.position

        return viewModel.state.value?.supportedSharingTypes!![position]
    }

    /**
     * Runs in this controller's scope on the main dispatcher. The viewer launch runs on the
     * default dispatcher and suspends until it returns a result, which is then handled on main.
     */
    private fun showPhotoViewer(event: ViewPhoto) {
        launch(dispatcher.main()) {
            try {
                val photoViewerResult = withContext(dispatcher.default()) {
                    // The thumbnail's guid must be non-null here, or the !! throws and the catch
                    // below shows the error.
                    photoViewerLauncher.launchPhotoViewer(workfileViewModel.id, event.viewModel.guid!!)
                }
                onPhotoViewerDismissed(photoViewerResult)
            } catch (ex: Exception) {
                appDialog.displayError(ex, "Failed displaying Photo Viewer")
            }
        }
    }

    /**
     * Only a finished viewer result reloads the state; a cancelled viewer changes nothing.
     */
    override fun onPhotoViewerDismissed(result: PhotoViewerDialogResult) {
        when (result) {
            is PhotoViewerResult -> viewModel.refreshState()
            is PhotoViewerCancelled -> Unit
        }
    }

    /**
     * Called after a photo is added from the menu. The list scrolls only if the shared preferences
     * do not mark the add as cancelled. The mark is then cleared, so it affects only this one
     * capture.
     */
    override fun onPhotoCapturedFromMenu(sourceTabId: WorkfileTabItemIdentifier) {
        viewModel.refreshState()
        if (!sharedPref.isAddPhotoCancelled) scrollToBottom()
        sharedPref.clearCancelAddPhoto()
    }

    /**
     * Set while the intro activity is open so that repeated 360 events do not start it twice.
     * onActivityResult resets it.
     */
    private var isFastPhotoIntroStarted = false

    /** Start the intro for the 360 photo capture flow */
    private fun start360PhotoIntro() {
        // With Fusion AI enabled, the intro screen is skipped and capture starts at once. The flag
        // is left unset in that case.
        if (FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)) {
            startFastPhotoWithFusionAI()
        } else if (!isFastPhotoIntroStarted) {
            activity.startFastPhotoIntroActivity(workfileId)
            isFastPhotoIntroStarted = true
        }
    }

    /** Start the 360 photo capture flow with the Fusion AI camera */
    private fun startFastPhotoWithFusionAI() {
        // Uses the same permission check and error handling as showCamera, but starts a fast photo
        // context with the Fusion AI camera and records a launch in analytics.
        when {
            permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity) -> {
                appDialog.displayAlertBar(
                    "Please allow Acme App to access your camera from Settings on your device.",
                    "Unable to use Camera"
                )
            }
            else -> {
                try {
                    photoCaptureController.startSession(
                        photoCaptureContext = com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCaptureContext(
                            cameraType = CameraType.FusionAI
                        )
                    )

                    analyticsService.track(LaunchedFromFastPhoto)
                } catch (ex: Exception) {
                    appDialog.displayError(ex, "Failed to add photo from camera", null) {
                        photoCaptureController.endSessionByCancellation()
                    }
                }
            }
        }
    }

    /** Start the capture for the 360 photo capture flow */
    private fun start360PhotoCapture() {
        // The path without Fusion AI, which uses the fast photo camera type. It is reached either
        // directly from a Launch360FastPhoto event or after the intro returns RESULT_OK.
        when {
            permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity) -> {
                appDialog.displayAlertBar(
                    "Please allow Acme App to access your camera from Settings on your device.",
                    "Unable to use Camera"
                )
            }
            else -> {
                try {
                    photoCaptureController.startSession(
                        photoCaptureContext = FastPhotoCaptureContext(
                            cameraType = CameraType.FastPhoto
                        )
                    )

                    analyticsService.track(LaunchedFromFastPhoto)
                } catch (ex: Exception) {
                    appDialog.displayError(ex, "Failed to add photo from camera", null) {
                        photoCaptureController.endSessionByCancellation()
                    }
                }
            }
        }
    }

    /**
     * Only the intro's request code is handled here; all others go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_FAST_PHOTO_INTRO -> {
                // Capture starts only if the intro finished with RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    start360PhotoCapture()
                }
                // Reset on any result, including a cancelled one, so that the intro can be opened
                // again.
                isFastPhotoIntroStarted = false
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The scroll is posted so that it runs after pending layout work. It targets the adapter's
     * last item, which is the disclaimer or spacer card added at the end of renderCards.
     */
    private fun scrollToBottom() {
        recyclerView?.let { recyclerView ->
            recyclerView.adapter?.let { adapter ->
                recyclerView.post { recyclerView.scrollToPosition(adapter.itemCount - 1) }
            }
        }
    }

    /**
     * Turns off clicks and focus on the root view and on the views ViewUtil.forEachSubView visits.
     * Nothing shown here turns them back on.
     */
    fun disableAllViews() {
        // Disable the parent view so the children views can't be clicked
        rootView().isClickable = false
        rootView().isEnabled = false

        ViewUtil.forEachSubView(rootView()) { view ->
            view.isClickable = false
            view.isFocusable = false
        }
    }
}
