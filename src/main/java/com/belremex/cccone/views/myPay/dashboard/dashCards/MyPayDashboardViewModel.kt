/*
 * Builds the pay dashboard's state from HR and Core payroll responses that were fetched before
 * construction. initialize must be called, and it is a suspend call, before currentPayPeriodCard
 * and lastPayPeriodCard are read; when HR pay is on, it also creates the documents and information
 * child view models. createCards picks one of three paths from the hasHRPay and hasPayWF flags.
 * The combined path matches Core and HR pay periods by payPeriodId and may load a pay sheet
 * through the Core service to build a Core payroll for an HR period. PayCardFactory builds every
 * card, user actions go to the optional dashboard delegate, and the nested Factory holds the
 * shared services so callers pass only per-screen data.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.IPayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardFactory
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardStatus
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayPeriodStatus
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayTrackingType
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaysheetCardAction
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaystubCardAction
import com.belremex.cccone.views.myPay.dashboard.myDocuments.MyDocumentsViewModel
import com.belremex.cccone.views.myPay.dashboard.myInformation.MyInformationViewModel
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.ui.android.ApplicationDialog

import kotlinx.coroutines.launch

/**
 * MyPay Dashboard ViewModel
 */
class MyPayDashboardViewModel(
    private val hrPayrollResponse: HREmployeePayrollResponse?,
    private val corePayrollResponse: GetMyPayResponse?,
    private val exceptions: List<EmployeeOnboardStatus>?,
    private val payTrackingType: PayTrackingType,
    private val hasHRPay: Boolean,
    private val hasPayWF: Boolean,
    val allowMyPayDebug: Boolean,
    private val dashboardDelegate: MyPayDashboardDelegate?,
    private val appViewModel: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val corePayrollManagementService: ICorePayrollManagementService,
    private val fsCache: SecureFileSystemCache<*>,
    private val appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
    private val pendoService: IAndroidPendoService,
    private val workfileService: IWorkfileService,
    private val paysheetCache: PaysheetCache
) : ViewModel() {

    /**
     * Set by createCards during initialize and left null when no branch assigns it, for example
     * when both hasHRPay and hasPayWF are false, when the combined path gets a null Core response,
     * or when the HR-only path finds no recent HR payroll.
     */
    var currentPayPeriodCard: IPayCardViewModel? = null
    /**
     * In the combined HR and PayWF path this is never null after createCards, because the fallback
     * below assigns an empty card when no data is available; the other paths can leave it null.
     */
    var lastPayPeriodCard: IPayCardViewModel? = null
    /**
     * Created only when hasHRPay is true, so it stays null for PayWF-only users.
     */
    var myDocumentsVM: MyDocumentsViewModel? = null
    /**
     * Null unless hasHRPay is true; refreshExceptions relies on this null check to skip the HR
     * exception reload for users without HR pay.
     */
    var myInformationVM: MyInformationViewModel? = null

    /**
     * Initializes the view model
     */
    suspend fun initialize() {
        // The cards are built before the HR child view models, and this step can suspend on a
        // network pay sheet load when the Core and HR pay periods differ.
        createCards(
            hrPayrollResponse,
            corePayrollResponse,
            hasHRPay,
            hasPayWF,
            appViewModel.isUserContractor,
            payTrackingType
        )

        // Both child view models depend on the HR payroll service, so they exist only for HR
        // users.
        if(hasHRPay) {
            myDocumentsVM = MyDocumentsViewModel(
                appViewModel,
                payrollService,
                analyticsService,
                appDialog
            )

            // The stored reference is whatever processExceptions returns, fed the exceptions list
            // supplied at construction, which may be null.
            myInformationVM = MyInformationViewModel(
                appViewModel,
                payrollService,
                analyticsService
            ).processExceptions(exceptions)
        }
    }

    /**
     * Fills the two card slots by path. In the combined path, Core's upcoming period always wins
     * the current slot. Otherwise Core's recent period is compared with HR's upcoming one. For
     * example, with Core recent id 42 and HR upcoming id 42, a single merged current card is
     * built, and the last card later comes from HR recent marked Paid. With HR upcoming id 41
     * instead, the current card comes from Core recent alone, and the last card comes from a Core
     * payroll built for period 41 plus the HR data.
     */
    private suspend fun createCards(
        hrPayrollResponse: HREmployeePayrollResponse?,
        corePayrollResponse: GetMyPayResponse?,
        hasHRPay: Boolean,
        hasPayWF: Boolean,
        isContractor: Boolean,
        type: PayTrackingType
    ) {
        if (hasHRPay && hasPayWF) {
            // Records that HR's upcoming payroll was used in the current-card decision, so the
            // fallback below takes the last card from HR recent rather than Core recent.
            var includedHR = false

            if (corePayrollResponse?.upcoming != null && corePayrollResponse.upcoming != null) {
                // when PayWF has an upcoming pay period, create the current card from Core only
                currentPayPeriodCard = createHRandPayWFCards(
                    corePayrollResponse.upcoming!!,
                    upcomingPayroll = null,
                    hrPayroll = null,
                    type = type,
                    isContractor = isContractor,
                    isCurrent = true
                )
            } else if (corePayrollResponse != null) {
                // get the recent from Core and the upcoming from HR
                val recentCoreEmployeePayroll = corePayrollResponse.recent
                // Holds HR's upcoming payroll, which is compared against Core's recent one by pay
                // period id.
                val recentHrEmployeePayroll = hrPayrollResponse?.upcoming

                // includedHR becomes true whenever Core recent and HR upcoming both exist, whether
                // or not their ids match.
                if (recentCoreEmployeePayroll != null && hrPayrollResponse != null && recentHrEmployeePayroll != null) {
                    includedHR = true
                    // When Core/HR pay periods are consistent, create the current card from both
                    if (recentCoreEmployeePayroll.payPeriodId == recentHrEmployeePayroll.payPeriodId) {
                        // Because hrPayroll has the same id as the Core payroll, a Finalized Core
                        // status leads createHRandPayWFCards into createFinalizedStatusCards with
                        // this HR data.
                        currentPayPeriodCard = createHRandPayWFCards(
                            recentCoreEmployeePayroll,
                            hrPayroll = recentHrEmployeePayroll,
                            upcomingPayroll = null,
                            type = type,
                            isContractor = isContractor,
                            isCurrent = true
                        )
                    } else {
                        // When Core/HR pay periods are not consistent,
                        // create the current card from Core and the last card from HR
                        currentPayPeriodCard = createHRandPayWFCards(
                            recentCoreEmployeePayroll,
                            hrPayroll = null,
                            upcomingPayroll = null,
                            type = type,
                            isContractor = isContractor,
                            isCurrent = true
                        )

                        // build a Core payroll from the pay sheet of the HR upcoming pay period
                        val recentTeamCoreEmployeePayroll = getCorePayroll(
                            recentHrEmployeePayroll,
                            type
                        )

                        // getCorePayroll returns null when the pay sheet load or mapping throws;
                        // the last card then stays null here and the fallback below fills it from
                        // HR recent.
                        recentTeamCoreEmployeePayroll?.let {
                            // creates the last card using the HR pay period
                            lastPayPeriodCard = createHRandPayWFCards(
                                it,
                                upcomingPayroll = null,
                                hrPayroll = recentHrEmployeePayroll,
                                type = type,
                                isContractor = isContractor,
                                isCurrent = false
                            )
                        }
                    }
                }
            }

            // Reached on every combined-path run; it fills the last slot only when the
            // mismatched-period branch did not already set it.
            if (lastPayPeriodCard == null) {
                // Without HR involvement, Core recent is paired with HR recent first and HR
                // upcoming second as candidates for a matching period. With no Core recent, an
                // empty non-HR-only card is shown.
                lastPayPeriodCard = if (!includedHR) {
                    corePayrollResponse?.recent?.let {
                        createHRandPayWFCards(
                            it,
                            hrPayroll = hrPayrollResponse?.recent,
                            upcomingPayroll = hrPayrollResponse?.upcoming,
                            type = type,
                            isContractor = isContractor,
                            isCurrent = false
                        )
                    } ?: PayCardFactory.createEmptyPayCard(isHRPayOnly = false)
                } else {
                    // When HR upcoming was already used, HR's recent payroll is shown directly as
                    // a Paid, Finalized card, or an empty card if it is absent.
                    hrPayrollResponse?.recent?.let {
                        // The arguments after payroll are positional, so they must keep the
                        // factory's parameter order.
                        PayCardFactory.createHRPayCard(
                            hasHRPay = hasHRPay,
                            isRealtime = type == PayTrackingType.RealTime,
                            status = PayCardStatus.Paid,
                            payPeriodStatus = PayPeriodStatus.Finalized,
                            isContractor = isContractor,
                            isCurrent = false,
                            payroll = it,
                            appViewModel,
                            payrollService,
                            fsCache,
                            appDialog,
                            analyticsService,
                            pendoService,
                            corePayrollManagementService,
                            paysheetCache
                        )
                    } ?: PayCardFactory.createEmptyPayCard(isHRPayOnly = false)
                }
            }
        } else if (hasHRPay) {
            // Only HR tracking payroll. Current is most recent teams. Last is none.
            createHRPayOnlyCards(hrPayrollResponse, isContractor, type)
        } else if (hasPayWF) {
            // Only Core tracking payroll. Current is upcoming pay period. Last is most recent pay period.
            createPayWorkflowOnlyCards(corePayrollResponse, isContractor, type)
        }
    }

    /// Creates cards depending on whether or not HR and PayWF are used for the employee or not.
    /// - Parameters:
    ///   - corePayroll: A CoreEmployeePayroll which may become the current or last pay period card depending on the pay period status
    ///   - hrPayroll: A HREmployeePayRoll which will become the current or last pay period card only if the corepayroll pay period id is the same
    ///   - upcomingPayroll: An alternate HREmployeePayroll that will be used if the corepayroll pay period id is not the same as the one of hrPayroll
    ///   - type: Corresponds to PayClock or RealTime options in HR.
    ///   - isContractor: True if the user is a contractor.
    ///   - isCurrent: True if the HR/PayWF combination is the current status of the pay cycle.
    /// - Returns: A pay card view model that is rendered based on if HR should be displayed or not
    private fun createHRandPayWFCards(
        corePayroll: CoreEmployeePayroll,
        hrPayroll: HREmployeePayroll?,
        upcomingPayroll: HREmployeePayroll?,
        type: PayTrackingType,
        isContractor: Boolean,
        isCurrent: Boolean
    ) : PayCardViewModel {
        // get the basic core status
        val cardStatus = PayCardStatus.fromString(corePayroll.payPeriodStatus?.lowercase() ?: "")


        // if core status is finalized and there's companion HR data
        if (cardStatus == PayCardStatus.Finalized) {

            // current status card, so use the provided correlated teams response
            if (hrPayroll != null && hrPayroll.payPeriodId == corePayroll.payPeriodId) {
                // The directly correlated HR payroll is checked before upcomingPayroll, so it wins
                // when both share the Core pay period id.
                return createFinalizedStatusCards(
                    corePayroll,
                    hrPayroll,
                    type = type,
                    isContractor = isContractor,
                    isCurrent = isCurrent
                )
            }

            // next up is upcoming
            if (upcomingPayroll != null && upcomingPayroll.payPeriodId == corePayroll.payPeriodId) {
                // Example: a Finalized Core payroll with id 7, hrPayroll id 6 and upcomingPayroll
                // id 7 skips the first check and merges with upcomingPayroll here. If neither id
                // matches, the Core-only card below is returned.
                return createFinalizedStatusCards(
                    corePayroll,
                    upcomingPayroll,
                    type = type,
                    isContractor = isContractor,
                    isCurrent = isCurrent
                )
            }

            // core provides this
            return PayCardFactory.createCorePayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = cardStatus,
                payPeriodStatus = PayPeriodStatus.Finalized,
                isContractor = isContractor,
                isCurrent = isCurrent,
                payroll = corePayroll,
                appViewModel = appViewModel,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                payrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        } else {
            // if core doesn't have it and Pay Period Approved is true, the status needs to be .approved.
            val resultStatus =  if (corePayroll.isApproved) PayCardStatus.Approved else cardStatus

            // getting here means the status is something other than finalized.
            return PayCardFactory.createCorePayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = resultStatus,
                payPeriodStatus = PayPeriodStatus.fromString(corePayroll.payPeriodStatus),
                isContractor = isContractor,
                isCurrent = isCurrent,
                payroll = corePayroll,
                appViewModel = appViewModel,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                payrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        }
    }

    /**
     * If HR has a payroll status, show HR info. If not, just show core pay period status.
     */
    private fun createFinalizedStatusCards(
        corePayroll: CoreEmployeePayroll,
        hrPayroll: HREmployeePayroll,
        type: PayTrackingType,
        isContractor: Boolean,
        isCurrent: Boolean
    ) : PayCardViewModel {

        // HR's status is derived from both its status text and its net pay. NONE means HR has
        // nothing to show, so the card falls back to Core data while still taking HR's pay day.
        val hrPayrollStatus = PayrollStatus.create(hrPayroll.payrollStatus, hrPayroll.netPay)

        // Any HR status other than NONE produces an HR-backed card in the else branch.
        if (hrPayrollStatus == PayrollStatus.NONE) {
            // Both calls in this class reach here only with a Finalized Core status, so for them
            // the Approved override below does not apply and the card shows Finalized.
            val cardStatus = PayCardStatus.fromString(
                corePayroll.payPeriodStatus?.lowercase() ?: ""
            )

            // Treat finalized status as the final status rather than "Approved".
            // Otherwise, if Core is not Finalized & Core says "Pay Period Approved" = true then get "Approved" status
            val payCardStatus =
                if (cardStatus != PayCardStatus.Finalized && corePayroll.isApproved) {
                    PayCardStatus.Approved
                } else {
                    cardStatus
                }

            // Unlike the other Core cards in this class, this one receives payDay from the HR
            // payroll.
            return PayCardFactory.createCorePayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = payCardStatus,
                payPeriodStatus = PayPeriodStatus.Finalized,
                isContractor = isContractor,
                isCurrent = isCurrent,
                payroll = corePayroll,
                payDay = hrPayroll.payDay,
                appViewModel = appViewModel,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                payrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        }
        else {
            // Only PAID maps to Paid; every other HR status except NONE is shown as Processing.
            val cardStatus = if (hrPayrollStatus == PayrollStatus.PAID) {
                PayCardStatus.Paid
            } else {
                PayCardStatus.Processing
            }

            // The card is built from the HR payroll alone; the Core payroll only served to match
            // the pay period.
            return PayCardFactory.createHRPayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = cardStatus,
                payPeriodStatus = PayPeriodStatus.Finalized,
                isContractor = isContractor,
                isCurrent = isCurrent,
                payroll = hrPayroll,
                appViewModel = appViewModel,
                hrPayrollService = payrollService,
                fsCache = fsCache,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                corePayrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        }
    }

    /**
     * PayWF-only layout. The current card comes from Core's upcoming period and is left null when
     * there is none. The last card comes from Core's recent period, or is an empty card when that
     * is missing.
     */
    private fun createPayWorkflowOnlyCards(
        corePayrollResponse: GetMyPayResponse?,
        isContractor: Boolean,
        type: PayTrackingType
    ) {
        corePayrollResponse?.upcoming?.let {
            val cardStatus = PayCardStatus.fromString(it.payPeriodStatus?.lowercase() ?: "")

            // Example: a period with status text "open" and isApproved true shows Approved, while
            // one with "finalized" and isApproved true stays Finalized.
            val resultStatus =  if (cardStatus != PayCardStatus.Finalized && it.isApproved) {
                PayCardStatus.Approved
            } else {
                cardStatus
            }

            currentPayPeriodCard = PayCardFactory.createCorePayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = resultStatus,
                payPeriodStatus = PayPeriodStatus.fromString(it.payPeriodStatus),
                isContractor = isContractor,
                isCurrent = true,
                payroll = it,
                appViewModel = appViewModel,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                payrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        }

        corePayrollResponse?.recent?.let {
            // The card status is always Finalized here, whatever the recent payroll's status text
            // says; only payPeriodStatus is parsed from that text.
            lastPayPeriodCard = PayCardFactory.createCorePayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = PayCardStatus.Finalized,
                payPeriodStatus = PayPeriodStatus.fromString(it.payPeriodStatus),
                isContractor = isContractor,
                isCurrent = false,
                payroll = it,
                appViewModel = appViewModel,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                payrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        } ?: run {
            // An empty card with isHRPayOnly false fills the slot so the last-period area is never
            // left blank on this path.
            lastPayPeriodCard = PayCardFactory.createEmptyPayCard(isHRPayOnly = false)
        }
    }

    /**
     * HR-only layout. HR's recent payroll becomes the current card, marked Paid and Finalized with
     * isCurrent false, and the last slot is left untouched. When there is no recent HR payroll,
     * the current slot stays null and an HR-only empty card goes into the last slot.
     */
    private fun createHRPayOnlyCards(
        hrPayrollResponse: HREmployeePayrollResponse?,
        isContractor: Boolean,
        type: PayTrackingType
    ) {
        hrPayrollResponse?.recent?.let {
            currentPayPeriodCard = PayCardFactory.createHRPayCard(
                hasHRPay = hasHRPay,
                isRealtime = type == PayTrackingType.RealTime,
                status = PayCardStatus.Paid,
                payPeriodStatus = PayPeriodStatus.Finalized,
                isContractor = isContractor,
                isCurrent = false,
                payroll = it,
                appViewModel = appViewModel,
                hrPayrollService = payrollService,
                fsCache = fsCache,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                corePayrollService = corePayrollManagementService,
                paysheetCache = paysheetCache
            )
        } ?: run {
            // This runs only when the HR response or its recent payroll is null.
            lastPayPeriodCard = PayCardFactory.createEmptyPayCard(isHRPayOnly = true)
        }
    }

    /**
     * Triggers refresh of exceptions data.
     */
    fun refreshExceptions() {
        // if myInformationVM is not null it means we have HR
        myInformationVM?.let {
            // Launched in viewModelScope, so the reload is cancelled when the view model is
            // cleared; the call returns immediately without waiting for the result.
            viewModelScope.launch {
                try {
                    // Exceptions are fetched for the repairer id held by appViewModel and applied
                    // to the information view model captured above.
                    val exceptions: List<EmployeeOnboardStatus> = payrollService.getEmployeeExceptions(appViewModel.repairer.id)
                    it.processExceptions(exceptions)

                } catch (ex: Exception) {
                    // Failures are only traced, so the information view model keeps its previously
                    // processed exceptions.
                    Tracer.traceError(ex, "Failed to refresh employee exceptions")
                }
            }
        }
    }

    /**
     * Loads a pay sheet and builds its view model.
     */
    private suspend fun loadPaySheet(
        paySheetId: Long,
        type: PayTrackingType
    ) : Pair<PaysheetViewModel, GetPaysheetByIdResponse> {

        // Fetches the pay sheet for the current user through the Core service; any exception
        // propagates to getCorePayroll, which turns it into null.
        val response = corePayrollManagementService.getPaysheet(appViewModel.userId, paySheetId)

        // The view model is built here only to read its computed totals; isWorksheet is true for
        // every tracking type except RealTime.
        val paysheetVM = PaysheetViewModel(
            isPayRequestEnabled = true,
            hasHRPay = hasHRPay,
            response = response,
            isWorksheet = type != PayTrackingType.RealTime,
            analyticsService = analyticsService,
            pendoService = pendoService,
            appViewModel = appViewModel,
            payrollService = corePayrollManagementService,
            workfileService = workfileService,
            appDialog = appDialog
        )

        // The raw response is returned alongside the view model because guarantee and total
        // amounts are read from response.paysheet rather than from the view model.
        return Pair(paysheetVM, response)
    }

    /**
     * Builds a Core payroll for an HR pay period so the HR period can be shown as a Core-style
     * card. The id, status and dates come from the HR payroll, and the amounts come from that
     * period's pay sheet.
     */
    private suspend fun getCorePayroll(
        hrPayroll: HREmployeePayroll,
        type: PayTrackingType
    ) : CoreEmployeePayroll? {

        return try {
            // paysheetId is converted to Long for the lookup.
            val (paySheetVM, response) = loadPaySheet(hrPayroll.paysheetId.toLong(), type)

            // salaried pay sheets use the salary amount, others the hourly plus flat rate amounts
            val wageAmount = if (paySheetVM.paysheetType == PaysheetWageType.Salary) {
                // Example: a Salary pay sheet with totalSalaryAmount 2000 gives a wage of 2000,
                // whereas a non-salary sheet with hourly 800 and flat rate 200 gives 1000.
                paySheetVM.totalSalaryAmount
            } else {
                paySheetVM.totalRegularHourlyAmount + paySheetVM.totalRegularFlatRateAmount
            }

            // The arguments are positional and must follow CoreEmployeePayroll's constructor
            // order. A null team total becomes 0.0, and other pay adds the guarantee actual
            // amount, so 50 other pay plus 25 guarantee gives 75.
            CoreEmployeePayroll(
                hrPayroll.payPeriodId,
                hrPayroll.paysheetId,
                hrPayroll.payPeriodStatus,
                hrPayroll.payrollStart,
                hrPayroll.payrollEnd,
                wageAmount,
                paySheetVM.totalTeamAmount ?: 0.0,
                paySheetVM.totalOtherPayAmount + response.paysheet.guaranteeActualPayAmount,
                response.paysheet.paysheetTotalAmount,
                paySheetVM.isApproved
            )

        } catch (ex: Exception) {
            // Any failure while loading or mapping yields null, and createCards then skips
            // building the last card from this period.
            null
        }
    }

    /**
     * Does nothing when no delegate was supplied. isWorksheet is the inverse of the action's
     * isPaysheet flag, and paysheetId is narrowed to Int for the context.
     */
    fun onViewPaySheet(model: PaysheetCardAction) {
        dashboardDelegate?.launchPaysheetDetail(
            MyPayDashboardContext(
                paysheetId = model.paysheetId.toInt(),
                isWorksheet = !model.isPaysheet,
                hasHRPay = hasHRPay,
                hasPayWF = hasPayWF,
                trackingType = payTrackingType,
                isPayRequestEnabled = model.isPayRequestEnabled
            )
        )
    }

    /**
     * Launches only when paystubData holds a value and a delegate exists. The file name is the pay
     * day followed by "Paystub", so a pay day X gives "X Paystub", and a null or empty pay day
     * gives "PDF".
     */
    fun onViewPayStub(model: PaystubCardAction, payDay: String?) {
        model.paystubData.value?.let { paystubData ->
            dashboardDelegate?.launchPDFViewer(
                payStubId = paystubData.id,
                fileName = payDay?.takeIf { it.isNotEmpty() }?.let { "$it Paystub" } ?: "PDF"
            )
        }
    }

    /**
     * MyPayDashboard Factory
     */
    class Factory(
         private val appViewModel: AppViewModel,
         private val hrPayrollService: IHRPayrollManagementService,
         private val corePayrollService: ICorePayrollManagementService,
         private val fsCache: SecureFileSystemCache<*>,
         private val appDialog: ApplicationDialog,
         private val analyticsService: IAnalyticsService,
         private val pendoService: IAndroidPendoService,
         private val workfileService: IWorkfileService,
         private val paysheetCache: PaysheetCache
    ) {

        /**
         * Creates MyPayDashboard View Model
         */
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
            // The first eight arguments are positional and follow the constructor order; the
            // services are then mapped by name, with hrPayrollService becoming payrollService and
            // corePayrollService becoming corePayrollManagementService.
            return MyPayDashboardViewModel(
                hrPayrollResponse,
                corePayrollResponse,
                exceptions,
                payTrackingType,
                hasHRPay,
                hasPayWF,
                allowMyPayDebug,
                dashDelegate,
                appViewModel = appViewModel,
                payrollService = hrPayrollService,
                corePayrollManagementService = corePayrollService,
                fsCache = fsCache,
                appDialog = appDialog,
                analyticsService = analyticsService,
                pendoService = pendoService,
                workfileService = workfileService,
                paysheetCache = paysheetCache
            )
        }
    }

}
