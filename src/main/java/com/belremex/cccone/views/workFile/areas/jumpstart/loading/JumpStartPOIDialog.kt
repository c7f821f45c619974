/*
 * Turns the jumpstart primary point-of-impact picker into a suspending call that yields either a
 * selected point of impact or a cancellation. show() wraps the whole flow in one continuation. It
 * first checks connectivity and may finish a blocked completion at once. Otherwise it builds a
 * ComposeView with its own lifecycle, saved-state and view-model-store owners and shows it in an
 * Overlay. The picker button opens a bottom sheet whose adapter is given this class as its
 * listener, and item clicks come back through onPoiBottomsheetItemClicked. The selection and the
 * isCompleteButOffline flag live in poiSelectViewModel, so they carry over between show calls.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.CCCLifecycleOwner
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidationMessage
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidator
import com.belremex.cccone.views.workFile.models.immutable
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.Overlay
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class JumpStartPOIDialog(
    private val context: Context,
    private val workfileViewModel: WorkfileViewModel,
    private val connectivityService: NetworkConnectivityService,
    private val analyticsService: IAnalyticsService,
    private val appDialog: ApplicationDialog
) : JumpstartPointOfImpactListener {

    /**
     * Created once per dialog object from the workfile's vehicle info, so its state survives every
     * show call until reset runs.
     */
    internal val poiSelectViewModel: JumpstartPoiSelectViewModel
    private var bottomDialog: CCCBottomSheetDialog? = null
    /**
     * Stored on each show and force-unwrapped by the composable, so any call that reaches the
     * overlay must pass a non-null message.
     */
    private var validationError: JumpStartValidationMessage? = null

    init {
        poiSelectViewModel = JumpstartPoiSelectViewModel(workfileViewModel.workfile.vehicleInfo.immutable())
    }

    /**
     * Built on first use: one picker item per valid primary point of impact, labelled by its
     * toString, with 0 as the first argument.
     */
    private val poiBottomSheetPickerItems: List<BottomSheetPickerItem> by lazy {
        JumpStartValidator.validPrimaryPoiList.map { poi ->
            BottomSheetPickerItem(0, poi.toString(), poi)
        }
    }

    /**
     * Suspends until the dialog resolves. Offline at entry resumes with Cancelled at once.
     * Completing online resumes with PrimaryPOISelected; completing offline resumes with Cancelled
     * and the next show with the stored selection. Closing dismisses the overlay and resumes with
     * Cancelled.
     */
    suspend fun show(validationError: JumpStartValidationMessage?): POIDialogResult = suspendCoroutine { continuation ->
        this.validationError = validationError
        // The selection state is cleared only when the workfile has no primary point of impact
        // yet, so an existing choice keeps its state.
        if (workfileViewModel.workfile.vehicleInfo.primaryPOI == null) {
            poiSelectViewModel.reset()
        }

        // Connectivity is checked before the stored-completion flag, so when offline the flag
        // stays set for a later show.
        if (!connectivityService.isDeviceOnline()) {
            appDialog.displayError(DeviceOfflineException(), "Cannot connect to the Internet")
            continuation.resume(POIDialogResult.Cancelled())
            return@suspendCoroutine
        }

        // A completion that was blocked by lost connectivity is finished here on the next show.
        // The continuation is resumed and no overlay is shown.
        if (poiSelectViewModel.isCompleteButOffline) {
            //if we are completing, ensure we are no longer offline
            poiSelectViewModel.isCompleteButOffline = false
            // Relies on selectedPoi having been set by the confirm callback before it raised the
            // flag.
            continuation.resume(POIDialogResult.PrimaryPOISelected(poiSelectViewModel.selectedPoi!!))
            return@suspendCoroutine
        } else {
            //Poi input may have been canceled
            poiSelectViewModel.onPoiSelected(null, null)
        }

        val composeView = ComposeView(context)

        // Each show gets a fresh store, so view models requested inside this overlay are not
        // shared with earlier overlays.
        val store = ViewModelStore()
        val viewModelStoreOwner = object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore get() = store
        }

        val dialog = Overlay(context)

        // Create LifecycleOwner for our ComposeView
        val dialogLifecycleOwner = CCCLifecycleOwner()
        // The owner is restored with no saved state, then moved through CREATED to STARTED before
        // the ComposeView is attached.
        dialogLifecycleOwner.performRestore(null)
        dialogLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        dialogLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)

        // The owners must be on the view tree before the ComposeView attaches, because Compose
        // looks them up there.
        composeView.setViewTreeLifecycleOwner(dialogLifecycleOwner)
        composeView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
        composeView.setViewTreeSavedStateRegistryOwner(dialogLifecycleOwner)

        composeView.setContent {
            CCCOneTheme {
                // The callbacks are remembered with their captured dialog, continuation or this as
                // keys, so recomposition reuses the same lambdas.
                JumpstartPoiSelectDialog(
                    overlay = dialog,
                    viewModel = poiSelectViewModel,
                    validationError = validationError!!,
                    bottomSheetSelectCallback = remember(this) { { showPrimaryPoiBottomSheet(poiSelectViewModel) } },
                    onCancelPoiCallback = remember(dialog, continuation) {
                        {
                            // A suspendCoroutine continuation may be resumed only once, so each
                            // callback path resumes it exactly once.
                            dialog.dismiss()
                            continuation.resume(POIDialogResult.Cancelled())
                        }
                    },
                    onConfirmPoiCallback = remember(dialog, this, continuation) {
                        { poiSelectionSource ->
                            dialog.dismiss()
                            // The label is the selection source's toString, for example
                            // DropdownButton when the choice came from the bottom sheet.
                            analyticsService.trackEvent(
                                category = "Estimate",
                                action = "js_poi_selected",
                                label = poiSelectionSource.toString()
                            )
                            // Offline completion resumes with Cancelled. It sets the flag so the
                            // next show resumes with the stored selection.
                            if (connectivityService.isDeviceOnline()) {
                                // Connectivity is checked again at confirm time, because it may
                                // have been lost while the overlay was open.
                                continuation.resume(POIDialogResult.PrimaryPOISelected(poiSelectViewModel.selectedPoi!!))
                            } else {
                                //if we do not have a connection, save our state and get connectivity
                                poiSelectViewModel.isCompleteButOffline = true
                                // This path shows the offline error and then resumes with
                                // Cancelled, so the caller sees a cancellation while the selection
                                // waits for the next show.
                                appDialog.displayError(DeviceOfflineException(), "Cannot connect to the Internet")
                                continuation.resume(POIDialogResult.Cancelled())
                            }
                        }
                    }
                )
            }
        }

        // Content is set before show, and the decor view's owners are set only after show, once
        // the window exists.
        dialog.setContentView(composeView)
        dialog.show()
        // The same owners are also set on the window's root view, so lookups that start from the
        // window root find them.
        dialog.window?.decorView?.let {
            it.setViewTreeLifecycleOwner(dialogLifecycleOwner)
            it.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            it.setViewTreeSavedStateRegistryOwner(dialogLifecycleOwner)
        }
    }

    /**
     * Builds a new picker and sheet on each call and keeps only the newest sheet in bottomDialog,
     * which onPoiBottomsheetItemClicked dismisses.
     */
    internal fun showPrimaryPoiBottomSheet(vm: IJumpstartPoiSelectViewModel) {

        val pickerView = BottomSheetPickerView(
            context,
            R.string.vehicleCardFieldPrimaryPointOfImpact
        ).initBottomSheetPickerAdapter(
            BottomSheetJumpstartPoiPickerAdapter(poiBottomSheetPickerItems, this, vm)
        )
        bottomDialog = CCCBottomSheetDialog(context, R.style.BottomSheetDialogTheme)
            .initContentView(pickerView)

        bottomDialog?.show()
    }

    /**
     * Delegates to the view model's reset, which show also calls when the workfile has no primary
     * point of impact.
     */
    fun reset() {

        poiSelectViewModel.reset()
    }

    /**
     * Dismisses the sheet first, then records the choice on the view model that was handed to the
     * adapter, tagged as a DropdownButton selection.
     */
    override fun onPoiBottomsheetItemClicked(poi: PointOfImpact, vm: IJumpstartPoiSelectViewModel) {
        bottomDialog?.dismiss()
        vm.onPoiSelected(poi, PoiSelectionSource.DropdownButton)
    }
}
