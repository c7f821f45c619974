/*
 * Drives the workfile Vehicle tab. It renders the tab's cards from each state that
 * WorkfileVehicleTabViewModel emits, and most card callbacks go back to that view model. The view
 * model answers with events that become UI here: POI and license-state bottom sheets, a month-year
 * picker, color-edit activities, the camera and the photo viewer. Results return through
 * onActivityResult, the capture and viewer delegates and picker listeners, and most of them end in
 * a view model update or refreshState. run must come before any event, since it creates the
 * objects the camera and viewer events use.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.workfileCardFuelLevel
import com.belremex.cccone.workfileCardVehicle
import com.belremex.cccone.workfileCardVehicleCondition
import com.belremex.cccone.workfileCardVehicleDriveStatus
import com.belremex.cccone.workfileCardVehicleExterior
import com.belremex.cccone.workfileCardVehicleInterior
import com.belremex.cccone.workfileCardVehicleLicense
import com.belremex.cccone.workfileCardVehicleOdometer
import com.belremex.cccone.workfileCardVehiclePointOfImpact
import com.belremex.cccone.workfileTabBottomSpace
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.ui.textFieldFocusReleaseListener
import com.belremex.cccone.app.ui.textString
import com.belremex.cccone.databinding.VehiclePoiPickerDialogBinding
import com.belremex.cccone.databinding.WorkfileTabVehicleBinding
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.WorkfileViewController
import com.belremex.cccone.views.workFile.createLicensePlateInputFilters
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPoiPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.toInt
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar
import com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener
import com.belremex.cccone.views.workFile.areas.vehicle.controls.PointOfImpactIndicator
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorsListFactory
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DriveStatus
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DriveStatusListener
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DropdownState
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleColorArea
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.toCondition
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.POI_NAME_MAP
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.toPoi
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel
import com.belremex.cccone.views.workFile.menu.addPhoto.AddPhotoFromMenuDelegate
import com.belremex.cccone.views.workFile.models.WorkfileVehicleModel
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
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.toAnalyticsLabel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.toOneIndexedMonth
import com.belremex.framework.monthYearPicker.MonthYearPickerDialog
import com.belremex.framework.monthYearPicker.MonthYearPickerDialogFragment
import com.belremex.framework.ui.NumericTextInputEditText
import com.belremex.framework.ui.ViewExtensions.firstChild
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.belremex.framework.ui.android.tools.FragmentUtil
import com.belremex.framework.ui.widget.ClearableEditTextController
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import kotlin.coroutines.CoroutineContext

/***
 * This view controller manages the Vehicle workfile area.
 *
 */
class WorkfileVehicleViewController(
    activity: BaseActivity,
    navigator: INavigationController?,
    parent: WorkfileViewController,
    private val viewModel: WorkfileVehicleTabViewModel)
    : WorkfileTabViewController(activity, R.layout.workfile_tab_vehicle, navigator, parent), IWorkfileAreaViewController,
    OnConditionRatingBarListener,
    OnFuelBarChangeListener,
    VehicleExteriorListener,
    DriveStatusListener,
    VehicleInteriorListener,
    VehiclePointOfImpactListener,
    VehicleLicenseCardDelegate,
    OdometerCardDelegate,
    CoroutineScope,
    DefaultLifecycleObserver,
    ThumbnailDelegate,
    AddPhotoFromMenuDelegate,
    IPhotoCaptureDelegate,
    IPhotoViewerDelegate,
VehicleTabDelegate {

    /**
     * These injected fields are lateinit, so reading one before it is filled throws
     * UninitializedPropertyAccessException; run and renderCards rely on them being set.
     */
    @Inject internal lateinit var attachmentResolver: AttachmentResourceResolver
    @Inject internal lateinit var colorsListFactory: ColorsListFactory
    @Inject internal lateinit var dispatcher: Dispatcher
    @Inject internal lateinit var uiNavigator: UINavigator
    @Inject internal lateinit var loader: ImageLoader
    @Inject internal lateinit var photoCaptureControllerFactory: IPhotoCaptureControllerFactory
    @Inject internal lateinit var clientFeatureService: IClientFeatureService
    @Inject internal lateinit var resolver: ResourceResolver
    /**
     * Supplies the workfile id that showPhotoViewer passes to the photo viewer.
     */
    @Inject internal lateinit var workfileViewModel: WorkfileViewModel

    /**
     * The tab id.
     */
    override val tabId: WorkfileTabItemIdentifier = WorkfileTabItemIdentifier.Vehicle

    /**
     * Assigned in run before the events are observed, so LaunchCamera handling and the camera
     * error callback always find it set.
     */
    private lateinit var photoCaptureController: WorkfilePhotoCaptureController

    lateinit var photoViewerLauncher: PhotoViewerLauncher

    /**
     * Set true in onResume and false in onDestroy. The color-click handlers also clear it after
     * one accepted click, so later color clicks are ignored until the activity resumes again.
     */
    private var isVisible = false

    /**
     * Holds the most recently shown picker sheet so the item-click callbacks can dismiss it; each
     * new picker replaces it, and it stays null until the first one is shown.
     */
    private var bottomDialog: CCCBottomSheetDialog? = null

    /**
     * Bound once to the first child of the tab view; renderCards sets its viewModel and delegate
     * on every state.
     */
    private val binding: WorkfileTabVehicleBinding = WorkfileTabVehicleBinding.bind(view.firstChild())

    /**
     * Looked up on first use, not at construction; onDispose clears its adapter.
     */
    private val recyclerView: EpoxyRecyclerView by lazy { view.findViewById<EpoxyRecyclerView>(R.id.recyclerView) }

    /**
     * Parent Job for every coroutine this scope launches; each launch supplies its own dispatcher,
     * and cancelling this Job in onDestroy cancels all children.
     */
    override val coroutineContext: CoroutineContext = Job()

    /**
     * Registering as a lifecycle observer here is what makes onResume and onDestroy run; onDestroy
     * removes the registration.
     */
    init {
        title = tabId.title()

        setIconResourceId(R.drawable.vehicle_tab_icon)
        setScreenName("workfile_vehicle_screen")

        setBackIndicatorDrawable(ResourcesCompat.getDrawable(activity.resources,
                com.belremex.framework.ui.R.drawable.ic_close_white_22dp, null))

        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    /**
     * The order matters: the capture controller and viewer launcher are created, executed and
     * added as child controllers before configureObservables, because the LaunchCamera and
     * ViewPhoto events it subscribes to use them.
     */
    override fun run() {
        recyclerView.run {
            val spacing = activity.resources.getDimensionPixelSize(R.dimen.card_view_list_item_spacing)
            addItemDecoration(EpoxyItemSpacingDecorator(spacing))
        }

        photoCaptureController = photoCaptureControllerFactory.createInstance(this, this).also {
            it.execute()
            addViewController(it)
        }

        photoViewerLauncher = PhotoViewerLauncher(this, activity, this).also {
            it.execute()
            addViewController(it)
        }

        configureObservables()
    }

    private fun configureObservables() {

        // State is observed against the activity's lifecycle; a null state is skipped and leaves
        // the last rendered cards in place.
        viewModel.state.observe(activity) {state ->
            state?.let { renderCards(it) }
        }

        // Each one-shot request from the view model goes to its matching show method; an event
        // type not listed here is ignored.
        viewModel.events.observe(activity) {event ->
            when (event) {
                is ShowPoiBottomSheet -> showPoiBottomSheet(event)
                is ShowDatePicker -> showDatePicker(event)
                is ShowColorSelect -> showColorSelect(event)
                is LaunchCamera -> showCamera(event.viewModel)
                is ViewPhoto -> showPhotoViewer(event.viewModel)
            }
        }
    }

    /**
     * Clears the list adapter and detaches both observers before the base disposal, so no further
     * state or event reaches this controller through them.
     */
    override fun onDispose() {
        recyclerView.adapter = null

        viewModel.state.removeObservers(activity)
        viewModel.events.removeObservers(activity)

        super.onDispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        isVisible = true
    }

    /**
     * Clears the flag, cancels the Job so a pending photo-viewer coroutine stops, and unregisters
     * from the owner's lifecycle, which is the activity registered in init.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        isVisible = false

        coroutineContext.cancel()  // Cancel all coroutines started in this scope

        owner.lifecycle.removeObserver(this)
    }

    /**
     * Every activation makes the view model rebuild its state, which reaches renderCards through
     * the state observer.
     */
    override fun onActivated() {
        super.onActivated()
        viewModel.refreshState()
    }

    /**
     * Hides the soft keyboard so it does not stay open after leaving this tab.
     */
    override fun onDeactivated() {
        super.onDeactivated()
        keyboardManager.hideKeyboard()
    }

    /**
     * Only the two color-picker request codes are handled here; any other code falls through to
     * the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            Companion.REQUEST_EDIT_EXTERIOR_COLOR -> handleUpdateExteriorColor(resultCode, data)
            Companion.REQUEST_EDIT_INTERIOR_COLOR -> handleUpdateInteriorColor(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A cancelled capture changed nothing, so only a session that ended otherwise refreshes the
     * cards.
     */
    override fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus) {
        if (status == PhotoCaptureStatus.CancelCapture) return
        viewModel.refreshState()
    }

    override fun selectPhotoThumbnail(thumbnail: ThumbnailViewModel) {
        viewModel.onThumbnailClicked(thumbnail)
    }

    /**
     * The viewer is launched on the default dispatcher and the coroutine suspends until it returns
     * a result, which is then handled on main. A null guid throws inside the try, so it is
     * reported through displayError like any other failure.
     */
    private fun showPhotoViewer(thumbnail: ThumbnailViewModel) {
        launch(dispatcher.main()) {
            try {
                val result = withContext(dispatcher.default()) {
                    photoViewerLauncher.launchPhotoViewer(workfileViewModel.id,
                            thumbnail.guid!!, true)
                }
                onPhotoViewerDismissed(result)
            } catch(e: Exception) {
                appDialog.displayError(e, "Failed displaying Photo Viewer")
            }
        }
    }

    /**
     * A cancelled viewer needs no refresh; any other result refreshes the cards.
     */
    override fun onPhotoViewerDismissed(result: PhotoViewerDialogResult) {
        if (result == PhotoViewerCancelled) return

        viewModel.refreshState()
    }

    /**
     * Launches the camera to capture a photo for the given thumbnail.
     */
    private fun showCamera(viewModel: ThumbnailViewModel) {
        // If camera permission was denied with never-ask-again, no request can be shown, so an
        // alert points the user to settings and no session starts.
        if (this.permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity)) {
            appDialog.displayAlertBar("Please allow CCC ONE to access your camera from Settings on your device.",
                    "Unable to use Camera")
            return
        }

        try {
            // The camera type depends only on the client feature check: FusionAI when enabled,
            // otherwise Normal; the mode here is always Manual.
            val fusionAIEnabled = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)
            val cameraType = if (fusionAIEnabled) CameraType.FusionAI else CameraType.Normal
            val classificationType = viewModel.type.classificationType
            val cameraMode = CameraMode.Manual
            val identifier = viewModel.label

            // The context carries the thumbnail's classification type and label and marks the
            // photo as primary only for a PrimaryPhoto thumbnail; PhotoCard is recorded as its
            // origin.
            val context = WorkfilePhotoCaptureContext (
                classificationType =  classificationType,
                cameraType = cameraType,
                cameraMode = cameraMode,
                imageLabel = identifier,
                isPrimary = viewModel.type is PhotoThumbnailType.PrimaryPhoto,
                analyticsLabel = viewModel.toAnalyticsLabel(),
                uiEventOrigin = WorkfilePhotoCaptureContextOrigin.PhotoCard
            )

            photoCaptureController.startSession(context)

        } catch (exception: Exception) {
            // If building the context or starting the session throws, the error is shown, and the
            // callback passed with it ends the session by cancellation.
            appDialog.displayError(exception, "Failed to add photo from camera", null) {
                photoCaptureController.endSessionByCancellation()
            }
        }
    }

    /**
     * A photo added from the menu refreshes this tab whatever the source tab id is.
     */
    override fun onPhotoCapturedFromMenu(sourceTabId: WorkfileTabItemIdentifier) {
        viewModel.refreshState()
    }

    /**
     * Rebuilds the Epoxy models for the whole tab from one model, in display order. Each card gets
     * a fixed string id, so Epoxy can match cards across rebuilds and update only the changed
     * ones; ids must stay unique.
     */
    private fun renderCards(model: WorkfileVehicleModel) {
        Tracer.traceDebug( "RenderCards: PrimaryGuid is ${model.vehiclePrimary.thumbnail.guid}")
        binding.viewModel = viewModel
        binding.delegate = this

        recyclerView.withModels {

            workfileCardVehicle {
                id("Vehicle")
                viewModel(model.vehiclePrimary)
                loader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehiclePointOfImpact {
                id("Point of Impact")
                viewModel(model.pointOfImpact)
                delegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehicleDriveStatus {
                id("Drive Status")
                // The drive-status card takes no delegate; the listener is set on its view model
                // on every render instead.
                viewModel(model.driveStatus.apply {
                    setListener(this@WorkfileVehicleViewController)
                })
            }

            workfileCardVehicleCondition {
                id("Condition")
                viewModel(model.vehicleCondition)
                delegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehicleLicense {
                id("License")
                viewModel(model.license)
                imageLoader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileVehicleViewController)
                thumbnailDelegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehicleExterior {
                id("Exterior")
                viewModel(model.exterior)
                thumbnailViewModel(model.exterior.thumbnail)
                loader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileVehicleViewController)
                thumbnailDelegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehicleInterior {
                id("Interior")
                viewModel(model.interior)
                thumbnailViewModel(model.interior.thumbnail)
                loader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileVehicleViewController)
                thumbnailDelegate(this@WorkfileVehicleViewController)
            }

            workfileCardVehicleOdometer {
                id("Odometer")
                viewModel(model.odometer)
                thumbnailViewModel(model.odometer.thumbnail)
                loader(loader)
                resolver(attachmentResolver)
                delegate(this@WorkfileVehicleViewController)
                thumbnailDelegate(this@WorkfileVehicleViewController)
            }

            workfileCardFuelLevel {
                id("Fuel Level")
                viewModel(model.fuelLevel)
                delegate(this@WorkfileVehicleViewController)
            }

            // The trailing spacer card exists only while isVinAllowedToAdd returns true.
            if (viewModel.isVinAllowedToAdd()) {
                workfileTabBottomSpace {
                    id("wf-overview-bottom")
                }
            }
        }
    }

    /**
     * Logs the selection, then opens the VIN scanner sliding in from the bottom. Mode and source
     * are passed as enum ordinals, so reordering those enums changes what the scanner receives.
     */
    override fun onAddVinClicked() {
        analyticsService.trackEvent("Vehicle", "vinscan_selected", null)
        // Navigate to the VIN scanner
        uiNavigator.setNextUI(VinScannerActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
            .showNextUI(bundleOf(
                "VinScan_MODE" to VinScannerMode.AddVehicle.ordinal,
                "VinScan_SOURCE" to AddVinToWorkfileSource.VehicleTab.ordinal,
                "WorkFile_ID_To_Update" to viewModel.workFileID
            ))
    }

    override fun onDriveStatusChanged(driveStatus: DriveStatus) {
        viewModel.onDriveStatusChanged(driveStatus)
    }

    /**
     * The click reaches the view model only while isVisible is true, and the flag is then cleared,
     * so repeated taps before the activity resumes are dropped.
     */
    override fun onInteriorColorClicked(currentInteriorColor: String) {
        if (isVisible) {
            isVisible = !isVisible
            viewModel.onInteriorColorClicked()
        }
    }

    override fun onProductionDateClicked() {
        viewModel.onProductionDateClicked()
    }

    /**
     * The rating is converted to a condition value before it reaches the view model.
     */
    override fun onRatingChanged(rating: ConditionRatingBar.Rating) {
        viewModel.onVehicleConditionChanged(rating.toCondition())
    }

    /**
     * The fuel level enum is converted to an Int before it reaches the view model.
     */
    override fun onFuelLevelChanged(level: FuelLevelBar.FuelLevel) {
        viewModel.onFuelLevelChanged(level.toInt())
    }

    /**
     * Same single-click guard as the interior color.
     */
    override fun onExteriorColorClicked(currentExteriorColor: String) {
        if (isVisible) {
            isVisible = !isVisible
            viewModel.onExteriorColorClicked()
        }
    }

    /**
     * The paint code is sent when its field releases focus, not on each keystroke; the trim code
     * below works the same way.
     */
    override val paintCodeTextFocusListener: View.OnFocusChangeListener = textFieldFocusReleaseListener {
        viewModel.onPaintCodeChanged(it.textString())
    }

    override val paintCodeTextController: ClearableEditTextController = clearableEditTextController()

    override val trimCodeTextFocusListener: View.OnFocusChangeListener = textFieldFocusReleaseListener {
        viewModel.onTrimCodeChanged(it.textString())
    }

    override val trimCodeTextController: ClearableEditTextController = clearableEditTextController()

    /**
     * Records which dropdown was opened before building the sheet; showPoiPickerBottomSheet reads
     * this flag with !!, so it must be set first.
     */
    override fun showPrimaryPoiBottomSheet(vm: VehiclePointOfImpactViewModel) {
        vm.isPrimaryClicked = true
        showPoiPickerBottomSheet(vm)
    }

    override fun showSecondaryPoiBottomSheet(vm: VehiclePointOfImpactViewModel) {
        vm.isPrimaryClicked = false
        showPoiPickerBottomSheet(vm)
    }

    /**
     * Builds the picker from the primary or secondary dropdown state, with its current index
     * preselected, and keeps the dialog in bottomDialog so the item-click callback can dismiss it.
     */
    private fun showPoiPickerBottomSheet(vm: VehiclePointOfImpactViewModel) {
        val bottomSheetContent = if (vm.isPrimaryClicked!!) {
            BottomSheetPickerView(activity, R.string.vehicleCardFieldPrimaryPointOfImpact)
                    .initBottomSheetPickerAdapter(
                            BottomSheetPoiPickerAdapter(createPickerItems(vm.primaryDropdownState.entries), this, vm, vm.primaryDropdownState.selectedEntryIndex)
                    )
        } else {
            BottomSheetPickerView(activity, R.string.vehicleCardFieldSecondaryPointOfImpact)
                    .initBottomSheetPickerAdapter(
                            BottomSheetPoiPickerAdapter(createPickerItems(vm.secondaryDropdownState.entries), this, vm, vm.secondaryDropdownState.selectedEntryIndex)
                    )
        }

        bottomDialog = CCCBottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                .initContentView(bottomSheetContent)

        bottomDialog?.show()
    }

    /**
     * Dismisses the sheet, then maps the tapped row back to a PointOfImpact through the primary
     * dropdown's entries.
     */
    override fun onPrimaryPoiItemClicked(position: Int, vm: VehiclePointOfImpactViewModel) {
        bottomDialog?.dismiss()
        viewModel.onChangePoi(getPoiFromDropDown(position, vm.primaryDropdownState), PointOfImpactOrdinal.Primary)
    }

    override fun onSecondaryPoiItemClicked(position: Int, vm: VehiclePointOfImpactViewModel) {
        bottomDialog?.dismiss()
        viewModel.onChangePoi(getPoiFromDropDown(position, vm.secondaryDropdownState), PointOfImpactOrdinal.Secondary)
    }

    /**
     * The position indexes the dropdown entries and the entry text is looked up in POI_NAME_MAP.
     * getValue throws NoSuchElementException for an unmapped entry, and an out-of-range position
     * throws IndexOutOfBoundsException.
     */
    private fun getPoiFromDropDown(position: Int, state: DropdownState): PointOfImpact {
        val selectedItem = state.entries[position]
        return POI_NAME_MAP.getValue(selectedItem)
    }

    /**
     * A tap on an impact indicator passes its point of impact to the view model.
     */
    override fun onSelected(indicator: PointOfImpactIndicator) {
        viewModel.onPoiSelected(indicator.toPoi())
    }

    /**
     * Follows the same pattern as the POI picker but for license states; this local name shadows
     * the recyclerView property.
     */
    override fun showLicenseStateBottomSheet(vm: VehicleLicenseViewModel) {

        val recyclerView = BottomSheetPickerView(activity, R.string.vehicleCardFieldState)
                .initBottomSheetPickerAdapter(BottomSheetPickerAdapter(
                                createPickerItems(vm.dropdownEntries), this@WorkfileVehicleViewController, vm.selectedDropdownItemIndex, true
                        ).initViewModel(vm))

        bottomDialog = CCCBottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                .initContentView(recyclerView)

        bottomDialog?.show()
    }

    /**
     * Each entry string is both the displayed text and the item value, and every item gets 0 as
     * its first argument; an empty list gives an empty picker.
     */
    private fun createPickerItems(entries: List<String>): List<BottomSheetPickerItem> {
        return entries.map { BottomSheetPickerItem(0, display = it, item = it) }
    }

    /**
     * The position is read back against the same dropdownEntries the picker was built from, so
     * that list must not change while the sheet is open.
     */
    override fun onLicenseStateItemClicked(position: Int, vm: VehicleLicenseViewModel) {
        bottomDialog?.dismiss()
        viewModel.onLicenseStateChanged(vm.dropdownEntries[position])
    }

    override fun onExpirationDateClicked() {
        viewModel.onLicenseExpirationDateClicked()
    }

    override val licenseFilters: Array<InputFilter> = createLicensePlateInputFilters()

    /**
     * The plate number is sent when the field releases focus; licenseFilters limit what can be
     * typed.
     */
    override val licenseNumberTextFocusListener = textFieldFocusReleaseListener {
        viewModel.onLicenseNumberChanged(it.text.toString())
    }

    override val licenseNumberTextController: ClearableEditTextController = clearableEditTextController()

    /**
     * Reads the picker result stored under the activity's edit-color key; the handlers treat a
     * null result as no change.
     */
    private fun getUpdatedColor(data: Intent): ColorPickerResult? {
        return data.getColorPickerResult(activity.editColorIntentKey())
    }

    /**
     * If the result indicates edit color action was successful,
     * update the cards view model(s).
     */
    private fun handleUpdateExteriorColor(resultCode: Int, data: Intent?) {
        // Only an OK result that carries data updates the model, so a cancelled picker leaves the
        // color unchanged. The result splits into the color and its source.
        if (resultCode == Activity.RESULT_OK && data != null) {
            getUpdatedColor(data)?.let {
                val (color, source) = it
                viewModel.onColorChanged(color, VehicleColorArea.Exterior, source)
            }
        }
    }

    private fun handleUpdateInteriorColor(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            getUpdatedColor(data)?.let {
                val (color, source) = it
                viewModel.onColorChanged(color, VehicleColorArea.Interior, source)
            }
        }
    }

    /**
     * The field is cast to NumericTextInputEditText, so it must be that widget or the cast throws.
     * Only a Long value is kept; any other value, including none, reaches the view model as null.
     */
    override val odometerTextFocusListener = textFieldFocusReleaseListener {
        (it as NumericTextInputEditText)
                .getNumericValue()
                .let { value -> viewModel.onOdometerChanged(if (value is Long) value else null) }
    }
    override val odometerTextController: ClearableEditTextController = clearableEditTextController()

    /**
     * Unpacks the area, current date and limits; the third component is skipped and year is read
     * by name. The dialog is shown only when a fragment transaction can be committed, otherwise
     * the request is dropped.
     */
    private fun showDatePicker(data: ShowDatePicker) {

        val (area, current, _, minDate, maxDate) = data

        val dialog = MonthYearPickerDialogFragment
                .getInstance(current, data.year, minDate, maxDate)

        if (FragmentUtil.canCommitFragmentTransaction(activity)) {
            dialog.show(activity.supportFragmentManager, null)
            dialog.setDateChangeListener(object : MonthYearPickerDialog.DateChangeListener {
                override fun onDateSet(year: Int, monthOfYear: Int) {
                    // The chosen month goes through toOneIndexedMonth and the day is always 1, so
                    // the stored date is the first of that month.
                    viewModel.updateDate(area, LocalDate.of(year, monthOfYear.toOneIndexedMonth(), 1))
                }

                // Scrolling through values without confirming is ignored.
                override fun onDateChanged(year: Int, monthOfYear: Int) {}
            })
        }
    }

    /**
     * Each branch builds a picker view model from the current color and starts the matching
     * color-edit activity.
     */
    private fun showColorSelect(event: ShowColorSelect) {
        when (event.area) {
            VehicleColorArea.Interior -> showInteriorColorSelect(event)
            VehicleColorArea.Exterior -> showExteriorColorSelect(event)
        }
    }

    private fun showExteriorColorSelect(event: ShowColorSelect) {
        activity.startEditExteriorColorActivity(ColorPickerViewModel.createExteriorColorPickerViewModel(event.currentColor, resolver, colorsListFactory))
    }

    private fun showInteriorColorSelect(event: ShowColorSelect) {
        activity.startEditInteriorColorActivity(ColorPickerViewModel.createInteriorColorPickerViewModel(event.currentColor, resolver, colorsListFactory))
    }

    /**
     * The sheet offers two buttons for the tapped indicator; each assigns its point of impact as
     * primary or secondary, then closes the dialog. A null indicator passes null to onChangePoi.
     */
    private fun showPoiBottomSheet(event: ShowPoiBottomSheet) {

        // Create a reference to the binding
        val vehiclePoiPickerBinding = DataBindingUtil.inflate<VehiclePoiPickerDialogBinding>(activity.layoutInflater, R.layout.vehicle_poi_picker_dialog, null, false)
        val primaryClick = vehiclePoiPickerBinding.primaryClick
        val secondaryClick = vehiclePoiPickerBinding.secondaryClick

        // Create the dialog
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(vehiclePoiPickerBinding.root)

        primaryClick.setOnClickListener {
            viewModel.onChangePoi(event.indicator?.toPoi(), PointOfImpactOrdinal.Primary)
            dialog.dismiss()
        }

        secondaryClick.setOnClickListener {
            viewModel.onChangePoi(event.indicator?.toPoi(), PointOfImpactOrdinal.Secondary)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Each text field gets its own controller bound to the activity.
     */
    private fun clearableEditTextController() = ClearableEditTextController(activity)

    /**
     * onActivityResult uses these request codes to tell exterior color results from interior ones,
     * so they must stay distinct.
     */
    companion object {
        private const val REQUEST_EDIT_EXTERIOR_COLOR = 828
        private const val REQUEST_EDIT_INTERIOR_COLOR = 284
    }
}
