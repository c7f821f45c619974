/*
 * Connects the original quick-nav tile grid to app navigation. When it runs, when it is activated,
 * or when it hears a completed location change while active, it asks the view model to rebuild the
 * tiles and registers itself as the click delegate. Taps on enabled tiles come back through navTo,
 * which notifies the launch delegate, tracks an event and forwards the target to the root
 * navigator. Taps on disabled tiles come back through onDisabledItemSelection, which shows an
 * alert instead.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.app.Activity
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.views.kpi.PermissionsErrorText
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.squareup.otto.Subscribe
import javax.inject.Inject

class QuickNavOriginalViewController(act: Activity, view: QuickNavOriginalView,
                                     parentVC: ActivityViewController<*, *>,
                                     val delegate: DiagnosticQuickNavLaunchDelegate,
                                     val rootNavigator: RootNavigator
)
    : ActivityViewController<Activity, QuickNavOriginalView>(act, view, parentVC),
    QuickNavClickDelegate {
    /**
     * Guards navTo against re-entry; every branch clears it again before returning or throwing, so
     * it only blocks a call made while another is still inside navTo.
     */
    private var isNavigating: Boolean = false

    /**
     * Both view models must be injected before run or onActivated, since a lateinit property
     * throws when it is read unset.
     */
    @Inject
    lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var viewModel: QuickNavOriginalViewModel

    override fun run() {
        viewModel.configureButtons(view!!, this)
    }

    override fun onActivated() {
        super.onActivated()
        viewModel.configureButtons(view!!, this)
    }

    /**
     * A location change can change which tiles are available, so the buttons are rebuilt, but only
     * while this controller is activated.
     */
    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted) {
        if (!isActivated) {
            return
        }
        viewModel.configureButtons(view!!, this)
    }

    override fun navTo(navigationTarget: NavigationTarget) {
        if (isNavigating) {
            return
        }
        isNavigating = true
        // VIN_SCAN, KPIs, FAST_ID, CARWISE, DIAGNOSTICS and HELP are the accepted targets; any
        // other target throws IllegalStateException after the flag is cleared.
        when (navigationTarget) {
            NavigationTarget.KPIs -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "KPIs_button_selected", "")
                rootNavigator.navTo(NavigationTarget.KPIs)
                isNavigating = false
            }
            NavigationTarget.FAST_ID -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "fast_id_selected", "")
                rootNavigator.navTo(NavigationTarget.FAST_ID)
                isNavigating = false
            }
            NavigationTarget.VIN_SCAN -> {
                // The launch delegate is told about the launch only when scanning is allowed;
                // otherwise only the error event and dialog follow.
                if (userCanVinScan()) {
                    delegate.onLaunchingQuickNav()
                    onVinScanLaunch()
                } else {
                    vinScanPermissionErrorDialog()
                }
                isNavigating = false
            }
            NavigationTarget.CARWISE -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "carwise_selected", "")
                rootNavigator.navTo(NavigationTarget.CARWISE)
                isNavigating = false
            }
            NavigationTarget.DIAGNOSTICS -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "diagnostics_selected", "")
                rootNavigator.navTo(NavigationTarget.DIAGNOSTICS)
                isNavigating = false
            }
            NavigationTarget.HELP -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "help_selected", "")
                rootNavigator.navTo(NavigationTarget.HELP)
                isNavigating = false
            }
            else -> {
                isNavigating = false
                throw IllegalStateException("invalid navigation target $navigationTarget")
            }
        }
    }

    override fun onDisabledItemSelection(errorText: PermissionsErrorText) {
        // Both checks match text in the message, so a disabled KPI or Carwise tile logs the same
        // event as an enabled tap; for example, a message containing KPI logs
        // KPIs_button_selected.
        if (errorText.message.contains("KPI")) analyticsService.trackEvent("Home", "KPIs_button_selected", "")
        if (errorText.message.contains("Carwise")) analyticsService.trackEvent("Home", "carwise_selected", "")
        appDialog.displayOkAlert(errorText.message, errorText.title, null)
    }

    private fun onVinScanLaunch() {
        analyticsService.trackEvent("Home", "scan_button_selected", "")
        rootNavigator.navTo(NavigationTarget.VIN_SCAN)
    }

    private fun vinScanPermissionErrorDialog() {
        analyticsService.trackEvent("Error", "tech_user_selected_scan", "")
        appDialog.displayOkAlert(
            "You don't have permission to scan VINs.",
            "Unable to Scan", null
        )
    }

    /**
     * Technicians may not scan; every other user can.
     */
    private fun userCanVinScan(): Boolean {
        return !appViewModel.isUserTechnician()
    }
}
