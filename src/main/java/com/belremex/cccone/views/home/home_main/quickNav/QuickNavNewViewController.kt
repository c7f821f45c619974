/*
 * Controller for the quick-nav row that receives navigation requests from the view model through
 * QuickNavClickDelegate. For each target it notifies the launch delegate, records an analytics
 * event and hands the target to the root navigator. run() loads the settings through the view
 * model, and refreshViewContent rebuilds the buttons; a location-change event triggers a rebuild
 * while the controller is activated. Taps on disabled items and denied VIN scans end in an OK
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

class QuickNavNewViewController(
        act: Activity,
    view: QuickNavNewView,
    parentVC: ActivityViewController<*, *>,
    val delegate: DiagnosticQuickNavLaunchDelegate,
    val rootNavigator: RootNavigator
) : ActivityViewController<Activity, QuickNavNewView>(act, view, parentVC), QuickNavClickDelegate {
    /**
     * The injected fields must be set before run or refreshViewContent is called; reading a
     * lateinit property before it is set throws.
     */
    @Inject
    lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var viewModel: QuickNavNewViewModel

    // Ignores further taps while a navigation is being handled.
    private var isNavigating = false

    override fun run() {
        viewModel.configureQuickNavSetting()
    }

    fun refreshViewContent() {
        viewModel.configureButtons(view, this)
    }

    /**
     * Location changes that arrive while the controller is not activated are dropped, so the row
     * is not rebuilt at that point.
     */
    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted) {
        if (!this.isActivated) return
        refreshViewContent()
    }

    /**
     * Every branch clears the flag before it returns or throws, so the guard blocks only calls
     * made again while a navigation is still being handled. For example, a KPIs tap notifies the
     * delegate, logs "KPIs_button_selected" and navigates to KPIs.
     */
    override fun navTo(navigationTarget: NavigationTarget) {
        if (isNavigating) return

        isNavigating = true
        when (navigationTarget) {
            NavigationTarget.KPIs -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "KPIs_button_selected", "")
                rootNavigator.navTo(NavigationTarget.KPIs)
                isNavigating = false
                return
            }
            NavigationTarget.FAST_ID -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "fast_id_selected", "")
                rootNavigator.navTo(NavigationTarget.FAST_ID)
                isNavigating = false
                return
            }
            // The launch delegate is notified only when scanning is allowed; a denied scan shows
            // an alert and logs an error event instead.
            NavigationTarget.VIN_SCAN -> {
                if (userCanVinScan()) {
                    delegate.onLaunchingQuickNav()
                    onVinScanLaunch()
                } else {
                    vinScanPermissionErrorDialog()
                }
                isNavigating = false
                return
            }
            NavigationTarget.CARWISE -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "carwise_selected", "")
                rootNavigator.navTo(NavigationTarget.CARWISE)
                isNavigating = false
                return
            }
            NavigationTarget.DIAGNOSTICS -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "diagnostics_selected", "")
                rootNavigator.navTo(NavigationTarget.DIAGNOSTICS)
                isNavigating = false
                return
            }
            NavigationTarget.PAY -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "my_pay_selected", "")
                rootNavigator.navTo(NavigationTarget.PAY)
                isNavigating = false
                return
            }
            NavigationTarget.INVOICES -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "invoice_selected", "")
                rootNavigator.navTo(NavigationTarget.INVOICES)
                isNavigating = false
                return
            }
            // EDIT is the only listed target that skips delegate.onLaunchingQuickNav.
            NavigationTarget.EDIT -> {
                analyticsService.trackEvent("Home", "edit_selected", "")
                rootNavigator.navTo(NavigationTarget.EDIT)
                isNavigating = false
                return
            }
            NavigationTarget.HELP -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "help_selected", "")
                rootNavigator.navTo(NavigationTarget.HELP)
                isNavigating = false
                return
            }
            else -> {
                // The flag is cleared before the exception is thrown, so later taps are still
                // handled.
                isNavigating = false
                throw IllegalStateException("invalid navigation target $navigationTarget")
            }
        }
    }

    /**
     * Logs the same event as a successful tap, chosen by a substring of the message. A message
     * containing "KPI" logs KPIs_button_selected, one containing "Carwise" logs carwise_selected,
     * and one containing both logs both. The VIN scan message matches neither, so it only shows
     * the alert.
     */
    override fun onDisabledItemSelection(errorText: PermissionsErrorText) {
        if (errorText.message.contains("KPI")) {
            analyticsService.trackEvent("Home", "KPIs_button_selected", "")
        }

        if (errorText.message.contains("Carwise")) {
            analyticsService.trackEvent("Home", "carwise_selected", "")
        }

        appDialog.displayOkAlert(errorText.message, errorText.title, null)
    }

    private fun onVinScanLaunch() {
        analyticsService.trackEvent("Home", "scan_button_selected", "")
        rootNavigator.navTo(NavigationTarget.VIN_SCAN)
    }

    private fun vinScanPermissionErrorDialog() {
        analyticsService.trackEvent("Error", "tech_user_selected_scan", "")
        appDialog.displayOkAlert("You don't have permission to scan VINs.", "Unable to Scan", null)
    }

    /**
     * Technicians cannot scan and every other user can; this check is made here, separately from
     * the model's isEnabled flag.
     */
    private fun userCanVinScan(): Boolean {
        return !appViewModel.isUserTechnician()
    }
}
