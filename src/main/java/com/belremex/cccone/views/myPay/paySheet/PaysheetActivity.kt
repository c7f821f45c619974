/*
 * Hosts the paysheet screens in a Compose NavHost for one paysheet, named by the
 * MyPayDashboardContext passed in the intent. On create it reads the paysheet and its pay requests
 * from PaysheetCache and builds a PaysheetViewModel into a shared PaysheetContext. It then sets
 * the content, providing that context, the nav controller and the app dialog to composables. The
 * activity is also the change-request delegate and bottom-sheet picker listener: it opens pickers,
 * writes the picked item into the change-request field view models, and keeps a DTO of pay
 * requests that is saved in the instance state. On a final destroy it clears the whole paysheet
 * cache.
 */
package com.belremex.cccone.views.myPay.paySheet

import androidx.compose.runtime.compositionLocalOf
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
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
import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.payroll.CorePayrollManagementService
import com.belremex.cccone.services.payroll.HRPayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.tools.BundleTooLargeHelper
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardContext
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayTrackingType
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetAssignmentViewModel
import com.belremex.cccone.views.myPay.paySheet.assignments.startViewPaysheetAssignmentActivity
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestDelegate
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestFieldType
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.PayChangeRequestView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.ROSearchViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.RoSearchView
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetPayRequestsDto
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.toDtoList
import com.belremex.cccone.views.myPay.paySheet.paysheetView.toPayRequestList
import com.belremex.cccone.views.myPay.paySheet.timeCard.PaysheetTimeCardView
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerListener
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import sdk.pendo.io.Pendo

/**
 * Any composable that reads this without a surrounding CompositionLocalProvider fails at once with
 * this error. setContent below is the provider for the activity's own screens.
 */
val LocalPaysheetContext =
    compositionLocalOf<PaysheetContext> {
        error("No PaysheetContext provided")
    }

/**
 * Same value as the literal key that onCreate passes to getParcelableExtra.
 */
const val dashboardContextExtraKey = "DASHBOARD_CONTEXT_EXTRA_KEY"

/**
 * Paysheet Activity (Worksheet & Paysheet)
 */
class PaysheetActivity : BaseActivity(), PayChangeRequestDelegate, BottomSheetPickerListener {
    /**
     * Injected fields are assigned through inject() below. The lazy factory and onCreate read
     * them, so they must be in place before either runs.
     */
    @Inject
    lateinit var corePayrollMgmtApiProvider: OneCoreApiProvider

    @Inject
    lateinit var payrollApiProvider: HRPayrollManagementApiProvider

    @Inject
    lateinit var paysheetCache: PaysheetCache

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var searchViewModel: WorkfileSearchViewModel

    @Inject
    lateinit var quickSearchViewModel: QuickSearchViewModel

    @Inject
    lateinit var pendoService: IAndroidPendoService

    @Inject
    lateinit var workfileService: IWorkfileService

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var assetManager: AssetManager

    @Inject
    lateinit var fsCache: SecureFileSystemCache<*>

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var settingsService: UserSettingsService

    private lateinit var dashboardViewModel: MyPayDashboardViewModel

    private var dashboardContext: MyPayDashboardContext? = null
    /**
     * One shared context for the whole activity. Its two callbacks send clicks from the paysheet
     * composables back to this activity's private viewAssignment and viewPayRequest.
     */
    private val paysheetContext: PaysheetContext = PaysheetContext(
        viewAssignment = { paysheetAssignmentViewModel ->
            viewAssignment(paysheetAssignmentViewModel)
        },
        viewPayChangeRequest = {
            viewPayRequest(it)
        }
    )

    /**
     * Lazy, so the loading view is built only when first used. It is passed to the change-request
     * screen and disposed in onDestroy.
     */
    private val createRequestLoadingView: LoadingViewController by lazy {
        LoadingViewController.Factory.create(this, "Creating Pay Request...")
    }

    /**
     * Assigned inside setContent. onRoSearchClicked and viewPayRequest use it, so they only work
     * after the content has been composed.
     */
    private lateinit var navHostController: NavHostController
    /**
     * Set by showBottomSheet and dismissed by bottomSheetPickerItemSelected; only the most
     * recently shown dialog is kept.
     */
    private var bottomDialog: CCCBottomSheetDialog? = null
    /**
     * Records which change-request field the open picker belongs to, so a selection can be sent to
     * the right field view model. It is cleared after each selection.
     */
    private var currentFieldType: PayChangeRequestFieldType? = null

    /**
     * Lazy, so the injected providers, settings, asset manager and caches are read at first use
     * rather than when the activity object is built. The HR service is bound to the repairer id
     * and worker id current at that time.
     */
    private val viewModelFactory: MyPayDashboardViewModel.Factory by lazy {
        MyPayDashboardViewModel.Factory(
            appViewModel = appViewModel,
            hrPayrollService = HRPayrollManagementService(
                payrollApiProvider,
                appViewModel.repairer.id,
                appViewModel.workerId,
                analyticsService,
                settingsService,
                assetManager,
            ),
            corePayrollService = CorePayrollManagementService(
                corePayrollMgmtApiProvider = corePayrollMgmtApiProvider
            ),
            fsCache = fsCache,
            appDialog = appDialog,
            analyticsService = analyticsService,
            pendoService = pendoService,
            workfileService = workfileService,
            paysheetCache = paysheetCache
        )
    }

    /**
     * Bundle key shared by onSaveInstanceState and onRestoreInstanceState for the pending
     * pay-request DTO.
     */
    private val paysheetRequestsSaveRestoreKey = "paysheetRequestsSaveRestoreKey"

    /**
     * Builds a dashboard view model with no payroll responses or exceptions. In this activity it
     * only backs the bottom-sheet picker adapter.
     */
    fun createViewModel(): MyPayDashboardViewModel {
        // Pay tracking is RealTime only when the user has VIEW_PENDING_PAYSHEET_DETAIL, and
        // Limited otherwise. HR pay and pay workflow availability come from PermissionUtil.
        return viewModelFactory.create(
            hrPayrollResponse = null,
            corePayrollResponse = null,
            exceptions = null,
            payTrackingType = if (appViewModel.user.hasPermission("VIEW_PENDING_PAYSHEET_DETAIL"))
                PayTrackingType.RealTime
            else
                PayTrackingType.Limited,
            hasHRPay = permissionUtil.isHRPayAvailable,
            hasPayWF = permissionUtil.isPayWFAvailable,
            allowMyPayDebug = false,
            null
        )
    }


    // Inject with a custom Component
    override fun inject(instance: Any, component: IDaggerComponent?) {
        // Base injection runs first; the paysheet subcomponent then fills this activity's own
        // @Inject fields.
        super.inject(instance, component)

        if (component is PaysheetComponent) {
            PaysheetComponent.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Under an authenticated parent, a paysheet subcomponent is built from the parent's
        // factory. Any other parent falls back to the base behaviour, and then inject() adds
        // nothing beyond super.
        return if (parentComponent is AuthenticatedActivityComponent) {
            parentComponent.paysheetComponentFactory.create()
        } else super.createComponent(parentComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is read with a literal that matches dashboardContextExtraKey.
        dashboardContext =
            intent.getParcelableExtra<MyPayDashboardContext>("DASHBOARD_CONTEXT_EXTRA_KEY")

        dashboardContext ?: finish()
        // Built on the main thread before the coroutine starts, so dashboardViewModel is set
        // before any picker can be shown.
        dashboardViewModel = createViewModel()

        // The cache read is suspending, so the view model and the whole content are set up inside
        // this coroutine. Nothing is shown until the cached paysheet has been read.
        launch {
            val paysheetId = dashboardContext!!.paysheetId
            // When the cache has no entry for this id, paySheetVM stays null. The detail,
            // change-request and labor-assignment paths then do nothing.
            paysheetCache.getPaysheetAndPayRequests(paysheetId)?.let {
                // PaysheetContext fields are plain vars that Compose does not observe. The view
                // model is therefore built before setContent, so the first composition already
                // sees it.
                paysheetContext.paySheetVM = PaysheetViewModel(
                    isPayRequestEnabled = dashboardContext!!.isPayRequestEnabled,
                    hasHRPay = dashboardContext!!.hasHRPay,
                    response = it.response,
                    isWorksheet = dashboardContext!!.isWorksheet,
                    analyticsService = analyticsService,
                    pendoService = pendoService,
                    appViewModel = this@PaysheetActivity.appViewModel,
                    payrollService = CorePayrollManagementService(corePayrollMgmtApiProvider),
                    workfileService = workfileService,
                    appDialog = appDialog,
                    payRequests = savedPayRequests?.toPayRequestList() ?: it.payRequests
                )
            }

            // A white window background and adjust-pan soft input are set before the content, so
            // the keyboard pans the change-request form rather than resizing it.
            window.decorView.setBackgroundColor(
                ContextCompat.getColor(
                    this@PaysheetActivity,
                    android.R.color.white
                )
            )
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setContent {
                CCCOneTheme {
                    // rememberNavController returns the same controller across recompositions, so
                    // this assignment keeps the field pointing at one instance.
                    navHostController= rememberNavController()
                    // The controller is handed to Pendo during composition and again on every
                    // resume. onPauseOrDispose does no cleanup.
                    Pendo.setComposeNavigationController(navHostController)
                    LifecycleResumeEffect(null) {
                        Pendo.setComposeNavigationController(navHostController)
                        onPauseOrDispose { }
                    }
                    ProvideWindowInsets {
                        // The status-bar height is measured here and passed only to the
                        // change-request screen as its top offset.
                        val topPadding =
                            WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                        CompositionLocalProvider(
                            LocalAppDialog provides appDialog,
                            LocalNavController provides navHostController,
                            LocalPaysheetContext provides paysheetContext
                        ) {
                            // The start route is the paysheet detail, so a missing paySheetVM
                            // leaves the first screen empty.
                            NavHost(
                                navController = navHostController,
                                startDestination = "PaySheetDetail"
                            ) {
                                composable("PaySheetDetail") {
                                    paysheetContext.paySheetVM?.let {
                                        PaysheetView(
                                            viewModel = it
                                        )
                                    }
                                }
                                // Renders only when something has set payHistoryVM on the shared
                                // context; otherwise the destination is blank.
                                composable("PayHistory") {

                                    (paysheetContext.payHistoryVM)?.let {
                                        PaysheetPayHistoryView(
                                            model = it,
                                            isPayRequestEnabled = dashboardContext!!.isPayRequestEnabled,
                                        )
                                    }
                                }
                                composable("TimeCard") {
                                    paysheetContext.timeCardVM?.let {
                                        PaysheetTimeCardView(it)
                                    }
                                }
                                // changeRequestVM is expected to be prepared by viewPayRequest
                                // before it navigates here. The activity is passed as delegate so
                                // picker clicks and new requests come back to it.
                                composable("ChangeRequest") {
                                    paysheetContext.paySheetVM?.changeRequestVM?.let {
                                        PayChangeRequestView(
                                            statusBarHeight = topPadding,
                                            vm = it,
                                            changeDelegate = this@PaysheetActivity,
                                            loadingView = createRequestLoadingView,
                                        )
                                    }
                                    LaunchedEffect(Unit) { }
                                }
                                // A fresh ROSearchViewModel is created each time this destination
                                // composes. It wraps the two injected search view models.
                                composable("RoSearch") {
                                    val viewModel = ROSearchViewModel(
                                        searchViewModel,
                                        quickSearchViewModel
                                    )
                                    RoSearchView(
                                        viewModel = viewModel,
                                        attachmentService = attachmentService,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // System bar colour and padding are configured after setContent, inside the same
            // coroutine.
            EdgeToEdgeUtil.configureComposeSystemBarColorAndPadding(
                activity = this@PaysheetActivity,
                systemBarColor = R.color.white
            )
        }
    }

    private fun viewAssignment(paysheetAssignmentViewModel: PaysheetAssignmentViewModel) {
        startViewPaysheetAssignmentActivity(paysheetAssignmentViewModel)
    }

    override fun onRoSearchClicked() {
        navHostController.navigateOnce("RoSearch")
    }

    /**********************
     * PayChangeRequestDelegate
     **********************/
    override fun onNewPayRequestAdded(newPayRequest: PayRequest) {
        // The new list is the current view model's requests plus the new one. With two existing
        // requests the DTO holds three. The view model's own list is not changed here.
        val updated = mutableListOf<PayRequest>()
        paysheetContext.paySheetVM?.payRequests?.let { payRequests ->
            updated.addAll(payRequests)
        }
        updated.add(newPayRequest)
        // Only the saved DTO is updated. It is written out in onSaveInstanceState and takes
        // priority over the cached list when onCreate builds the view model.
        savedPayRequests = PaysheetPayRequestsDto(updated.toDtoList())
    }

    private var savedPayRequests: PaysheetPayRequestsDto? = null

    /**
     * A null row is the default. The row, when given, is handed to the view model for building the
     * change-request model.
     */
    private fun viewPayRequest(flatRateRowViewModel: PaysheetFlatRateRowViewModel? = null) {
        // The call's return value is not used, and a null paySheetVM skips it, yet navigation
        // below still happens.
        paysheetContext.paySheetVM?.getPaychangeRequestModel(
            delegate = this,
            appVM = appViewModel,
            corePayrollMgmtApiProvider = corePayrollMgmtApiProvider,
            dashboardContext = dashboardContext!!,
            flatRateRowViewModel = flatRateRowViewModel,
        )
        navHostController.navigateOnce("ChangeRequest")
    }

    private fun showBottomSheet(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String?,
        fieldType: PayChangeRequestFieldType,
    ) {
        val view = BottomSheetPickerView(this, title)
        // The adapter reports selections back to this activity through
        // bottomSheetPickerItemSelected. Its initial selection is the index of the current value,
        // or -1 when the value is null or not listed.
        val sheet = BottomSheetPickerAdapter(items, this, getSelectedIndex(items, value), true)
        val bottomSheetContent: View = view.initBottomSheetPickerAdapter(
            sheet.initViewModel(dashboardViewModel)
        )
        bottomDialog = CCCBottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            .initContentView(bottomSheetContent)
        // Every dismissal, by a selection or by the user, tells the change-request view model that
        // the sheet closed.
        bottomDialog!!.setOnDismissListener {
            //Delegate on dismiss methods
            (paysheetContext.paySheetVM)?.changeRequestVM?.onBottomSheetDismiss()
        }
        bottomDialog!!.show()

        // The field type is stored after show. It is only read once the user picks an item, which
        // cannot happen before this method returns.
        currentFieldType = fieldType
    }

    private fun getSelectedIndex(
        items: List<BottomSheetPickerItem>,
        theText: String?,
    ): Int {

        // The match uses the display text exactly and returns the first hit. For displays ["Flat",
        // "Hourly"] and "Hourly" the result is 1; duplicate displays always resolve to the first.
        return items.map { it.display }.indexOf(theText)
    }

    /**********************
     * BottomSheetPickerListener
     **********************/

    override fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem) {
        // A selection with no recorded field type, or with a type other than REQUEST_TYPE or
        // LABOR_TYPE, is not stored anywhere. The sheet is still dismissed.
        currentFieldType?.let {
            when (it) {
                PayChangeRequestFieldType.REQUEST_TYPE -> {
                    (paysheetContext.paySheetVM)?.changeRequestVM?.requestTypeFieldVM?.selectedItem = item
                }

                PayChangeRequestFieldType.LABOR_TYPE -> {
                    (paysheetContext.paySheetVM)?.changeRequestVM?.laborTypeFieldVM?.selectedItem = item
                }

                else -> {}
            }
        }
        // The dismiss listener runs onBottomSheetDismiss after selectedItem has already been set
        // above, so the view model sees the new selection.
        bottomDialog?.dismiss()
        currentFieldType = null
    }

    /**
     * Both the request-type and labor-type clicks open the same picker. Only the fieldType passed
     * in decides where the selection is later written.
     */
    override fun onRequestTypeClicked(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String?,
        fieldType: PayChangeRequestFieldType,
    ) {
        showBottomSheet(
            items = items,
            title = title,
            value = value,
            fieldType = fieldType,
        )
    }

    override fun onLaborTypeClicked(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String?,
        fieldType: PayChangeRequestFieldType
    ) {
        showBottomSheet(
            items = items,
            title = title,
            value = value,
            fieldType = fieldType,
        )
    }

    /**
     * Returns null when no paysheet view model was built.
     */
    override fun getLaborAssignment(
        roId: Long,
        laborAccount: LaborAccount
    ): PaysheetFlatRateRowViewModel? {
        return paysheetContext.paySheetVM?.getLaborAssignment(roId, laborAccount)
    }


    override fun onDestroy() {
        // Disposing the lazy loading view forces its creation if it was never shown.
        createRequestLoadingView.dispose()
        // Clears the whole paysheet cache, not just this paysheet's entry, when the activity
        // is destroyed for good rather than for a configuration change.
        if (!isChangingConfigurations) {
            paysheetCache.removeAll()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only pending pay requests are written; nothing is stored when no request was added in
        // this session.
        savedPayRequests?.let {
            outState.putParcelable(paysheetRequestsSaveRestoreKey, it)
        }
        // When the helper reports the bundle as too large, everything is cleared, including the
        // state saved by super, and not just the pay-request DTO.
        if (BundleTooLargeHelper.isTooLarge(outState)) {
            outState.clear()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // An existing savedPayRequests is replaced only when the bundle holds a DTO under the key.
        savedInstanceState.getParcelable<PaysheetPayRequestsDto>(paysheetRequestsSaveRestoreKey)
            ?.let {
                savedPayRequests = it
            }

    }
}
