/*
 * Shows the My Pay dashboard and opens its detail screens as separate activities. run() sets the
 * status bar, builds a MyPayDashboardViewModel from the payroll responses and exceptions passed to
 * the constructor, and then puts a Compose NavHost with a single dashboard route into the
 * base_compose layout. The view model is shared between run() and the Compose content. It must be
 * assigned before that content first composes. Injection must finish before run(), because the
 * lazy factory reads injected fields. The controller is also the dashboard's delegate, so card
 * actions call back into it.
 */
package com.belremex.cccone.views.myPay.dashboard

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.payroll.CorePayrollManagementService
import com.belremex.cccone.services.payroll.HRPayrollManagementService
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardContext
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardDelegate
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardView
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayTrackingType
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.cccone.views.navigationHub.NavigationHubComponent
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.google.accompanist.insets.ProvideWindowInsets

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import sdk.pendo.io.Pendo

/** Manages display of the pay dashboard and the PaySheet detail (as a separate Activity) */
class MyPayDashboardViewController(
    activity: BaseActivity,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    val rootNavigator: RootNavigator,
    override val coroutineContext: CoroutineContext,
    /** the saved state if this view is restoring state */
    private var restoreState: Bundle?,
    /** The [AppViewModel] instance that holds various application-scoped data */
    appViewModel: AppViewModel,
    /** The [HREmployeePayrollResponse] object to pass to the [ViewModel]. */
    private val hrPayrollResponse: HREmployeePayrollResponse?,
    /** The [GetMyPayResponse] object to pass to the [ViewModel]. */
    private val corePayrollResponse: GetMyPayResponse?,
    /** The [List<EmployeeOnboardStatus>] object to pass to the [ViewModel]. */
    private val exceptions: List<EmployeeOnboardStatus>?,
) : ActivityViewController<Activity, View>(
    activity, R.layout.base_compose, navigator, parent
), CoroutineScope, MyPayDashboardDelegate {

    // region Injectables

    /** The [UserSettingsService] instance */
    @Inject lateinit var settingsService: UserSettingsService

    /** The [HRPayrollManagementApiProvider] instance */
    @Inject lateinit var payrollApiProvider: HRPayrollManagementApiProvider

    /** The [OneCoreApiProvider] instance */
    @Inject lateinit var corePayrollMgmtApiProvider: OneCoreApiProvider

    /** The [AssetManager] instance */
    @Inject lateinit var assetManager: AssetManager

    /** The [SharedStateManager] instance */
    @Inject lateinit var sharedStateManager: SharedStateManager

    /** The [PermissionUtil] instance */
    @Inject lateinit var permissionUtil: PermissionUtil

    /** The [PaysheetCache] instance */
    @Inject lateinit var paysheetCache: PaysheetCache

    @Inject lateinit var connectivityService: NetworkConnectivityService

    /**
     * Injected, and given to the view model factory below.
     */
    @Inject lateinit var fsCache: SecureFileSystemCache<*>

    /**
     * Injected, and given to the view model factory below.
     */
    @Inject lateinit var workfileService: IWorkfileService

    @Inject lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject lateinit var uiNavigator: UINavigator

    /**
     * Injected, and given to the view model factory below.
     */
    @Inject lateinit var pendoService: IAndroidPendoService

    /**
     * The [AppViewModel] instance that holds various application-scoped data
     */
    @Inject lateinit var appViewModel: AppViewModel

    // endregion

    // region Private Fields
    private lateinit var navHostController: NavHostController

    /** The ViewModel instance for this screen */
    lateinit var viewModel: MyPayDashboardViewModel
    /**
     * Built on first access, which is the createViewModel() call in run(). By then the injected
     * providers, settings and asset manager must already be set.
     */
    private val viewModelFactory by lazy {
        // The repairer id and worker id are read from appViewModel once, when the factory is first
        // built. Later changes to them do not reach this service.
        val hrService: IHRPayrollManagementService = HRPayrollManagementService(
            payrollApiProvider, appViewModel.repairer.id, appViewModel.workerId, analyticsService, settingsService, assetManager
        )
        val coreService: ICorePayrollManagementService = CorePayrollManagementService(corePayrollMgmtApiProvider)
        // The factory also gets appDialog and analyticsService, so the view model can show dialogs
        // and track events.
        MyPayDashboardViewModel.Factory(
            appViewModel, hrService, coreService, fsCache, appDialog, analyticsService, pendoService, workfileService, paysheetCache
        )
    }
    // endregion

    // region Dependency Injection
    override fun inject(instance: Any, component: IDaggerComponent?) {
        // The base class injects first. Only a NavigationHubComponent gets the extra graph
        // injection; other component types get just the base injection.
        super.inject(instance, component)

        when (component) {
            is NavigationHubComponent -> NavigationHubComponent.Graph.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Under an authenticated parent, a navigation hub subcomponent is created. That is the
        // component type inject() checks for.
        return when (parentComponent) {
            is AuthenticatedViewControllerComponent -> parentComponent.navHubComponentFactory.create()
            else -> super.createComponent(parentComponent)
        }
    }

    // endregion

    // region View Controller Life Cycle
    override fun run() {
        setupStatusBar()
        setScreenName("my_pay_screen")
        // This must come before setupDashboardView(). The composable reads the lateinit viewModel,
        // and reading it unassigned throws.
        viewModel = createViewModel()
        setupDashboardView()
    }

    private fun setupDashboardView() {
        // The ComposeView with id view_composable comes from the base_compose layout passed to the
        // superclass.
        view.findViewById<ComposeView>(R.id.view_composable).setContent {
            CCCOneTheme {
                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field here keeps it stable.
                navHostController = rememberNavController()
                // Pendo is registered at once, registered again on every resume, and cleared on
                // pause or dispose. Pendo therefore holds the controller only while this screen is
                // resumed.
                Pendo.setComposeNavigationController(navHostController)
                // With a constant key of null, the effect restarts only on lifecycle changes, not
                // because of key changes.
                LifecycleResumeEffect(key1 = null) {
                    Pendo.setComposeNavigationController(navHostController)
                    onPauseOrDispose { Pendo.setComposeNavigationController(null) }
                }
                ProvideWindowInsets {
                    NavHost(
                        navController = navHostController,
                        startDestination = "MyPayDashboard"
                    ) {
                        // The route must match startDestination. It is the only destination, so
                        // the NavHost always shows the dashboard.
                        composable(route = "MyPayDashboard") {
                            // Passing this controller as the delegate routes the dashboard's
                            // actions to launchPaysheetDetail, launchPDFViewer and
                            // onSideMenuButtonClicked.
                            MyPayDashboardView(viewModel = viewModel, delegate = this@MyPayDashboardViewController)
                        }
                    }
                }
            }
        }
    }

    override fun launchPaysheetDetail(ctx: MyPayDashboardContext) {
        activity.startActivity(Intent(context, PaysheetActivity::class.java).apply {
            // The whole dashboard context is sent as an Intent extra, so it must be a type that
            // putExtra accepts, such as Parcelable or Serializable.
            putExtra("DASHBOARD_CONTEXT_EXTRA_KEY", ctx)
        })
    }

    override fun launchPDFViewer(payStubId: String, fileName: String) {
        activity.startActivity(Intent(context, PDFViewerActivity::class.java).apply {
            // The file name goes with the pay stub id, and the stub id is sent as the cache key.
            // The viewer receives both through these string keys.
            putExtra("PDFSaveFileNameKey", fileName)
            putExtra("PDFCacheKey", payStubId)
        })
    }

    override fun onActivated() {
        super.onActivated()

        // Activation makes the view visible and then reapplies the white system bars.
        view.visibility = View.VISIBLE

        setupStatusBar()
    }

    override fun onActivityResumed(activity: Activity) {
        // This callback runs for any resumed activity. Only MainActivity counts, and only when
        // this controller is its active center, so resuming an unrelated activity changes nothing
        // here.
        if (activity is MainActivity) {
            (parentViewController as? MainLayoutViewController)
                ?.also { parent ->
                    if (parent.isActiveAsCenter(this)) {
                        view.visibility = View.VISIBLE
                        setupStatusBar()
                        // Exceptions are reloaded on every qualifying resume, for example after
                        // returning from a paysheet or PDF screen.
                        viewModel.refreshExceptions()
                    }
                }
        }
    }

    private fun setupStatusBar() {
        // The bars are set to white here and reapplied from run(), onActivated() and
        // onActivityResumed(). Any other screen's colors are overwritten each time this one
        // becomes visible.
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white)
        AndroidUtilKt.setSystemBarTheme(activity, false)
    }

    // endregion

    // region View Controller methods

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        // The base state is saved first. This screen then adds a true flag under MY_PAY_KEY.
        outBundle.putBoolean("MY_PAY_KEY", true)
    }

    // endregion

    // region Public functions

    /**
     * Handles user request for the side nav menu
     */
    override fun onSideMenuButtonClicked() {
        // If there is no drawer navigator, nothing happens, and no hamburger menu screen is
        // tracked.
        drawerNavigator
            ?.apply {
                openDrawer(Gravity.START)
                analyticsService.trackScreen("hamburger_menu_screen", activity)
            }
    }

    /**
     * Creates the [MyPayDashboardViewModel] from the given responses (if any), choosing the pay
     * tracking type from the user's permissions.
     */
    fun createViewModel(): MyPayDashboardViewModel {
        // The three responses are passed through unchanged, so any of them may be null. The
        // permission checks are read at the moment of the call.
        return viewModelFactory.create(
            hrPayrollResponse, corePayrollResponse, exceptions,
            if (appViewModel.user.hasPermission("VIEW_PENDING_PAYSHEET_DETAIL")) {
                // Only users with VIEW_PENDING_PAYSHEET_DETAIL get RealTime. For example, a user
                // without it gets Limited.
                PayTrackingType.RealTime
            } else {
                PayTrackingType.Limited
            },
            permissionUtil.isHRPayAvailable,
            permissionUtil.isPayWFAvailable,
            false,
            this
        )
    }

    // endregion

}
