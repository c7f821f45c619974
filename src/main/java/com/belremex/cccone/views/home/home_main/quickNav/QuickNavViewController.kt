/*
 * Handles taps from the home screen's quick-navigation items. A QuickNavViewModel lays out the
 * buttons and reports taps back through the QuickNavClickDelegate methods implemented here. For an
 * enabled item, navTo checks any permission its target needs, tells the launch delegate, records
 * an analytics event and asks the RootNavigator to open the target. For a disabled item,
 * onDisabledItemSelection shows the item's error text in an OK alert. Button setup reruns on run,
 * on each activation and, while activated, after each LocationChangedCompleted event, so the
 * buttons follow the current location.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.app.Activity
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.kpi.PermissionsErrorText
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.squareup.otto.Subscribe
import javax.inject.Inject

class QuickNavViewController(act: Activity,
                             view: QuickNavView,
                             parentVC: ActivityViewController<*, *>,
                             val delegate: DiagnosticQuickNavLaunchDelegate,
                             val rootNavigator: RootNavigator)
    : ActivityViewController<Activity, QuickNavView>(act, view, parentVC), QuickNavClickDelegate {

    /**
     * Lays out the buttons and turns item taps into calls back to navTo or
     * onDisabledItemSelection; it is lateinit and injected, so using it before injection throws.
     */
    @Inject
    lateinit var viewModel: QuickNavViewModel

    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Read through diagnosticScanProviders to decide whether a code scan has any provider to use.
     */
    @Inject
    lateinit var referenceDataService: ReferenceDataService

    @Inject
    lateinit var userSettingsService: UserSettingsService

    // Guards against handling a second tap while a navigation is being processed
    private var isNavigating: Boolean = false

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun run() {
        // Passes this controller in as the delegate the view model calls back when an item is
        // tapped.
        viewModel.configureButtons(view, this)
    }

    override fun onActivated() {
        super.onActivated()
        // Reconfigures on every activation so the buttons reflect anything that changed while the
        // controller was inactive.
        viewModel.configureButtons(view, this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event Handlers
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted) {
        // Events that arrive while inactive are dropped; onActivated rebuilds the buttons when the
        // controller comes back, so no update is lost.
        if (!isActivated) return
        viewModel.configureButtons(view, this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // QuickNavClickDelegate
    ///////////////////////////////////////////////////////////////////////////

    override fun navTo(navigationTarget: NavigationTarget) {

        // Every branch below resets the flag before navTo returns, so it only blocks a call that
        // arrives while this one is still running, such as one made from inside a navigator or
        // dialog call.
        if (isNavigating) return
        isNavigating = true

        when (navigationTarget) {
            NavigationTarget.FAST_ID -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "fast_id_selected", "")
                rootNavigator.navTo(NavigationTarget.FAST_ID)
                isNavigating = false
            }
            NavigationTarget.CODE_SCAN -> {
                // When this setting is true, the configured-provider check below is skipped, so a
                // scan can launch with no provider.
                val isDiagnosticMockDataEnabled =
                    userSettingsService.getSetting(
                        "IsDiagnosticMockDataEnabled.userSettingKey",
                        false)
                // Passes for a technician or for any user holding the diagnostic-scan permission;
                // for example, a non-technician without that permission gets this alert and no
                // navigation.
                if (!appViewModel.isUserTechnician && !appViewModel.user.hasPermission("PERFORM_DIAGNOSTIC_SCANS")) {
                    appDialog.displayOkAlert("You do not have permission to perform diagnostic scans.", "Insufficient permission", null)
                } else if (!isDiagnosticMockDataEnabled && this@QuickNavViewController.diagnosticScanProviders.isEmpty()) {
                    // Without mock data a scan needs at least one configured provider
                    appDialog.displayOkAlert(
                        "Configure connections for your shop on portal.example under Settings > Scan Devices.",
                        "No connections configured",
                        null)
                } else {

                    // Reached, for example, by a technician with mock data off only when the
                    // provider list is non-empty; with an empty list the previous branch shows the
                    // no-connections alert instead.
                    delegate.onLaunchingQuickNav()
                    analyticsService.trackEvent("Diagnostic LiveScan", "codescan_launch", "")
                    rootNavigator.navTo(NavigationTarget.CODE_SCAN)
                }
                // Reset after whichever of the three outcomes ran, so a refused scan does not
                // block later taps.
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
            NavigationTarget.KPIs -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "KPIs_button_selected", "")
                rootNavigator.navTo(NavigationTarget.KPIs)
                isNavigating = false
            }
            NavigationTarget.CARWISE -> {
                delegate.onLaunchingQuickNav()
                analyticsService.trackEvent("Home", "carwise_selected", "")
                rootNavigator.navTo(NavigationTarget.CARWISE)
                isNavigating = false
            }
            NavigationTarget.VIN_SCAN -> {

                // The rule is the reverse of the code-scan one: technicians are refused and all
                // other users may scan.
                if (userCanVinScan()) {
                    delegate.onLaunchingQuickNav()
                    onVinScanLaunch()
                } else {
                    vinScanPermissionErrorDialog()
                }
                isNavigating = false
            }

            else -> {
                isNavigating = false
                // Cleared before throwing so that an unexpected target does not leave every later
                // tap ignored.
                throw IllegalStateException("invalid navigation target $navigationTarget")
            }
        }
    }

    override fun onDisabledItemSelection(errorText: PermissionsErrorText) {

        // Events are picked by substrings of the message text, so both fire if a message mentions
        // both, and neither fires for other text; the view model's disabled-CARWISE text contains
        // "Carwise", so it logs carwise_selected.
        if (errorText.message.contains("KPI")) {

            analyticsService.trackEvent(
                "Home", "KPIs_button_selected", "")
        }

        if (errorText.message.contains("Carwise")) {

            analyticsService.trackEvent("Home", "carwise_selected", "")
        }

        // The alert is shown for every disabled item, whether or not an event was logged.
        appDialog.displayOkAlert(errorText.message, errorText.title, null)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    private fun onVinScanLaunch() {
        analyticsService.trackEvent("Home", "scan_button_selected", "")
        rootNavigator.navTo(NavigationTarget.VIN_SCAN)
    }

    private fun vinScanPermissionErrorDialog() {
        analyticsService.trackEvent(
            "Error",
            "tech_user_selected_scan", ""
        )
        appDialog.displayOkAlert(
            "You don't have permission to scan VINs.",
            "Unable to Scan",
            null
        )
    }

    /**
     * Only the technician flag is checked; unlike CODE_SCAN, no named permission grants access.
     */
    private fun userCanVinScan(): Boolean {
        return !appViewModel.isUserTechnician
    }

    /**
     * A getter, not a stored value, so every read queries the reference-data service again and
     * sees its current list.
     */
    private val diagnosticScanProviders: List<DiagnosticScanProvider>
        get() = referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_DIAGNOSTIC_SCAN_PROVIDER, true)

}
