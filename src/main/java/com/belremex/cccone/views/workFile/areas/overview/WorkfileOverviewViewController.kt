/*
 * Runs the overview tab of a workfile: it turns the repository's current workfile into an overview
 * view model and renders it as a stack of Epoxy cards (an optional quick chat card, vehicle,
 * primary contact, insurance, one card per additional contact, then a bottom spacer). Taps on
 * those cards come back through the delegate interfaces the class implements and lead to detail
 * screens, email, the dialer, the camera, the photo viewer or a quick chat link. The card list is
 * rebuilt from a fresh view model on activation, after a photo capture session ends, after a photo
 * viewer result and after a capture started from the menu. run() must create the photo capture
 * controller and the photo viewer launcher before any photo tap, because both are lateinit and are
 * used directly by the tap handlers. Coroutines launched here live in a Job-backed scope that
 * onDestroy cancels.
 */
package com.belremex.cccone.views.workFile.areas.overview

import android.Manifest
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.applyUsing
import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.databinding.WorkfileTabOverviewBinding
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.overviewContactCard
import com.belremex.cccone.overviewInsuranceCard
import com.belremex.cccone.overviewPrimaryContactCard
import com.belremex.cccone.overviewQuickchatCard
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.workfile.QuickChatError
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabBindingViewController
import com.belremex.cccone.views.workFile.areas.overview.analytics.OverviewContactDetail
import com.belremex.cccone.views.workFile.areas.overview.analytics.OverviewQuickChatLaunched
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.toContactDetails
import com.belremex.cccone.views.workFile.areas.overview.viewModels.toInsuranceDetails
import com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromOverviewTabAddButton
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromOverviewTabPlaceholder
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.menu.addPhoto.AddPhotoFromMenuDelegate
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
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.views.workFile.viewModels.toAnalyticsLabel
import com.belremex.cccone.workfileCardVehicle
import com.belremex.cccone.workfileTabBottomSpace
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.objectmodel.Function1
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class WorkfileOverviewViewController(
    activity: BaseActivity,
    workfileId: Long,
    navigator: INavigationController
) :
    WorkfileTabBindingViewController<BaseActivity, WorkfileOverviewViewModel, WorkfileTabOverviewBinding>(
        activity,
        navigator,
        workfileId,
        R.layout.workfile_tab_overview
    ),
    IWorkfileAreaViewController,
    ContactCardDelegate,
    AddPhotoFromMenuDelegate,
    ThumbnailDelegate,
    CoroutineScope,
    DefaultLifecycleObserver,
    IPhotoCaptureDelegate,
    IPhotoViewerDelegate,
    PhotosTabDelegate,
    QuickChatDelegate,
    KoinComponent {
    /**
     * The context holds only a Job and no dispatcher, so every launch in this class names
     * dispatcher.main() explicitly; cancelling this Job in onDestroy cancels every coroutine
     * started from it.
     */
    override val coroutineContext: CoroutineContext = Job()

    @Inject
    internal lateinit var dispatcher: Dispatcher

    @Inject
    internal lateinit var workFileViewModel: WorkfileViewModel

    @Inject
    internal lateinit var attachmentResolver: AttachmentResourceResolver

    @Inject
    internal lateinit var loader: ImageLoader

    @Inject
    internal lateinit var launcher: Launcher

    @Inject
    internal lateinit var authorizationService: AuthorizationService

    @Inject
    internal lateinit var workfileRepository: IWorkfileRepository

    /**
     * Maps a WorkFile to the overview view model; invokeViewModelFactory calls it on every
     * rebuild, so each rebuild works from a new view model instead of mutating the old one.
     */
    @Inject
    internal lateinit var viewModelProducer: Function1<WorkFile, WorkfileOverviewViewModel>

    @Inject
    internal lateinit var photoCaptureControllerFactory: IPhotoCaptureControllerFactory

    @Inject
    internal lateinit var clientFeatureService: IClientFeatureService

    /**
     * Lazy, so the view lookup happens on first use rather than during construction.
     */
    val recyclerView: EpoxyRecyclerView by lazy { view.findViewById<EpoxyRecyclerView>(R.id.recyclerView) }

    internal fun refreshView() {
        // Rebuilds only once isPreExecuted is true; a call made before that point is dropped
        // without rebuilding.
        if (isPreExecuted) buildCards(invokeViewModelFactory())
    }

    override fun run() {
        val controller = this

        // The spacing comes from a dimension resource in pixels and is applied between every Epoxy
        // item in the list.
        val itemSpace = activity.resources.getDimensionPixelSize(R.dimen.card_view_list_item_spacing)
        recyclerView.addItemDecoration(EpoxyItemSpacingDecorator(itemSpace))

        // Both arguments are this same controller, since controller is only a local alias of this.
        photoCaptureController =
            photoCaptureControllerFactory.createInstance(
                controller,
                this
            )
        // The capture controller is executed before it is registered as a child view controller;
        // showCamera relies on it having been assigned here.
        photoCaptureController.execute()
        addViewController(photoCaptureController)

        // Same pattern as the capture controller: create, execute, then register as a child;
        // showPhotoViewer uses this launcher.
        photoViewerLauncher = PhotoViewerLauncher(controller, activity, this)
        photoViewerLauncher.execute()
        addViewController(photoViewerLauncher)
    }

    override fun onActivated() {
        super.onActivated()

        // Re-reads the workfile from the repository each time the tab becomes active, so edits
        // made elsewhere show up.
        buildCards(invokeViewModelFactory())
    }

    /**
     * Declared before the init block on purpose: property initializers and init blocks run in
     * textual order, so moving this below init would make tabId.title() run on an unset value.
     */
    override val tabId = WorkfileTabItemIdentifier.Overview

    private lateinit var photoViewerLauncher: PhotoViewerLauncher

    /**
     * Sets the binding's view model and delegate, then rebuilds every Epoxy model; the string ids
     * stay the same across rebuilds so Epoxy can diff old and new cards.
     */
    private fun buildCards(viewModel: WorkfileOverviewViewModel) {
        binding.viewModel = viewModel
        binding.delegate = this

        recyclerView.withModels {
            // The quick chat card is shown only when the user is not a technician and the view
            // model reports quick chat as available.
            if (!workFileViewModel.isTechnician && viewModel.hasQuickChat) {
                overviewQuickchatCard {
                    id("wf-quick-chat-card")
                    viewModel(viewModel.quickChat)
                    delegate(this@WorkfileOverviewViewController)
                }
            }

            workfileCardVehicle {
                id("wf-vehicle-card")
                viewModel(viewModel.vehicle)
                loader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileOverviewViewController)
            }

            overviewPrimaryContactCard {
                id("wf-owner-card")
                viewModel(viewModel.primaryContact)
                delegate(this@WorkfileOverviewViewController)
            }

            overviewInsuranceCard {
                id("wf-insurance-card")
                viewModel(viewModel.insurance)
                delegate(this@WorkfileOverviewViewController)
            }

            // One card per additional contact in list order; the id embeds the contact id, so two
            // contacts with the same id would give two models the same Epoxy id.
            viewModel.additionalContacts.forEach {
                overviewContactCard {
                    id("wf-contact-card-" + it.id)
                    viewModel(it)
                    delegate(this@WorkfileOverviewViewController)
                }
            }

            // The spacer is always the last model, after all contact cards.
            workfileTabBottomSpace { id("wf-overview-bottom") }
        }
    }

    init {
        // Title and screen name are set once at construction; the back indicator is replaced with
        // a close icon.
        title = tabId.title()
        setBackIndicatorDrawable(
            ResourcesCompat.getDrawable(
                activity.resources,
                com.belremex.framework.ui.R.drawable.ic_close_white_22dp,
                null
            )
        )
        screenName = "workfile_overview_screen"
    }

    override fun onDispose() {
        // Detaches the adapter from the RecyclerView before the base class disposes the
        // controller.
        recyclerView.adapter = null
        super.onDispose()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels all coroutines from this scope and stops observing the lifecycle, so no further
        // onDestroy callback reaches this instance.
        coroutineContext.cancel()
        owner.lifecycle.removeObserver(this)
    }

    // region ContactCardDelegate

    override fun onCardMenuClicked(model: WorkfileCardTitleViewModel) {
        // Dispatches on the runtime type, checking insurance first; because
        // OverviewPrimaryContactViewModel is passed where a ContactCardViewModel is expected, the
        // primary contact and generic contact branches end in the same call, and any other model
        // type is ignored.
        if (model is OverviewInsuranceViewModel) showInsuranceDetails(model)
        else if (model is OverviewPrimaryContactViewModel) showContactDetails(
            model,
            workFileViewModel.workfile.claimInfo
        )
        else if (model is ContactCardViewModel) showContactDetails(
            model,
            workFileViewModel.workfile.claimInfo
        )
    }

    override fun onEmailClicked(emailAddress: String) {
        // Opens the email composer with empty subject and body, tagged with the tile source.
        launcher.launchEmail(emailAddress, "", "", EventNames.Source.TILE)
    }

    override fun onPhoneClicked(dialablePhoneNumber: String) {
        // An empty number is ignored, so cards without a phone number do nothing when tapped.
        if (dialablePhoneNumber.isNotEmpty()) {
            launcher.launchDialer(dialablePhoneNumber, EventNames.Source.TILE)
        }
    }

    // endregion

    // region ThumbnailDelegate

    override fun selectPhotoThumbnail(thumbnail: ThumbnailViewModel) {
        // Placeholder thumbnails that can take a new photo open the camera; thumbnails with an
        // existing photo open the viewer.
        if (thumbnail.canCaptureNewPhoto) {
            // Marks the capture as primary only when the thumbnail type is PrimaryPhoto; the
            // camera is FusionAI when that client feature is enabled, otherwise Normal.
            val isPrimaryPhotoType = (thumbnail.type is PhotoThumbnailType.PrimaryPhoto)
            val cameraType = if (FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService))
                CameraType.FusionAI
            else
                CameraType.Normal

            showCamera(
                WorkfilePhotoCaptureContext(
                    classificationType = thumbnail.type.classificationType,
                    cameraType = cameraType,
                    analyticsLabel = thumbnail.toAnalyticsLabel(),
                    isPrimary = isPrimaryPhotoType,
                    uiEventOrigin = WorkfilePhotoCaptureContextOrigin.PhotoCard
                )
            )

            // Tracked after showCamera returns whatever its result, unlike onAddPhotoClicked,
            // which tracks only on success.
            analyticsService.track(LaunchedFromOverviewTabPlaceholder)
        } else {
            // Grab attachment viewer
            showPhotoViewer(thumbnail)
        }
    }

    /**
     * Returns true only when a capture session started; it returns false when camera permission is
     * permanently denied or when startSession throws.
     */
    private fun showCamera(captureContext: WorkfilePhotoCaptureContext): Boolean {
        if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity)) {
            appDialog.displayAlertBar(
                "Please allow CCC ONE to access your camera from Settings on your device.",
                "Unable to use Camera"
            )

            return false
        }

        return try {
            photoCaptureController.startSession(captureContext)

            true
        } catch (ex: Exception) {
            // If starting the session fails, the error dialog's callback ends the session by
            // cancellation.
            appDialog.displayError(ex, "Failed to add photo from camera", null) {
                photoCaptureController.endSessionByCancellation()
            }

            false
        }
    }

    /**
     * On the overview tab the user tapped on a photo card
     * to allow the viewing of that photo in full.
     */
    private fun showPhotoViewer(thumbnail: ThumbnailViewModel) {
        // Starts on the main dispatcher, runs the viewer launch on the default dispatcher, then
        // handles the result back on main; a null guid makes the !! throw inside the try, so it is
        // reported through the error dialog instead of crashing.
        launch(dispatcher.main()) {
            try {
                val result = withContext(dispatcher.default()) {
                    photoViewerLauncher.launchPhotoViewer(
                        workFileViewModel.id,
                        thumbnail.guid!!,
                        true
                    )
                }

                onPhotoViewerDismissed(result)
            } catch (ex: Exception) {
                appDialog.displayError(ex, "Failed displaying Photo Viewer")
            }
        }
    }

    // endregion

    // region IPhotoViewerDelegate

    override fun onPhotoViewerDismissed(result: PhotoViewerDialogResult) {
        // Only a PhotoViewerResult rebuilds the cards; a cancellation leaves the current list as
        // it is.
        when (result) {
            is PhotoViewerResult -> {
                buildCards(invokeViewModelFactory())
            }
            is PhotoViewerCancelled -> { /* nothing to refresh as no edits took place */
            }
        }
    }

    // endregion

    private fun showContactDetails(model: ContactCardViewModel, claim: Claim) {
        // Tracks the card title, then opens the contact details screen built from the model, the
        // authorization service and the workfile's claim info.
        analyticsService.track(OverviewContactDetail(model.title))
        activity.startContactDetailsActivity(
            model.toContactDetails(authorizationService, claim)
        )
    }

    private fun showInsuranceDetails(model: OverviewInsuranceViewModel) {
        // The analytics event uses the title of the converted details model, not the card model's
        // title.
        val viewModel = model.toInsuranceDetails()
        analyticsService.track(OverviewContactDetail(viewModel.title))
        activity.startInsuranceDetailsActivity(viewModel)
    }

    internal fun invokeViewModelFactory(): WorkfileOverviewViewModel {
        // The !! throws if the repository has no workfile for this id. The new view model is
        // stored on workFileViewModel, which is where tryLaunchQuickChatLink reads the quick chat
        // model, so quick chat always uses the most recently built view model.
        val workfile = workfileRepository.getWorkfile(workFileViewModel.id)
        return viewModelProducer(workfile!!)
            .apply { workFileViewModel.overviewViewModel = this }
    }

    // region PhotosTabDelegate

    override fun onAddPhotoClicked() {
        // Unlike a thumbnail tap, this capture has no classification, uses CameraMode.AI and takes
        // its analytics label from the string form of the OverviewTab origin.
        val cameraType = if (FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService))
            CameraType.FusionAI
        else
            CameraType.Normal

        if (showCamera(
                WorkfilePhotoCaptureContext(
                    cameraType = cameraType,
                    cameraMode = CameraMode.AI,
                    analyticsLabel = "${WorkfilePhotoCaptureContextOrigin.OverviewTab}",
                    uiEventOrigin = WorkfilePhotoCaptureContextOrigin.OverviewTab
                )
            )
        ) {
            // Tracked only when showCamera reports that a session actually started.
            analyticsService.track(LaunchedFromOverviewTabAddButton)
        }
    }

    // endregion

    // region AddPhotoFromMenuDelegate

    override fun onPhotoCapturedFromMenu(sourceTabId: WorkfileTabItemIdentifier) {
        // The source tab is ignored; any capture from the menu goes through onActivated, which
        // rebuilds the cards.
        onActivated()
    }
    // endregion

    private lateinit var photoCaptureController: WorkfilePhotoCaptureController

    // region IPhotoCaptureDelegate

    override fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus) {
        // The status is ignored; every session end rebuilds the cards so new photos appear.
        buildCards(invokeViewModelFactory())
    }

    // endregion

    // region QuickChatDelegate

    override fun onQuickChatClicked() {
        // Users who can lock the estimate get the link launched in a main-dispatcher coroutine;
        // others see the permission prompt instead.
        if (workFileViewModel.canLockEstimate) {
            launch(dispatcher.main()) {
                tryLaunchQuickChatLink()
            }
        } else {
            showQuickChatPermissionPrompt()
        }
    }

    private suspend fun tryLaunchQuickChatLink() =
        LoadingViewController.create(activity, "Launching chat").applyUsing {
            show()

            try {
                // A returned error is shown through handleQuickChatError; otherwise the result is
                // opened as a web page, and a null result makes the !! throw, which the catch
                // below reports the same way.
                val r = workFileViewModel.overviewViewModel.quickChat.getQuickChatLink()
                r.error?.let { handleQuickChatError(it) } ?: run {
                    analyticsService.track(OverviewQuickChatLaunched)
                    launcher.launchWebPage(r.result!!, "")
                }
            } catch (ex: Exception) {
                handleQuickChatError(ex)
            } finally {
                // The loading view is hidden in finally so it never stays on screen after a
                // failure; applyUsing then releases it once this block returns.
                hide()
            }
        }

    /**
     * Unwraps a QuickChatError to its inner throwable when it has one, so the dialog shows the
     * underlying cause; any other error is shown as is.
     */
    private fun handleQuickChatError(error: Throwable) =
        (if (error is QuickChatError && error.throwable != null) error.throwable else error)
            .let { appDialog.displayError(it, null, "Unable to launch quick chat") }

    private fun showQuickChatPermissionPrompt() =
        context.run {
            val title = getString(R.string.insufficient_permission)
            val primaryMessage = getString(R.string.insufficient_permission_message)
            val permissionName = getString(R.string.insufficient_permission_name)
            // Only the permission name and the two newlines before it are bold: for a 10-character
            // message and a 5-character name, the text is 17 characters long and the span covers
            // indices 10 to 17.
            val styledMessage = SpannableString(primaryMessage + "\n\n" + permissionName).apply {
                setSpan(StyleSpan(Typeface.BOLD), primaryMessage.length, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            appDialog.displayOkAlert(styledMessage, title, null)
        }

    // endregion
}
