/*
 * Builds the state behind a pay dashboard from HR and core payroll responses. It decides which
 * card view models show the latest paycheck and the upcoming paysheet, and it creates the
 * documents and information sub-view-models. Callers get an instance from the nested Factory and
 * must call the suspend initialize() before reading the card and sub-view-model fields, because
 * those stay null until then. As a PayCardContentDelegate, it handles a card's load request by
 * fetching the paysheet and pay requests, caching them, hiding the loading view and passing a
 * MyPayDashboardContext to the dashboard delegate.
 */
package com.belremex.cccone.views.myPay.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.myPay.dashboard.myDocuments.MyDocumentsViewModel
import com.belremex.cccone.views.myPay.dashboard.myInformation.MyInformationViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.LatestPaycheckViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentDelegate
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardState
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardStatus
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayPeriodStatus
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayTrackingType
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PaysheetCardViewModel
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Some constructor parameters are stored directly as private vals, others are copied in init, and
 * fsCache is only passed to the latest-paycheck factory and is not kept.
 */
class MyPayDashboardViewModel(
    hrPayrollResponse: HREmployeePayrollResponse?,
    corePayrollResponse: GetMyPayResponse?,
    exceptions: List<EmployeeOnboardStatus>?,
    private val payTrackingType: PayTrackingType,
    private val hasHRPay: Boolean,
    private val hasPayWF: Boolean,
    val allowMyPayDebug: Boolean,
    dashboardDelegate: MyPayDashboardDelegate?,
    appViewModel: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val corePayrollManagementService: ICorePayrollManagementService,
    fsCache: FileSystemCache<*>,
    appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
    private val workfileService: IWorkfileService,
    paysheetCache: PaysheetCache
) : ViewModel(), PayCardContentDelegate {
    /**
     * Stays null until initialize runs the HR-pay path; the non-HR path returns before creating
     * it.
     */
    var myDocumentsVM: MyDocumentsViewModel? = null
    /**
     * Null before initialize and on the non-HR path, so refreshExceptions does nothing in those
     * cases.
     */
    var myInformationVM: MyInformationViewModel? = null

    /**
     * Set in both initialize paths; on the HR path it is built from the HR recent payroll rather
     * than the core one.
     */
    var latestPaycardVM: PayCardViewModel? = null
    /**
     * Can stay null after initialize when no upcoming payroll matches any branch.
     */
    var upcomingPaycardVM: PayCardViewModel? = null

    /**
     * Holds the shared dependencies so initialize only has to supply per-card payroll data and
     * statuses.
     */
    private val latestPaycheckVMFactory =
        LatestPaycheckViewModel.Factory(appViewModel, payrollService, fsCache, appDialog, analyticsService)

    /**
     * Builds upcoming cards from core payroll records; some HR-path branches call the
     * PaysheetCardViewModel constructor directly instead.
     */
    private val paysheetVMFactory = PaysheetCardViewModel.Factory(appViewModel, appDialog, analyticsService, corePayrollManagementService, workfileService)

    /**
     * These fields are assigned in init from the constructor parameters of the same names.
     */
    private val appViewModel: AppViewModel
    private val appDialog: ApplicationDialog
    private val dashboardDelegate: MyPayDashboardDelegate?
    private val hrPayrollResponse: HREmployeePayrollResponse?
    private val corePayrollResponse: GetMyPayResponse?
    private val exceptions: List<EmployeeOnboardStatus>?
    private val paysheetCache: PaysheetCache


    init {
        this.appViewModel = appViewModel
        this.appDialog = appDialog
        this.hrPayrollResponse = hrPayrollResponse
        this.corePayrollResponse = corePayrollResponse
        this.exceptions = exceptions
        this.dashboardDelegate = dashboardDelegate
        this.paysheetCache = paysheetCache
    }

    /**
     * Reloads onboarding exceptions in the background and passes them to the existing information
     * view model.
     */
    fun refreshExceptions() {
        // Runs only after initialize has created myInformationVM; otherwise the call does nothing.
        myInformationVM?.let { vm ->
            viewModelScope.launch {
                try {
                    val exceptions = payrollService.getEmployeeExceptions(appViewModel.repairer.id)
                    vm.processExceptions(exceptions)
                } catch (ex: Exception) {
                    // A failed request is only traced, so the information view keeps its previous
                    // exceptions.
                    Tracer.traceError(ex, "Failed to refresh employee exceptions")
                }
            }
        }
    }

    /**
     * Chooses the card sources in one of two paths based on hasHRPay. Any exception from a service
     * call or the cast below reaches the caller.
     */
    suspend fun initialize() {
        if (!hasHRPay) {
            // Non-HR path: the latest card comes from the core recent payroll, and its
            // payPeriodStatus is passed for both status arguments.
            this.latestPaycardVM = latestPaycheckVMFactory.create(
                this.corePayrollResponse?.recent,
                payTrackingType,
                this.corePayrollResponse?.recent?.payPeriodStatus,
                this.corePayrollResponse?.recent?.payPeriodStatus,
                false
            )

            // An upcoming card is built only if the core response has an upcoming payroll. It is
            // Approved when isApproved is true; otherwise its status is parsed from
            // payPeriodStatus.
            this.corePayrollResponse?.upcoming?.let { upcomingPayroll ->
                this.upcomingPaycardVM = paysheetVMFactory.create(
                    upcomingPayroll,
                    PayCardState(
                        hasHRPay = this.hasHRPay,
                        isContractorUser = this.appViewModel.isUserContractor,
                        payTrackingType = payTrackingType,
                        status = if (upcomingPayroll.isApproved == true) PayCardStatus.Approved else
                            PayCardStatus.fromString(upcomingPayroll.payPeriodStatus),
                        payPeriodStatus = PayPeriodStatus.create(upcomingPayroll.payPeriodStatus)
                    )
                )
            }
            // Returning here skips myDocumentsVM and myInformationVM, so both stay null for users
            // without HR pay.
            return
        } else {
            // HR path: first try the HR upcoming payroll, then fall back to the core upcoming one.
            val upcoming = this.hrPayrollResponse?.upcoming
            val coreUpcoming = this.corePayrollResponse?.upcoming

            // The HR upcoming payroll is used only with hasPayWF; otherwise control goes to the
            // core-upcoming branch below.
            if (upcoming != null && hasPayWF) {
                // The status check ignores case. A null payrollStatus is not equal to either
                // string, so it also takes this branch. For example, "Processed" builds the card
                // straight from the HR record with the status parsed from that string.
                if (upcoming.payrollStatus?.lowercase() != "draft" && upcoming.payrollStatus?.lowercase() != "pending") {
                    this.upcomingPaycardVM = PaysheetCardViewModel(
                        upcoming,
                        PayCardState(
                            hasHRPay = true,
                            isContractorUser = this.appViewModel.isUserContractor,
                            payTrackingType = payTrackingType,
                            status = PayCardStatus.fromString(upcoming.payrollStatus),
                            payPeriodStatus = PayPeriodStatus.create(upcoming.payPeriodStatus)
                        ),
                        appViewModel = this.appViewModel,
                        appDialog = this.appDialog,
                        analyticsService = this.analyticsService,
                        corePayrollManagementService = this.corePayrollManagementService,
                        workfileService = this.workfileService,
                    )
                } else {
                    // For a draft or pending HR payroll, look for a core record with the same
                    // paysheetId to show instead.
                    val recent = this.corePayrollResponse?.recent
                    // A matching core upcoming record wins and is shown as Approved only if
                    // isApproved is true, else as Pending.
                    if (coreUpcoming != null && coreUpcoming.paysheetId == upcoming.paysheetId) {
                        this.upcomingPaycardVM = paysheetVMFactory.create(
                            coreUpcoming,
                            PayCardState(
                                hasHRPay = true,
                                isContractorUser = appViewModel.isUserContractor,
                                payTrackingType = payTrackingType,
                                status = if (coreUpcoming.isApproved == true) PayCardStatus.Approved else PayCardStatus.Pending,
                                payPeriodStatus = PayPeriodStatus.create(coreUpcoming.payPeriodStatus)
                            )
                        )
                    }
                    else if (recent != null && recent.paysheetId == upcoming.paysheetId) {
                        // Otherwise a matching core recent record is used and always shown as
                        // Approved.
                        this.upcomingPaycardVM = paysheetVMFactory.create(
                            recent,
                            PayCardState(
                                hasHRPay = true,
                                isContractorUser = appViewModel.isUserContractor,
                                payTrackingType = payTrackingType,
                                status = PayCardStatus.Approved,
                                payPeriodStatus = PayPeriodStatus.create(recent.payPeriodStatus)
                            )
                        )
                    }
                    else {
                        // With no matching core record, build one from the paysheet itself. Start
                        // with a minimal payroll that holds only the HR period and paysheet ids.
                        val paysheetId = upcoming.paysheetId
                        val payrollPayroll =
                            EmployeePayrollBase(
                                upcoming.payPeriodId,
                                paysheetId,
                                "")

                        // This card exists only to load the paysheet. It is discarded once the
                        // emulated record below is built.
                        val upcomingCardViewModel = PaysheetCardViewModel(
                            payrollPayroll,
                            PayCardState(
                                hasHRPay = true,
                                isContractorUser = this.appViewModel.isUserContractor,
                                payTrackingType = payTrackingType,
                                status = PayCardStatus.Approved,
                                payPeriodStatus = PayPeriodStatus.create(upcoming.payPeriodStatus)
                            ),
                            appViewModel = this.appViewModel,
                            appDialog = this.appDialog,
                            corePayrollManagementService = this.corePayrollManagementService,
                            workfileService = this.workfileService,
                            analyticsService = this.analyticsService,
                            isEmulatedCorePayroll = true
                        )

                        // The `as` cast throws ClassCastException if onLoadPaysheet returns
                        // anything other than a PaysheetViewModel, and initialize does not catch
                        // it.
                        val paysheet = upcomingCardViewModel.onLoadPaysheet(
                            requestEdit = false,
                            payroll = payrollPayroll,
                            isHrPayUser = hasHRPay
                        ) as PaysheetViewModel

                        // Builds the emulated record from the HR upcoming dates and gross pay plus
                        // the loaded paysheet's team and other-pay totals and approval flag, with
                        // the status fixed to "Approved".
                        val emulatedCorePayroll =
                            CoreEmployeePayroll(
                                0,
                                paysheetId,
                                "Approved",
                                upcoming.payrollStart,
                                upcoming.payrollEnd,
                                0.0,
                                paysheet.totalTeamAmount,
                                paysheet.totalOtherPayAmount,
                                upcoming.grossPay,
                                paysheet.isApproved
                            )
                        // Regular pay depends on the wage type. Salary paysheets use the salary
                        // total; other types add hourly and flat-rate totals, so 800.0 + 150.0
                        // gives 950.0.
                        if (paysheet.paysheetType == PaysheetWageType.Salary) {
                            emulatedCorePayroll.regularPay = paysheet.totalSalaryAmount
                        } else {
                            emulatedCorePayroll.regularPay = paysheet.totalRegularHourlyAmount + paysheet.totalRegularFlatRateAmount
                        }

                        // The final card wraps the emulated record, and its period status is read
                        // back from that record.
                        this.upcomingPaycardVM = PaysheetCardViewModel(
                            emulatedCorePayroll,
                            PayCardState(
                                hasHRPay = true,
                                isContractorUser = appViewModel.isUserContractor,
                                payTrackingType = payTrackingType,
                                status = PayCardStatus.Approved,
                                payPeriodStatus = PayPeriodStatus.create(emulatedCorePayroll.payPeriodStatus)
                            ),
                            appViewModel = appViewModel,
                            appDialog = appDialog,
                            corePayrollManagementService = corePayrollManagementService,
                            workfileService = workfileService,
                            analyticsService = analyticsService,
                            isEmulatedCorePayroll = true
                        )
                    }
                }
            }
            else if (coreUpcoming != null) {
                // Used when there is no HR upcoming payroll or hasPayWF is false. If the core
                // upcoming record is also null, upcomingPaycardVM stays null.
                this.upcomingPaycardVM = PaysheetCardViewModel(
                    coreUpcoming,
                    PayCardState(
                        hasHRPay = true,
                        isContractorUser = this.appViewModel.isUserContractor,
                        payTrackingType = payTrackingType,
                        status = if (coreUpcoming.isApproved == true) PayCardStatus.Approved else PayCardStatus.Pending,
                        payPeriodStatus = PayPeriodStatus.create(coreUpcoming.payPeriodStatus)
                    ),
                    appViewModel = this.appViewModel,
                    appDialog = this.appDialog,
                    analyticsService = this.analyticsService,
                    corePayrollManagementService = this.corePayrollManagementService,
                    workfileService = this.workfileService,
                )
            }
        }

        // Only the HR path reaches here, so hasHRPay is true and the latest card uses the HR
        // recent payrollStatus and payPeriodStatus.
        this.latestPaycardVM = this.latestPaycheckVMFactory.create(
            this.hrPayrollResponse?.recent,
            payTrackingType,
            this.hrPayrollResponse?.recent?.payrollStatus,
            this.hrPayrollResponse?.recent?.payPeriodStatus,
            hasHRPay
        )

        // The documents view model is created only for HR-pay users.
        this.myDocumentsVM = MyDocumentsViewModel(appViewModel, payrollService, analyticsService, appDialog)

        // The field holds whatever processExceptions returns, seeded with the exceptions given at
        // construction.
        this.myInformationVM = MyInformationViewModel(appViewModel, payrollService, analyticsService)
            .processExceptions(this.exceptions)
    }

    /**
     * Called by a card to open its paysheet detail. It fetches the data first so it can be cached
     * before navigating.
     */
    override suspend fun onLoadPaysheet(model: PayCardViewModel, loadingView: LoadingViewController) {
        // A card with no payroll returns early without hiding the loading view or notifying the
        // delegate.
        val payroll = model.employeePayroll ?: return
        // The two services take the same ids in opposite order: getPaysheet takes userId first,
        // getPayRequests takes paysheetId first. An exception from either call skips the rest of
        // the method, including hideAsync.
        val paysheet = corePayrollManagementService.getPaysheet(appViewModel.userId, payroll.paysheetId)
        val payRequests = corePayrollManagementService.getPayRequests(payroll.paysheetId, appViewModel.userId)

        // Caching happens only for a non-null paysheet. A failed save is logged at debug level and
        // navigation still goes ahead.
        if (paysheet != null) {
            // Save paysheet and payRequests to the filesystem
            try {
                paysheetCache.savePaysheetAndPayRequests(paysheet, payRequests, payroll.paysheetId)
            } catch (e: Exception) {
                Tracer.traceDebug("Can't cache paysheet response to filesystem")
            }
        }

        // The loading view is hidden only after both fetches and the cache attempt, so it covers
        // the network time.
        loadingView.hideAsync()

        (model.actionTitle.lowercase(Locale.ROOT).contains("worksheet")).let { viewWorksheet ->
            dashboardDelegate?.viewPaysheetDetail(
                MyPayDashboardContext(
                    payroll.paysheetId,
                    viewWorksheet,
                    this.hasHRPay,
                    this.hasPayWF,
                    this.payTrackingType,
                    if (model is LatestPaycheckViewModel) model.isPayRequestEnabled() else if (model is PayCardContentViewModel) model.isPayRequestEnabled() else false
                )
            )
        }
    }

    /**
     * Holds the shared services so callers supply only the per-dashboard payroll data and flags.
     */
    class Factory(
        private val appViewModel: AppViewModel,
        private val hrPayrollService: IHRPayrollManagementService,
        private val corePayrollService: ICorePayrollManagementService,
        private val fsCache: FileSystemCache<*>,
        private val appDialog: ApplicationDialog,
        private val analyticsService: IAnalyticsService,
        private val workfileService: IWorkfileService,
        private val paysheetCache: PaysheetCache
    ) {
        fun create(
            hrPayrollResponse: HREmployeePayrollResponse?,
            corePayrollResponse: GetMyPayResponse?,
            exceptions: List<EmployeeOnboardStatus>?,
            payTrackingType: PayTrackingType,
            hasHRPay: Boolean,
            hasPayWF: Boolean,
            allowMyPayDebug: Boolean,
            dashDelegate: MyPayDashboardDelegate?
        ): MyPayDashboardViewModel {
            // dashDelegate becomes dashboardDelegate and hrPayrollService becomes payrollService
            // in the view model.
            return MyPayDashboardViewModel(
                hrPayrollResponse = hrPayrollResponse,
                corePayrollResponse = corePayrollResponse,
                exceptions = exceptions,
                payTrackingType = payTrackingType,
                hasHRPay = hasHRPay,
                hasPayWF = hasPayWF,
                allowMyPayDebug = allowMyPayDebug,
                dashboardDelegate = dashDelegate,
                appViewModel = appViewModel,
                payrollService = hrPayrollService,
                corePayrollManagementService = corePayrollService,
                fsCache = fsCache,
                appDialog = appDialog,
                analyticsService = analyticsService,
                workfileService = workfileService,
                paysheetCache = paysheetCache
            )
        }
    }
}
