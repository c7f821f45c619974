/*
 * Shows a workfile's vehicle options tab inside a ComposeView, with a one-destination NavHost
 * whose controller is registered with Pendo, and hands the UI to VehicleOptionsView backed by the
 * injected view model. Each activation calls refresh. Until a load finishes without throwing,
 * refresh opens the estimating session when needed, can add an installed-options tab when build
 * sheets apply, then loads and filters the option list. After that, refresh only re-checks
 * availability. Load failures show an error dialog, and an unauthorized failure retries once; the
 * add-VIN action opens the VIN scanner for this workfile.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.error.findErrorOfType
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.services.estimating.EaaSSessionOpenConflictError
import com.belremex.cccone.services.estimating.isEaaSSessionOpenConflictError
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.views.VehicleOptionsView
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.google.accompanist.insets.ProvideWindowInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import sdk.pendo.io.Pendo

class WorkfileVehicleOptionViewController (
    activity: BaseActivity,
    navigator: INavigationController?,
    private val vehicleOptionViewModel: WorkfileVehicleOptionsViewModel
    ) :
    WorkfileTabViewController(activity, R.layout.workfile_tab_compose, navigator),
    IWorkfileAreaViewController
{
    @Inject lateinit var appViewModel: AppViewModel
    @Inject internal lateinit var uiNavigator: UINavigator
    @Inject lateinit var buildSheetUtil: BuildSheetUtil
    override val tabId = WorkfileTabItemIdentifier.Options
    // Becomes true once a load attempt gets through the try block without throwing, and from then
    // on refresh only calls checkAvailability.
    private var didLoadContent:Boolean = false

    init {
        title = tabId.title()
    }

    override fun run() {
        try {
            // Uses reflection to set the Material ScrollableTabRowMinimumTabWidth field to zero.
            // The receiver passed to set is ignored for a static field, and any failure is only
            // printed, so the tab still renders.
            val f = Class.forName("androidx.compose.material.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
            f.setAccessible(true)
            f.set(this, 0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (view.findViewById<androidx.compose.ui.platform.ComposeView>(R.id.view_composable)).setContent {

            CCCOneTheme {
                val navController = rememberNavController()
                Pendo.setComposeNavigationController(navController)

                // The null key means the effect is never restarted by key changes. The controller
                // is registered again on each resume and cleared on pause or dispose, so Pendo
                // never keeps the controller of a tab that is not showing.
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navController)
                    onPauseOrDispose {
                        // Clears the navigation controller
                        Pendo.setComposeNavigationController(null)
                    }
                }
                ProvideWindowInsets {
                    NavHost(navController = navController, startDestination = "VehicleOptionsTab") {
                        composable("VehicleOptionsTab") {
                            VehicleOptionsTabContent()
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun VehicleOptionsTabContent(){
        VehicleOptionsView(
            vm = vehicleOptionViewModel,
            onAddVinClicked = {
                showVinScan()
            },
            onError = { error, message ->
                appDialog.displayError(error, message)
            })
    }
    // Mode and source travel as enum ordinals, so the scanner must decode them with the same enum
    // order. The workfile id tells the scanner which workfile to update.
    private fun showVinScan() {
        val actionBuilder = uiNavigator
            .setNextUI(VinScannerActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)

        val bundle = Bundle()
        bundle.putInt("VinScan_MODE", VinScannerMode.AddVehicle.ordinal)
        bundle.putInt("VinScan_SOURCE", AddVinToWorkfileSource.OptionTab.ordinal)
        bundle.putLong("WorkFile_ID_To_Update", vehicleOptionViewModel.workFileID)

        actionBuilder.showNextUI(bundle)
    }
    // Every activation goes through refresh, whether it is the first load or a later return to the
    // tab.
    override fun onActivated() {
        super.onActivated()
        refresh()
    }

    /**
     * Retries the load once if it fails with an unauthorized error
     */
    fun refresh(shouldRetry: Boolean = true) {
        // Once content has loaded, no loader is shown and no list is fetched again.
        if (didLoadContent)
        {
            vehicleOptionViewModel.checkAvailability()
        }
        else if (vehicleOptionViewModel.shouldCallOptions()) {
            // The loading view stays up while the coroutine runs. The coroutine is launched on the
            // activity, so the activity must implement CoroutineScope or this cast throws.
            LoadingViewController.create(activity, "Loading Vehicle Options").use {
                it.show()

                (it.activity as CoroutineScope).launch {
                    try {
                        val service = vehicleOptionViewModel.estimatingService
                        // The session is opened only if it is not already open, so repeated loads
                        // reuse it.
                        if (!service.isSessionOpen) service.openSession()

                        var hasInstalledOptions = false
                        // buildSheetApplied must be exactly true; null counts as not applied.
                        if (buildSheetUtil.isBuildSheetsEnabled() &&
                            vehicleOptionViewModel.wfViewModel.workfile.buildSheetApplied == true){
                            hasInstalledOptions =
                                vehicleOptionViewModel.addInstalledTab()
                            vehicleOptionViewModel.verViewModel.getReportAvailability()
                        }

                        val vehicleOptionList = vehicleOptionViewModel.loadVehicleOptionList()
                        if (vehicleOptionViewModel.filterAndSortVehicleOptions(vehicleOptionList)) {
                            // The final flag needs both conditions. For example, if
                            // addInstalledTab returned true but installedOptions is null or empty,
                            // the flag becomes false and the tab stays where it is.
                            hasInstalledOptions =
                                hasInstalledOptions && vehicleOptionList.installedOptions?.isNotEmpty() == true

                            vehicleOptionViewModel.trackEventVehicleOptionLoaded(
                                hasInstalledOptions
                            )
                            // moveToInstalledTab runs in the hide callback, only after the loading
                            // view has been dismissed.
                            it.hide {
                                if (hasInstalledOptions)
                                {
                                    vehicleOptionViewModel.moveToInstalledTab()
                                }
                            }
                        }
                        // This runs even when filterAndSortVehicleOptions returns false, so later
                        // activations will only check availability.
                        didLoadContent = true
                    } catch (e: CancellationException) {
                        it.hide()
                    } catch (e: Exception) {
                        vehicleOptionViewModel.trackEventVehicleOptionErrorLoading()
                        if (e.isEaaSSessionOpenConflictError()) {
                            // The !! relies on isEaaSSessionOpenConflictError having found this
                            // error type in the chain. The conflict text is shown as the message,
                            // with a fixed title.
                            val errorInfo = e.findErrorOfType(EaaSSessionOpenConflictError::class)!!
                            it.hide {
                                appDialog.displayError(e, errorInfo.conflictMessage, "Unable to load vehicle options")
                            }
                            return@launch
                        } else {
                            it.hide() {
                                appDialog.displayError(e, "Unable to load vehicle options", null) {
                                    // The retry happens only after the user dismisses the dialog.
                                    // The recursive call passes false, so a second unauthorized
                                    // failure just shows the dialog with no further retry.
                                    if (e.isUnauthorizedError() && shouldRetry) {
                                        didLoadContent = false
                                        refresh(false)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
