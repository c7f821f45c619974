/*
 * Hosts the app's main screen as a slide-menu controller, with a navigation hub in the left drawer
 * and one swappable center controller (home by default), along with the routing, state saving and
 * logout flow around them. Each NavigationTarget that reaches navTo either replaces the center
 * controller or starts a separate activity through uiNavigator, usually after closing the drawer
 * and waiting DEFAULT_DRAWER_WAIT_DELAY_MS. The diagnostics, account, pay and invoices center
 * controllers are each created and registered once, on first use. Coroutines run on the main
 * thread in this controller's own scope, whose context is also handed to several child controllers
 * and cancelled in onDispose. Logout runs the remote sign-out only when it is not forced, then
 * clears local state and restarts at AppStartupActivity.
 */
package com.belremex.cccone.views.main

import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.SlideMenuController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.databinding.ActivityMainLayoutBinding
import com.belremex.cccone.domainobjects.authentication.LogoutResponse
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.events.CloseDrawerEvent
import com.belremex.cccone.events.LogoutEvent
import com.belremex.cccone.events.OpenDrawerEvent
import com.belremex.cccone.events.UserLoggedOutEvent
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.payroll.CorePayrollManagementService
import com.belremex.cccone.services.payroll.HRPayrollManagementService
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.SSOError
import com.belremex.cccone.views.diagnostic.history.DiagnosticView
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController
import com.belremex.cccone.views.diagnostic.liveScan.DiagnosticLiveScanActivity
import com.belremex.cccone.views.fastId.FastIdViewController
import com.belremex.cccone.views.feedback.startSubmitFeedbackActivity
import com.belremex.cccone.views.home.HomeView
import com.belremex.cccone.views.home.HomeViewController
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditView
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditViewModel
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettings
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettingsDelegate
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.KpiActivity
import com.belremex.cccone.views.legal.LegalActivity
import com.belremex.cccone.views.logs.RFLogsActivity
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.myAccount.MyAccountViewController
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController
import com.belremex.cccone.views.myPay.web.NavigateToMyAccountEvent
import com.belremex.cccone.views.navigationHub.NavigationHubView
import com.belremex.cccone.views.navigationHub.NavigationHubViewController
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController
import com.belremex.cccone.views.settings.SettingsActivity
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import com.belremex.framework.ui.android.ViewController
import com.okta.webauthenticationui.WebAuthenticationClient
import com.squareup.otto.Subscribe
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This is the main layout's view controller.  This VC essentially contains the view controllers that power
 * the the main layout view --> [HomeViewController] and the slide nav [NavigationHubViewController]
 */
class MainLayoutViewController(activity: MainActivity, view: View) :
    SlideMenuController<BaseActivity, View>(activity, view), CoroutineScope,
    RootNavigator {

    /**
     * Supplies workerId, userId and repairer.id for the payroll calls and is handed to the pay
     * dashboard; as a lateinit it must be injected before the lazy payroll services or
     * loadMyPayDashboard touch it.
     */
    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * checkKpiPermissionsValid treats a null noPermissionsMessage from this helper as permission
     * granted.
     */
    @Inject
    lateinit var kpiPermissionsHelper: IKPIPermissionsHelper

    /**
     * Only carwiseUrl is read from this model, in showCarwise.
     */
    @Inject
    lateinit var navigationHubViewModel: NavigationHubViewModel

    @Inject
    lateinit var corePayrollApiProvider: OneCoreApiProvider

    @Inject
    lateinit var payrollApiProvider: HRPayrollManagementApiProvider

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var oktaService: IOktaService

    /**
     * Checked on each diagnostics, account and pay navigation; when offline the center is left
     * unchanged and the offline prompt follows.
     */
    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var passcodeService: PasscodeService

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var assetManager: AssetManager

    /**
     * isPayWFAvailable and isHRPayAvailable decide which payroll calls loadMyPayDashboard makes
     * and which analytics label it sends; the quick nav edit model also receives this helper.
     */
    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var uiNavigator: UINavigator

    /**
     * Every launch in this class runs on the main thread under this one Job, so the coroutines can
     * touch views directly, and cancelling the Job in onDispose stops them all together.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Center controllers are created on first navigation and then reused, so each keeps its state
     * while another screen is in the center; null means not created yet.
     */
    private var myAccountViewController: MyAccountViewController? = null
    private var myPayDashboardViewController: MyPayDashboardViewController? = null
    private var diagnosticViewController: DiagnosticViewController? = null
    private var invoicesViewController: InvoicesViewController? = null



    /**
     * Tri-state flag: a navigation method sets it to true only after finding the device online,
     * and showOfflinePrompt treats anything but true as offline before resetting it to null.
     */
    private var isDeviceOnline: Boolean? = null
    /**
     * Guards against starting a second logout; set at the start of remoteLogoutAsync and cleared
     * on each of its outcomes.
     */
    private var isLoggingOut: Boolean = false

    /**
     * Bound once from the constructor's view, so the drawer and root layout getters read the same
     * binding each time.
     */
    private val binding: ActivityMainLayoutBinding = ActivityMainLayoutBinding.bind(view)
    val rootLayout: LinearLayout
        get() = binding.rootLayout

    private val drawerLayout: DrawerLayout
        get() = binding.drawer

    /**
     * Created on the first payroll load, reading repairer id and worker id from appViewModel at
     * that moment.
     */
    private val hrPayrollService: IHRPayrollManagementService by lazy {
        HRPayrollManagementService(
            payrollApiProvider,
            appViewModel.repairer.id,
            appViewModel.workerId,
            analyticsService,
            userSettingsService,
            assetManager
        )
    }

    private val corePayrollService: ICorePayrollManagementService by lazy {
        CorePayrollManagementService(
            corePayrollApiProvider
        )
    }

    /**
     * A fresh controller is made on each call and disposed immediately after execute returns.
     */
    private fun showFastIdActivity(){
        val fastIdVC = FastIdViewController(activity)
        fastIdVC.execute()
        fastIdVC.dispose()
    }

    private fun showCodeScanActivity() {
        uiNavigator.setNextUI(DiagnosticLiveScanActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(
                com.belremex.framework.ui.R.anim.hold,
                com.belremex.framework.ui.R.anim.slide_out_bottom
            )
            .showNextUI()
    }

    /**
     * Uses the same slide-up transitions as the code scan screen, but passes the CheckIn mode as
     * its ordinal under the VinScan_MODE key, so the receiving side gets an integer rather than
     * the enum.
     */
    private fun showScanActivity() {
        uiNavigator.setNextUI(VinScannerActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(
                com.belremex.framework.ui.R.anim.hold,
                com.belremex.framework.ui.R.anim.slide_out_bottom
            )
            .showNextUI(bundleOf("VinScan_MODE" to VinScannerMode.CheckIn.ordinal))
    }

    /**
     * The navigation hub view controller that sits in the left slide navigation drawer.
     */
    private val navigationHubViewController: NavigationHubViewController by lazy {
        // First access creates the hub and registers it as a child; initDrawers makes that first
        // access during run.
        createNavigationHubViewController().also {
            addViewController(it)
        }
    }

    /**
     * The home view controller that sits in the center content section of the main drawer layout viewcontroller.
     */
    private val homeViewController: HomeViewController by lazy {
        // Also created and registered on first access in initDrawers, so home exists before any
        // other center screen.
        createHomeViewController().also {
            addViewController(it)
        }
    }

    /**
     * A single loading overlay, registered as a child in run and shown around the pay dashboard
     * load.
     */
    private val loadingVC = LoadingViewController.create(activity, "Loading...")

    /**
     * Writes quick nav choices to userSettingsService through QuickNavEditViewModel.save; called
     * when the edit sheet closes.
     */
    private val saveSettingsDelegate = object : QuickNavSettingsDelegate{
        override fun onItemsUpdated(settings: QuickNavSettings) {
            QuickNavEditViewModel.save(
                items = settings,
                userSettingsService = userSettingsService
            )
        }

    }

    @Throws(IOException::class)
    override fun run() {
        super.run()
        initDrawers()
        addViewController(loadingVC)
    }

    private fun showKpiActivity() {
        tryCloseNavDrawer()
        // The launch uses this controller's scope, so if the controller is disposed during the 300
        // ms wait the delay is cancelled and the KPI screen never opens.
        launch {
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)

            // The permission check happens after the wait, so a denial alert appears only after
            // the drawer was asked to close.
            if (checkKpiPermissionsValid()){
                uiNavigator.setNextUI(KpiActivity::class.java)
                    .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                    .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
                    .setSubsequentTransitions(
                        com.belremex.framework.ui.R.anim.hold,
                        com.belremex.framework.ui.R.anim.slide_out_bottom
                    )
                    .showNextUI()
            }

        }
    }

    /**
     * Returns true when the helper reports no message; otherwise shows the message's title and
     * text in an OK alert and returns false, leaving callers only the result to branch on.
     */
    fun checkKpiPermissionsValid() : Boolean{
        val errMessage = kpiPermissionsHelper.noPermissionsMessage()
        if (errMessage == null){
            return true
        }else{
            appDialog.displayOkAlert(errMessage.message, errMessage.title, null)
            return false
        }
    }

    private fun navToHome(){
        // Home already exists from initDrawers, so this just swaps it back in when another screen
        // holds the center; the drawer is closed in either case.
        if (centerViewController !is HomeViewController) {
            replaceCenterViewController(homeViewController)
        }
        tryCloseNavDrawer()
    }

    private fun navToDiagnostics(savedInstanceState: Bundle?) {
        // Offline, the center stays as it is and isDeviceOnline stays null, so showOfflinePrompt
        // shows the device offline error; online, the flag becomes true and the prompt is skipped.
        // savedInstanceState is used only when the controller is first created.
        if(networkConnectivityService.isDeviceOnline){
            isDeviceOnline = true
            if (centerViewController !is DiagnosticViewController) {
                if (diagnosticViewController == null) {
                    diagnosticViewController =
                        createDiagnosticViewController(savedInstanceState).also {
                            addViewController(it)
                        }
                }
                replaceCenterViewController(diagnosticViewController!!)
            }
        }
        tryCloseNavDrawer()
        showOfflinePrompt()
    }

    /**
     * Event-bus handler for NavigateToMyAccountEvent; it follows the same path as
     * NavigationTarget.ACCOUNT, with no saved state.
     */
    @Subscribe
    fun navigateToMyExternal(event: NavigateToMyAccountEvent) {
        navToAccount(null)
    }

    /**
     * Like navToDiagnostics, but also calls launchMyAccount whenever the account controller is
     * moved into the center; if it already is the center, nothing is relaunched.
     */
    private fun navToAccount(savedInstanceState: Bundle?) {
        if(networkConnectivityService.isDeviceOnline){
            isDeviceOnline = true
            if (centerViewController !is MyAccountViewController) {
                if (myAccountViewController == null) {
                    myAccountViewController = createMyAccountViewController(savedInstanceState).also {
                        addViewController(it)
                    }
                }
                replaceCenterViewController(myAccountViewController!!)
                myAccountViewController!!.launchMyAccount()
            }
        }
        tryCloseNavDrawer()
        showOfflinePrompt()
    }

    /**
     * Only the online check and the offline prompt happen synchronously here; fetching, controller
     * creation and the center swap run later inside loadMyPayDashboard, so the drawer closes
     * before the data arrives.
     */
    private fun navToMyPay(savedInstanceState: Bundle?) {
        if(networkConnectivityService.isDeviceOnline) {
            isDeviceOnline = true
            loadMyPayDashboard(savedInstanceState)

        }
        tryCloseNavDrawer()
        showOfflinePrompt()
    }

    /**
     * Unlike the other center screens, invoices skip the online check and the offline prompt, and
     * they have no flag in the saved instance state.
     */
    private fun navToInvoices(){
        if (centerViewController !is InvoicesViewController){
            if (invoicesViewController == null){
                invoicesViewController = createInvoicesViewController().also {
                    addViewController(it)
                }
            }
            replaceCenterViewController(invoicesViewController!!)
        }
        tryCloseNavDrawer()
    }

    /**
     * retryOnUnauth allows exactly one retry: the first call passes true, and the retry started
     * from the error dialog passes false, so a second unauthorized error only shows the dialog.
     */
    private fun loadMyPayDashboard(savedInstanceState: Bundle?, retryOnUnauth: Boolean = true){
        loadingVC.show()
        // Analytics label: if both flags are set it becomes "both", if only HR pay is set it
        // becomes "hrpay", and every other case, including neither flag, keeps "paywf".
        var analyticLabel = "paywf"
        if (permissionUtil.isPayWFAvailable && permissionUtil.isHRPayAvailable){
            analyticLabel = "both"
        }else if (permissionUtil.isHRPayAvailable){
            analyticLabel = "hrpay"
        }

        launch {
            try {

                var hrResponse : HREmployeePayrollResponse? = null
                var employeeExceptions : List<EmployeeOnboardStatus>? = null

                var payWfResponse: GetMyPayResponse? = null
                // Each payroll source is fetched only when its permission flag is set; a source
                // that is skipped reaches the dashboard as null.
                if (permissionUtil.isPayWFAvailable) {
                    payWfResponse = corePayrollService.getEmployeePayrollInfo(appViewModel.workerId, appViewModel.userId.toInt())
                }

                if (permissionUtil.isHRPayAvailable) {
                    // The HR calls run one after another; if either throws, the rest of the try
                    // block is skipped and control goes to the catch below.
                    hrResponse = hrPayrollService.getEmployeePayrollInfo(appViewModel.workerId, appViewModel.repairer.id)
                    employeeExceptions = hrPayrollService.getEmployeeExceptions(appViewModel.repairer.id)
                }


                // The fetched responses go into the constructor only when the dashboard is first
                // created; an existing dashboard is re-executed and reinitialized without them.
                if (centerViewController !is MyPayDashboardViewController) {
                    if (myPayDashboardViewController == null) {
                        myPayDashboardViewController = createMyPayViewController(savedInstanceState, hrResponse, payWfResponse, employeeExceptions, appViewModel).also {
                            addViewController(it)
                        }
                    }
                    myPayDashboardViewController!!.also {
                        // execute and viewModel.initialize run before the controller is moved into
                        // the center, and the loaded event is tracked after the swap.
                        it.execute()
                        it.viewModel.initialize()
                    }
                    replaceCenterViewController(myPayDashboardViewController!!)
                    analyticsService.trackEvent("Pay","mp_loaded", analyticLabel)

                }



            }
            catch (e: Exception){
                // Any exception from the fetches or from building the dashboard lands here; the
                // retry decision is made in the dialog callback once the user dismisses it.
                analyticsService.trackEvent("Pay","mp_error_pay", analyticLabel)

                appDialog.displayError(e, "Failed to load data", null, { _ ->
                    // load data if we need to retry after re-authentication
                    if (e.isUnauthorizedError() && retryOnUnauth){
                        loadMyPayDashboard(savedInstanceState, false)
                    }
                })
            }
            finally {
                // Runs on success, failure and cancellation, so the overlay shown before launch
                // does not stay up.
                loadingVC.hide()
            }
        }
    }

    /**
     * Shows the quick nav editor as a Compose view added directly over android.R.id.content
     * instead of through a child controller, and that view removes itself when the editor's close
     * callback fires.
     */
    private fun showQuickNavEditBottomSheet(){

        val mainActivity = activity as MainActivity

        val view = ComposeView(mainActivity)
        val vm = QuickNavEditViewModel.create(
            userSettingsService = userSettingsService,
            permissionUtil = permissionUtil)

        view.setContent {
            // On close the view is detached first, then the edited settings are saved, and home is
            // then asked to refresh its quick nav.
            QuickNavEditView(vm) {
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                rootView?.removeView(view)

                saveSettingsDelegate.onItemsUpdated(vm.settings)

                reloadHomeQuickNav()
            }
        }

        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        rootView?.addView(view)
    }

    private fun reloadHomeQuickNav(){
        homeViewController.refreshQuickNavView()
    }

    /**
     * Same pattern as showKpiActivity, without a permission check, and the settings screen slides
     * in from the right.
     */
    private fun showSettingsActivity() {
        tryCloseNavDrawer()
        launch {
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)
            uiNavigator.setNextUI(SettingsActivity::class.java)
                .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_right)
                .setSubsequentTransitions(
                    com.belremex.framework.ui.R.anim.hold,
                    com.belremex.framework.ui.R.anim.slide_out_right
                )
                .showNextUI()
        }
    }
    /**
     * Waits for the drawer like the other activity launches, then defers to the
     * startSubmitFeedbackActivity extension on uiNavigator.
     */
    private fun showSubmitFeedbackActivity() {
        tryCloseNavDrawer()
        launch {
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)
            uiNavigator.startSubmitFeedbackActivity()
        }
    }
    private fun showLegalActivity() {
        tryCloseNavDrawer()
        launch {
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)
            uiNavigator.setNextUI(LegalActivity::class.java)
                .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
                .setSubsequentTransitions(
                    com.belremex.framework.ui.R.anim.hold,
                    com.belremex.framework.ui.R.anim.slide_out_bottom
                )
                .showNextUI()
        }
    }

    /**
     * Opens an external URL through ACTION_VIEW straight away, without the drawer delay that
     * in-app screens use.
     */
    private fun showCarwise(){
        tryCloseNavDrawer()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(navigationHubViewModel.carwiseUrl)
        activity.startActivity(intent)
    }

    /**
     * Same as showCarwise, but the URL comes from a string resource.
     */
    private fun showHelp() {
        tryCloseNavDrawer()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(activity.resources.getString(R.string.zendesk_url))
        activity.startActivity(intent)
    }
    /**
     * Same pattern as showSettingsActivity, opening the log screen from the right.
     */
    private fun showErrorLog(){
        tryCloseNavDrawer()
        launch {
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)
            uiNavigator.setNextUI(RFLogsActivity::class.java)
                .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_right)
                .setSubsequentTransitions(
                    com.belremex.framework.ui.R.anim.hold,
                    com.belremex.framework.ui.R.anim.slide_out_right
                )
                .showNextUI()
        }

    }

    /**
     * With the drawer hidden, back goes to the center controller if it is an
     * ActivityViewController and returns false otherwise; with the drawer visible, the base slide
     * menu decides.
     */
    override fun onBackPressed(): Boolean {
        //If the hamburger menu is open close it
        if (!drawerLayout.isDrawerVisible(Gravity.LEFT)) {
            return ((centerViewController as? ActivityViewController<*, *>)?.onBackPressed()) ?: false
        }
            return super.onBackPressed()
    }

    /**
     * Maps each NavigationTarget to a single handler; LOGOUT is the only target here that leads to
     * a non-forced logout.
     */
    override fun navTo(navigationTarget: NavigationTarget) {
        when(navigationTarget){
            NavigationTarget.KPIs -> showKpiActivity()
            NavigationTarget.FAST_ID -> showFastIdActivity()
            NavigationTarget.VIN_SCAN -> showScanActivity()
            NavigationTarget.CODE_SCAN -> showCodeScanActivity()
            NavigationTarget.SETTINGS -> showSettingsActivity()
            NavigationTarget.HOME -> navToHome()
            NavigationTarget.DIAGNOSTICS -> navToDiagnostics(null)
            NavigationTarget.CARWISE -> showCarwise()
            NavigationTarget.ACCOUNT -> navToAccount(null)
            NavigationTarget.PAY -> navToMyPay(null)
            NavigationTarget.INVOICES -> navToInvoices()
            NavigationTarget.EDIT -> showQuickNavEditBottomSheet()
            NavigationTarget.HELP -> showHelp()
            NavigationTarget.FEEDBACK -> showSubmitFeedbackActivity()
            NavigationTarget.LEGAL -> showLegalActivity()
            NavigationTarget.LOGOUT -> logout(false)
            NavigationTarget.ERROR_LOG -> showErrorLog()
        }
    }

    private fun initDrawers() {
        // Pushes the hub as the drawer and home as the center, then locks the drawer closed so it
        // cannot be swiped open; onDrawerOpened and onDrawerClosed switch the lock back and forth.
        pushDrawerViewController(navigationHubViewController, homeViewController, null)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Returns whether a close was started; the callers in this class ignore the value.
     */
    private fun tryCloseNavDrawer(): Boolean {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer(GravityCompat.START)
            return true
        }
        return false
    }

    override fun onDrawerClosed(drawerView: View) {
        // The keyboard is hidden and the hub notified before the base handler runs; the drawer is
        // locked again after it, and CloseDrawerEvent is posted last for other listeners.
        keyboardManager.hideKeyboard()
        navigationHubViewController.onDrawerLayoutClosed()
        super.onDrawerClosed(drawerView)

        lockDrawers()

        eventBus.post(
            CloseDrawerEvent(
                GravityCompat.START
            )
        )
    }

    override fun onDrawerOpened(drawerView: View) {
        //hide the keyboard when a drawer is opened
        keyboardManager.hideKeyboard()

        super.onDrawerOpened(drawerView)

        // Unlocking lets gestures act on the open drawer; it is locked again in onDrawerClosed.
        unlockDrawers()

        eventBus.post(
            OpenDrawerEvent(
                drawerView,
                GravityCompat.START
            )
        )
    }

    private fun showOfflinePrompt() {
        // Example: offline, the navigation method leaves the flag null, so the error shows;
        // online, it is true and nothing shows. Either way it is reset to null for the next
        // navigation.
        if (isDeviceOnline != true) {
            appDialog?.displayError(DeviceOfflineException(), "Device offline")
        }
        isDeviceOnline = null
    }

    override fun onDispose() {
        // Work launched here and by the child screens sharing this scope ends with the controller;
        // a logout in progress finishes under NonCancellable.
        coroutineContext.cancel()
        super.onDispose()
    }

    /**
     * Saves the drawer state, then writes false for all three screen keys, then lets the current
     * center controller save itself, so any key that controller does not overwrite reads false on
     * restore.
     */
    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        outBundle.putBoolean(LEFT_DRAWER_STATE_KEY, drawerLayout.isDrawerOpen(GravityCompat.START))

        refreshOutBundle(outBundle)

        (centerViewController as? DiagnosticViewController)?.onSaveInstanceState(outBundle)
        (centerViewController as? MyPayDashboardViewController)?.onSaveInstanceState(outBundle)
        (centerViewController as? MyAccountViewController)?.onSaveInstanceState(outBundle)
    }

    private fun refreshOutBundle(outBundle: Bundle) {
        outBundle.putBoolean(DIAGNOSTIC_KEY, false)
        outBundle.putBoolean(MY_PAY_KEY, false)
        outBundle.putBoolean(MY_ACCOUNT_KEY, false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Only the first true key in the order diagnostics, pay, account is restored, and the
        // bundle is passed on so the new controller can read its own values; the drawer is
        // reopened last if it was open when saved.
        super.onRestoreInstanceState(savedInstanceState)

        if (savedInstanceState != null) {
            when {
                savedInstanceState.getBoolean(DIAGNOSTIC_KEY, false) -> {
                    navToDiagnostics(savedInstanceState)
                }
                savedInstanceState.getBoolean(MY_PAY_KEY, false) -> {
                    navToMyPay(savedInstanceState)
                }
                savedInstanceState.getBoolean(MY_ACCOUNT_KEY, false) -> {
                    navToAccount(savedInstanceState)
                }
            }

            if (savedInstanceState.getBoolean(LEFT_DRAWER_STATE_KEY, false)) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Mirrors onBackPressed: with the drawer hidden, results go to the center controller when
        // it is an ActivityViewController and are dropped otherwise.
        if (!drawerLayout.isDrawerVisible(Gravity.LEFT)) {
            (centerViewController as? ActivityViewController<*, *>)
                ?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Uses reference identity, so only the exact instance currently in the center matches.
     */
    fun isActiveAsCenter(vc: ViewController<*>): Boolean {
        return centerViewController === vc
    }

    /**
     * A logout requested on the event bus is forced, which skips the remote sign-out and passes
     * true to the pin logout.
     */
    @Subscribe
    fun onForcedLogout(event: LogoutEvent) {
        logout(true)
    }

    /**
     * A second request that arrives while remoteLogoutAsync is running is only traced, not queued.
     */
    private fun logout(isForced: Boolean) {
        if (isLoggingOut) {
            Tracer.traceWarning("Logout already in process, not attempting another logout.")
        } else {
            launch { logoutAsync(isForced) }
        }
    }

    private suspend fun logoutAsync(isForced: Boolean) {
        // Any Exception from the remote steps is caught inside remoteLogoutAsync, so localLogout
        // follows it whether the server and SSO calls succeed or fail.
        withContext(NonCancellable) {
            if (!isForced) {
                remoteLogoutAsync()
            }
            localLogout(isForced)
        }
    }

    /**
     * Runs the server logout, then the SSO sign-out, then clears cached credentials; a failure at
     * any step skips the later ones. A user-cancelled SSO flow is only traced, while other
     * failures also show an alert bar.
     */
    internal suspend fun remoteLogoutAsync() {
        isLoggingOut = true

        Tracer.traceInfo("Logging out user from Okta and RFCloud...")

        val oktaSignOutVC = LoadingViewController.create(activity, "Signing out...")
        try {
            oktaSignOutVC.show()
            val response : LogoutResponse = authenticationService.logoutAsync()
            if(response.loggedOut){
                Tracer.traceInfo("User was successfully logged out of RF Cloud")
            }
            val signedOutOfSSO = oktaService.signoutAsync(context = context)

            if (signedOutOfSSO){
                Tracer.traceDebug("User was signed out successfully from Okta")
            }else {
                Tracer.traceDebug("User was not signed out from Okta")
            }
            authenticationService.clearCachedCredentials()
            isLoggingOut = false
        } catch (e: SSOError) {
            isLoggingOut = false
            if (e.error is WebAuthenticationClient.FlowCancelledException) {
                Tracer.traceInfo("Sign out was cancelled by user")
            } else {
                Tracer.traceError(e, FAILED_TO_LOGOUT_MESSAGE)
                appDialog.displayAlertBar(FAILED_TO_LOGOUT_MESSAGE)
            }
        } catch (e: Exception) {
            isLoggingOut = false
            Tracer.traceError(e, FAILED_TO_LOGOUT_MESSAGE)
            appDialog.displayAlertBar(FAILED_TO_LOGOUT_MESSAGE)
        } finally {
            // In every outcome, the overlay is hidden, the drawer closed, and a 300 ms wait passes
            // before the caller moves on to localLogout.
            oktaSignOutVC.hide()
            closeDrawer(GravityCompat.START)
            delay(DEFAULT_DRAWER_WAIT_DELAY_MS)
        }
    }

    /**
     * Passes isForced to pinLogout, and posts UserLoggedOutEvent only for a logout the user chose.
     * CLEAR_TASK together with NEW_TASK drops the current back stack, so Back cannot return here;
     * the startup activity receives a "logout" extra set to true.
     */
    internal fun localLogout(isForced: Boolean) {
        // Clear local credentials and launch start activity
        passcodeService.pinLogout(isForced)

        if (!isForced) {
            eventBus.post(UserLoggedOutEvent)
        }

        val startIntent = Intent(activity, AppStartupActivity::class.java)
        startIntent.putExtra("logout", true)
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(startIntent)
        // No enter animation; this screen holds while it finishes.
        activity.overridePendingTransition(0, com.belremex.framework.ui.R.anim.hold)
        activity.finishAfterTransition()
    }

    private fun createNavigationHubViewController() =
        NavigationHubViewController(activity, NavigationHubView(activity),this, this, this)

    /**
     * Home and the other center controllers receive this controller's coroutineContext, so their
     * coroutines share its Job.
     */
    private fun createHomeViewController() =
        HomeViewController(activity, HomeView(activity), requireNavigator(), this, this, coroutineContext)

    private fun createMyPayViewController(savedInstanceState: Bundle?
                                          , hrPayResponse: HREmployeePayrollResponse?
                                          , payWfResponse: GetMyPayResponse?
                                          , employeeExceptions: List<EmployeeOnboardStatus>?
                                            , appViewModel: AppViewModel
    ) =
        MyPayDashboardViewController(activity, requireNavigator(), this, this, coroutineContext, savedInstanceState
            , appViewModel, hrPayResponse, payWfResponse, employeeExceptions)
    private fun createInvoicesViewController() =
        InvoicesViewController(activity, requireNavigator(), this, this)

    private fun createMyAccountViewController(savedInstanceState: Bundle?) =
        MyAccountViewController(activity, requireNavigator(), this, this, coroutineContext, savedInstanceState)

    private fun createDiagnosticViewController(savedInstanceState: Bundle?) =
        DiagnosticViewController(activity, DiagnosticView(context), requireNavigator(), this, coroutineContext, savedInstanceState)

    /**
     * The three screen keys are written as false on every save, and the first one found true picks
     * the screen to rebuild.
     */
    companion object {
        const val DIAGNOSTIC_KEY = "DIAGNOSTIC_KEY"
        const val MY_PAY_KEY = "MY_PAY_KEY"
        const val MY_ACCOUNT_KEY = "MY_ACCOUNT_KEY"
        const val LEFT_DRAWER_STATE_KEY = "LEFT_DRAWER_STATE_KEY"
        const val FAILED_TO_LOGOUT_MESSAGE = "Failed to logout"
        // Used as the wait between asking the drawer to close and starting the next step.
        const val DEFAULT_DRAWER_WAIT_DELAY_MS = 300L
    }
}
