/*
 * Builds the row model for one flat-rate paysheet assignment. At construction it turns a
 * PaysheetAssignmentItem into display strings for hours, flagged percent, vehicle, phase and RO,
 * and sets the base row's title, pay amount and unpaid flag. Two suspend actions build follow-on
 * screens. onViewPayHistory merges payroll history with the user's submitted and reviewed pay
 * requests, newest first. onViewAssignment finds this worker's work order on the repair order,
 * loads its details and estimate lines through loadWorkOrderDetailsData, and wraps them in a
 * work-order details view model. Each action, and the pay-adjustment hook, records an analytics
 * event in the "Pay" category.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.PaysheetAssignmentItem
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetAssignmentViewModel
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryItemViewModel
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetPayableRowViewModel
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModel
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModelFactory
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.ui.android.ApplicationDialog

import java.text.DecimalFormat
import java.text.NumberFormat

class PaysheetFlatRateRowViewModel(
        isPayRequestEnabled: Boolean,
        private val paysheetItem: PaysheetAssignmentItem,
        val paysheetId: Long,
        isWorksheet: Boolean,
        numberFormat: DecimalFormat,
        currencyFormat: DecimalFormat,
        percentFormat: NumberFormat,
        appDialog: ApplicationDialog,
        analyticsService: IAnalyticsService,
        private val payrollService: ICorePayrollManagementService,
        private val appViewModel: AppViewModel,
        private val workfileService: IWorkfileService)
    : PaysheetPayableRowViewModel(isPayRequestEnabled, paysheetItem, currencyFormat, appDialog, analyticsService)
{
    /**
     * A zero value shows "--" instead of a formatted zero. An ArithmeticException from
     * DecimalFormat, which is thrown when rounding is needed under RoundingMode.UNNECESSARY, also
     * falls back to "--".
     */
    val assignedHours: String = if (paysheetItem.assignedHours != 0.0) try {numberFormat.format(paysheetItem.assignedHours)} catch (e: ArithmeticException) {"--"} else "--"

    /**
     * Unlike the hour fields, a zero percent is formatted normally; only a formatting failure
     * leaves this null.
     */
    val flaggedPercent: String? = try
    {
        percentFormat.format(paysheetItem.flaggedPercent)
    }
    catch (e: ArithmeticException)
    {
        null
    }

    val vehicleDetails: String = paysheetItem.vehicleDescription

    val phase: String = paysheetItem.currentRepairPhaseName

    val roId: Long = paysheetItem.repairOrderId

    val roNumber: String = paysheetItem.repairOrderNumber

    val laborAccount: LaborAccount = paysheetItem.laborAccount

    /**
     * Worksheet rows always show "--" here, whatever payHours holds, in line with the pay amount
     * cleared in init.
     */
    val paidHours: String = if (!isWorksheet && paysheetItem.payHours != 0.0) try {numberFormat.format(paysheetItem.payHours)} catch (e: ArithmeticException) {"--"} else "--"

    val unpaidHours: String = if (paysheetItem.unpaidHours != 0.0) try {numberFormat.format(paysheetItem.unpaidHours)} catch (e: ArithmeticException) {"--"} else "--"

    init
    {
        // This title is also passed to the pay history screen built in onViewPayHistory.
        this.title = paysheetItem.laborAccount.name

        // Worksheet rows clear whatever pay amount the base class computed from the item.
        if(isWorksheet)
            this.payAmount = null

        // Only a positive value sets the flag, so negative unpaid hours count as none here even
        // though unpaidHours still formats them.
        this.hasUnpaidHours = paysheetItem.unpaidHours > 0
    }

    suspend fun onViewPayHistory(): PaysheetPayHistoryViewModel
    {
        val currentUserPayRequest = payRequest

        // A current pay request's labor account takes precedence over the item's own, and both
        // history calls below use this same id.
        val laborAccountId = currentUserPayRequest?.laborAccountId ?: paysheetItem.laborAccount.id

        val paysheetPayHistoryResponse = payrollService.getPaysheetPayHistory(this.roId, this.paysheetId, laborAccountId, appViewModel.userId, appViewModel.workerId)
        // The pay request history call takes userId narrowed with toInt(), while the paysheet
        // history call takes it unconverted.
        val userPayRequestHistory = payrollService.getLaborPayRequestHistory(appViewModel.userId.toInt(), appViewModel.workerId, this.roId, laborAccountId)

        val payHistoryViewModels: MutableList<PaysheetPayHistoryItemViewModel> = paysheetPayHistoryResponse
            .map {
                PaysheetPayHistoryItemViewModel(it) }
            .toMutableList()

        val payRequestHistorySubmitted = userPayRequestHistory.submittedRequests
            .map {
                PaysheetPayHistoryItemViewModel(it) }
            .toMutableList()

        val payRequestHistoryReviewed = userPayRequestHistory.reviewedRequests
            .map {
                PaysheetPayHistoryItemViewModel(it) }
            .toMutableList()

        // Items are added as payroll entries, then submitted requests, then reviewed requests.
        // sortByDescending is stable, so entries with equal modifiedDate keep that order.
        val payHistoryItems = mutableListOf<PaysheetPayHistoryItemViewModel>().apply {
            addAll(payHistoryViewModels)
            addAll(payRequestHistorySubmitted)
            addAll(payRequestHistoryReviewed)
        }

        if(payHistoryItems.size > 1)
            payHistoryItems.sortByDescending { it.modifiedDate }

        // The history event sends the label "flat"; the assignment and pay-adjustment events send
        // none.
        analyticsService.trackEvent(
            category = "Pay",
            action = "mp_ps_history",
            label = "flat")

        // The RO number is passed both raw and as a display label, e.g. "123" and "RO# 123".
        return PaysheetPayHistoryViewModel(roNumber, "RO# $roNumber", title, payHistoryItems, analyticsService)
    }

    suspend fun onViewAssignment(): PaysheetAssignmentViewModel
    {
        val workOrderResponse = workfileService.getWorkOrdersAsync(roId)

        // A missing list, or one with no order for this worker, gets the business error
        val workOrderItemDto = workOrderResponse.result?.firstOrNull { it.abstractWorkerId == appViewModel.workerId }
                ?: throw CCCBusinessLogicException("Unable to locate the workOrder from paysheet $paysheetId for worker: ${appViewModel.workerId}, workfileId: $roId")

        // The !! throws a NullPointerException if no repair facility is selected, after the
        // work-order lookup but before the detail loads.
        val repairFacilityViewModel = appViewModel.selectedRepairFacilityViewModel!!

        val isTechnician = appViewModel.isUserTechnician()

        // Assigned hours are hidden only for technicians whose facility flag is exactly true. A
        // null flag counts as false, so a technician at such a facility still sees hours.
        val settings = WorkOrdersSettings(
                isTechnician && repairFacilityViewModel.hideAssignedHoursOnWorkOrder == true,
                repairFacilityViewModel.showLaborAsUnits == true)

        val finalWorkOrders = loadWorkOrderDetailsData(
                workOrderId = roId,
                laborAssignmentId = workOrderItemDto.laborAssignmentId,
                settings = settings)

        // The factory receives the inverse of the hide setting, the same value passed as
        // showAssignedHours when matching estimate lines.
        val tabsViewModel = WorkOrderDetailsViewModelFactory(
                workOrderDetails = finalWorkOrders as ArrayList<WorkOrderDetailsFinalItemDto>,
                title = workOrderItemDto.workerName,
                shouldShowAssignedHours = !settings.shouldHideAssignedHoursForTechnicians,
                showLaborAsUnits = settings.showLaborAsUnits,
                workerType = workOrderItemDto.workerType,
                teamType = workOrderItemDto.teamType,
                payType = workOrderItemDto.payType
        ).create(WorkOrderDetailsViewModel::class.java)

        analyticsService.trackEvent(
            category = "Pay",
            action = "mp_ps_assign",
            label = null)

        return PaysheetAssignmentViewModel(roNumber, tabsViewModel)
    }

    /**
     * Fetches the assignment's work-order lines and then the estimate, one after the other, and
     * matches them. The details result must be non-null or the !! throws. The estimate lines may
     * be null and are passed on as null.
     */
    private suspend fun loadWorkOrderDetailsData(
            workOrderId: Long,
            laborAssignmentId: Long,
            settings: WorkOrdersSettings): List<WorkOrderDetailsFinalItemDto>
    {
        val workOrderDetailsResponse = workfileService.getWorkOrderDetailsAsync(
                workfileId = workOrderId,
                laborAssignmentId = laborAssignmentId) // Load the workOrderItemDetailsDto

        val estimate = workfileService.getEstimateAsync(workfileId = workOrderId) // This is the rest of the estimate line items.

        val workOrderItemDetailsDtoItems = workOrderDetailsResponse.result!!.items

        val estimateItemDto = estimate.result?.estimateLineItems

        return WorkOrdersViewModel.matchWorkOrderDetailsWithEstimateLines(
                workOrderLines = workOrderItemDetailsDtoItems,
                estimateLines = estimateItemDto,
                showAssignedHours = !settings.shouldHideAssignedHoursForTechnicians)
    }

    /**
     * Only records the analytics event; the row's state is not changed.
     */
    fun trackPayAdjustmentSelectedEvent() {
        analyticsService.trackEvent(
            category = "Pay",
            action = "mp_pr_payadjust",
            label = null)
    }
}
