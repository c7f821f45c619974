/*
 * Turns one paysheet response into the sectioned rows, totals and empty-state model that the
 * paysheet screen shows, and keeps them in step as the user switches filter tabs or creates pay
 * change requests. The constructor builds everything in one pass: repair-order sections from
 * assignment items, one section per day from timecards, then pay-request rows, then totals.
 * unfilteredItems is the master list, and items is a copy or filtered rebuild of it that is
 * published through filteredSectionItemsFlow. Requests created later in the change-request modal
 * are merged into unfilteredItems, and the current tab's filter is then applied again.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.compose.component.CCCTabBarViewModel
import com.belremex.cccone.app.ui.compose.component.CCCTabViewModel
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.PaysheetBase
import com.belremex.cccone.services.payroll.CorePayrollManagementService
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardContext
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.CreatedNewPayRequest
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestDelegate
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestTypeFactory
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PaychangeRequestType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView.EmptyPaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView.PaysheetEmptyType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly.PaysheetHourlyRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetPayableRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowViewModelBase
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetSection.PaysheetSectionViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.LaborPayRequestRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.OtherPayRequestRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.PaysheetTotalsViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections.TotalsSectionItemViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections.TotalsSectionViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.tools.toLocalDate
import com.belremex.framework.ui.android.ApplicationDialog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

/**
 * Copies each PayRequest field one-to-one into a parcelable PayRequestDto; toPayRequestList below
 * is its inverse, so a request list can round-trip through a Parcelable.
 */
fun List<PayRequest>.toDtoList(): List<PayRequestDto> =
    map {
        PayRequestDto(
            payRequestId = it.payRequestId,
            payRequestType = it.payRequestType,
            payRequestStatus = it.payRequestStatus,
            repairOrderId = it.repairOrderId,
            laborAccountId = it.laborAccountId,
            repairOrderNumber = it.repairOrderNumber,
            laborAccountName = it.laborAccountName
        )
    }

/**
 * Rebuilds domain PayRequest objects from the DTO wrapper field by field; an empty payRequests
 * list yields an empty list.
 */
fun PaysheetPayRequestsDto.toPayRequestList(): List<PayRequest> =
    payRequests.map {
        PayRequest(
            payRequestId = it.payRequestId,
            payRequestType = it.payRequestType,
            payRequestStatus = it.payRequestStatus,
            repairOrderId = it.repairOrderId,
            laborAccountId = it.laborAccountId,
            repairOrderNumber = it.repairOrderNumber,
            laborAccountName = it.laborAccountName
        )
    }

/**
 * All rows and totals are built eagerly in init from response and payRequests, and the services,
 * dialog and app view model are handed on to every row view model created. isWorksheet limits the
 * view: it hides the Pay and Unpaid tabs, shows "Pending" instead of a total, and skips totals
 * unless the paysheet is salaried.
 */
class PaysheetViewModel(
    val isPayRequestEnabled: Boolean,
    val hasHRPay: Boolean,
    val response: GetPaysheetByIdResponse,
    val isWorksheet: Boolean,
    val analyticsService: IAnalyticsService,
    val pendoService: IAndroidPendoService,
    val appViewModel: AppViewModel,
    val payrollService: ICorePayrollManagementService,
    val workfileService: IWorkfileService,
    val appDialog: ApplicationDialog,
    val payRequests: List<PayRequest> = emptyList()
) : ViewModel() {

    /**
     * Currency text with a leading dollar sign, grouping and exactly two decimals rounded half up;
     * for example, 1234.5 is shown as "$1,234.50".
     */
    private val currencyFormat: DecimalFormat = DecimalFormat("$#,##0.00").also {
        it.minimumFractionDigits = 2
        it.roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Plain numbers always show two decimals but are truncated rather than rounded, so 7.999
     * prints as "7.99" and 1234 prints as "1,234.00".
     */
    private val numberFormat = DecimalFormat("#,##0.00").also {
        it.maximumFractionDigits = 2
        it.minimumFractionDigits = 2
        it.roundingMode = RoundingMode.DOWN
    }

    /**
     * Whole-number percentages in the device locale; with zero fraction digits, any decimals are
     * dropped.
     */
    private val percentageFormat = NumberFormat
        .getPercentInstance(Locale.getDefault())
        .apply {
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }

    val id: Long = response.paysheet.id
    val isApproved: Boolean = response.paysheet.isApproved
    val title: String = if (isWorksheet) "Worksheet" else "Paysheet"
    /**
     * Worksheets show the word "Pending" instead of a formatted paysheet total.
     */
    var paysheetTotal: String = if (isWorksheet) "Pending" else currencyFormat.format(response.paysheet.paysheetTotalAmount)
    val isPendingLabelVisible = !isWorksheet
    /**
     * Starts as FlatRate and is overwritten in init once the row lists are known; FlatRate remains
     * only when no other case matches.
     */
    var paysheetType = PaysheetWageType.FlatRate

    // Filter
    private val tabVMs = mutableStateListOf(CCCTabViewModel(PaysheetTabTitle.All.ordinal, "All").also { it.selectTab() }).also {
        // Tab ids are PaysheetTabTitle ordinals rather than list positions, so Requests keeps id 3
        // even on a worksheet, where it is the second tab. All starts selected, and Pay and Unpaid
        // exist only outside worksheets.
        if (!isWorksheet) {
            it.add(CCCTabViewModel(PaysheetTabTitle.Pay.ordinal, "Pay"))
            it.add(CCCTabViewModel(PaysheetTabTitle.Unpaid.ordinal, "Unpaid"))
        }
        it.add(CCCTabViewModel(PaysheetTabTitle.Requests.ordinal, "Requests"))
    }
    /**
     * Assigned at the end of init, after the rows are built, with the All tab as the initial
     * selection.
     */
    val filterVM: CCCTabBarViewModel
    /**
     * Tracks the active tab so onTabChanged can skip filtering again when the same tab is chosen
     * twice.
     */
    private var selectedTabType = PaysheetTabTitle.All

    // Items
    private val unfilteredItems = mutableStateListOf<PaysheetSectionViewModel>()
    /**
     * What the screen shows. On the All tab it is a copy of unfilteredItems; on other tabs it
     * holds newly built sections with only the matching rows. Filtering never narrows
     * unfilteredItems itself.
     */
    var items = mutableStateListOf<PaysheetSectionViewModel>()
    /**
     * Seeded with the still-empty items list, then set to the built list at the end of init and
     * after every filter change.
     */
    private val _filteredSectionItemsFlow = MutableStateFlow<List<PaysheetSectionViewModel>>(items)
    val filteredSectionItemsFlow: StateFlow<List<PaysheetSectionViewModel>>
        get() = _filteredSectionItemsFlow

    private val _emptyPaysheetViewModelFlow = MutableStateFlow<EmptyPaysheetViewModel?>(null)
    val emptyPaysheetViewModelFlow: StateFlow<EmptyPaysheetViewModel?> = _emptyPaysheetViewModelFlow.asStateFlow()

    private val _shouldDisplayFooterView = MutableStateFlow(true)
    val shouldDisplayFooterView: StateFlow<Boolean>  = _shouldDisplayFooterView.asStateFlow()

    /**
     * Mirrors the last value pushed to the empty-view flow, so configureEmptyView can tell whether
     * a clear is needed.
     */
    private var emptyPaysheetViewModel: EmptyPaysheetViewModel? = null

    // Pay Change Request Modal
    var changeRequestVM: PayChangeRequestViewModel? = null

    // Totals
    var totalTeamAmount: Double? = null
        /**
         * These totals are written once at the end of init from the sums gathered there.
         */
        private set
    var totalRegularHourlyAmount: Double = 0.0
        private set
    var totalRegularFlatRateAmount: Double = 0.0
        private set
    var totalOtherPayAmount: Double = 0.0
        private set
    var totalSalaryAmount: Double = 0.0
        private set
    var totalsVM: PaysheetTotalsViewModel? = null
    /**
     * Holds the totals model built in init, so the All and Pay tabs can restore totalsVM after the
     * Unpaid or Requests tab set it to null.
     */
    private var internalTotalVM: PaysheetTotalsViewModel? = null

    /**
     * Order matters here. paysheetType must be decided before pay-request rows are built, since
     * they receive it, and before configureEmptyView and trackPaysheetLoaded read it. filterVM is
     * assigned last. Every assignment item and timecard becomes a row, but only selected ones
     * count toward the totals.
     */
    init {
        var totalLaborPayAmount = 0.0
        var totalLaborPayHours = 0.0
        var totalRegularPayAmount = 0.0
        var totalRegularPayHours = 0.0
        var totalOverTimePayAmount = 0.0
        var totalOverTimePayHours = 0.0
        var totalDoubleOverTimePayAmount = 0.0
        var totalDoubleOverTimePayHours = 0.0
        // Bonus and advance totals start from the paysheet's own amounts; matching other-pay
        // entries are added to them below.
        var totalBonusAmount = response.paysheet.bonusAmount
        var totalAdvanceAmount = response.paysheet.advanceAmount

        var totalTeamPayAmount = 0.0
        val teamItemVMs = mutableListOf<TotalsSectionItemViewModel>()

        // Team pay is summed across all teams. Sub-items that share the same "team name, labor
        // account" key are merged into one totals entry through add, so the totals modal lists
        // each pair once.
        if (response.paysheet.teamItems.isNotEmpty()) {
            response.paysheet.teamItems.forEach { teamItem ->
                val amount = teamItem.teamPayTotalAmount
                totalTeamPayAmount += amount

                teamItem.teamAssignmentItems?.forEach { teamSubItem ->
                    val id = "${teamItem.teamName}, ${teamSubItem.laborAccountName}"
                    val existingItem = teamItemVMs.find { it.id == id }
                    if (existingItem != null) {
                        existingItem.add(teamSubItem.hours, teamSubItem.amount)
                    } else {
                        teamItemVMs.add(TotalsSectionItemViewModel(id, teamSubItem.hours, teamSubItem.amount))
                    }
                }
            }
        }

        // Other Pay Items: bonus, overtime and advance types are added to their own totals
        var otherPayAmount = 0.0
        // The section exists whenever paysheetOtherPays is non-null, even if every entry went to
        // bonus, overtime or advance and its amount ends at 0.0.
        val otherPaySectionVM = response.paysheet.paysheetOtherPays?.let { otherPays ->
            for (otherPay in otherPays) {
                // Matching ignores case, so "BonusPay" and "bonuspay" both go to the bonus total;
                // any unmatched type counts as generic other pay.
                when (otherPay.otherPayType.lowercase()) {
                    "bonuspay" -> totalBonusAmount += otherPay.amount
                    "overtime" -> totalOverTimePayAmount += otherPay.amount
                    "doubleovertime" -> totalDoubleOverTimePayAmount += otherPay.amount
                    "advance" -> totalAdvanceAmount += otherPay.amount
                    else -> otherPayAmount += otherPay.amount
                }
            }
            TotalsSectionViewModel("OTHER PAY", null, otherPayAmount, null)
        }

        // Labor Pay Items
        val laborPayItemVMs = mutableListOf<TotalsSectionItemViewModel>()
        // Every assignment item becomes a flat-rate row, selected or not; only selected ones feed
        // the labor totals and the per-labor-account breakdown in the totals modal.
        val laborPayItemSectionVMs = response.paysheet.assignmentItems.compactMap {assignmentItem ->
            // Labor Pay
            if (assignmentItem.isSelected) {
                totalLaborPayAmount += assignmentItem.payAmount
                totalLaborPayHours += assignmentItem.payHours

                // Totals Modal
                val id = assignmentItem.laborAccount.name
                // Rows for the same labor account name on different repair orders fold into one
                // totals entry.
                val existingItem = laborPayItemVMs.find { it.id == id }
                if (existingItem != null) {
                    existingItem.add(assignmentItem.payHours, assignmentItem.payAmount)
                } else {
                    laborPayItemVMs.add(TotalsSectionItemViewModel(id, assignmentItem.payHours, assignmentItem.payAmount))
                }
            }

            PaysheetFlatRateRowViewModel(
                isPayRequestEnabled,
                assignmentItem,
                response.paysheet.id,
                isWorksheet,
                numberFormat,
                currencyFormat,
                percentageFormat,
                appDialog,
                analyticsService,
                payrollService,
                appViewModel,
                workfileService
            )
        }.groupBy { it.roId }.map { entry ->
            val title = "RO# ${entry.value.firstOrNull()?.roNumber}"
            // Rows are grouped by repair order. The section id is the RO id converted to Int, and
            // the title, vehicle details and phase come from the group's first row. Sections are
            // sorted on the title string, so "RO# 100" comes before "RO# 20".
            PaysheetSectionViewModel(entry.key.toInt(), title, isWorksheet, entry.value.toMutableStateList(), entry.value.firstOrNull()?.vehicleDetails, entry.value.firstOrNull()?.phase)
        }.sortedBy { it.title }.let {
            // The RO sections are added first, ahead of the day sections and the request section.
            unfilteredItems.addAll(it)
            it
        }

        // Regular / Overtime Pay Items
        val timeItemSectionVMs  = response.paysheet.timecardItems.compactMap { timecardItem ->
            if (timecardItem.isSelected) {
                // Regular pay is hours times the hourly rate; for example, 8 hours at 25.0 adds
                // 200.0. Overtime 1 and 2 work the same way with their own hours and rates, so 2
                // overtime 1 hours at 37.5 adds 75.0.
                totalRegularPayAmount += timecardItem.hours * timecardItem.hourlyRateAmount
                totalRegularPayHours += timecardItem.hours

                totalOverTimePayAmount += timecardItem.overtime1Hours * timecardItem.overtime1Rate
                totalOverTimePayHours += timecardItem.overtime1Hours

                totalDoubleOverTimePayAmount += (timecardItem.overtime2Hours * timecardItem.overtime2Rate)
                totalDoubleOverTimePayHours += timecardItem.overtime2Hours
            }
            PaysheetHourlyRowViewModel(isPayRequestEnabled, timecardItem, numberFormat, currencyFormat, appDialog, analyticsService, payrollService,appViewModel)
        }

        // Hours can arrive in two lists, timecardItems and the nullable timecards. A null list
        // counts as empty, and both feed the same totals and the same row type.
        val workfileTimeItemSectionVMs = (response.paysheet.timecards ?: listOf()).compactMap { timecard ->
            if (timecard.isSelected) {
                totalRegularPayAmount += timecard.hours * timecard.hourlyRateAmount
                totalRegularPayHours += timecard.hours

                totalOverTimePayAmount += timecard.overtime1Hours * timecard.overtime1Rate
                totalOverTimePayHours += timecard.overtime1Hours

                totalDoubleOverTimePayAmount += (timecard.overtime2Hours * timecard.overtime2Rate)
                totalDoubleOverTimePayHours += timecard.overtime2Hours
            }
            PaysheetHourlyRowViewModel(isPayRequestEnabled, timecard, numberFormat, currencyFormat, appDialog, analyticsService, payrollService, appViewModel)
        }

        // Rows from both timecard sources are merged before being split into day sections.
        val allRegularPayItemSectionVMs = (timeItemSectionVMs + workfileTimeItemSectionVMs)

        // Check if we should show the ui for hourly pay
        val showHourly = response.paysheet.timecardItems.isNotEmpty()
                || response.paysheet.timecards?.isNotEmpty() == true

        // Regular
        val regularPaysheetTotalsSectionVM = if (showHourly) {
            // The regular section is shown whenever any timecard exists, even with zero hours; the
            // overtime sections below also need more than zero hours of their own kind.
            TotalsSectionViewModel("HOURLY REGULAR PAY",  totalRegularPayHours, totalRegularPayAmount, null)
        } else {
            null
        }

        // Overtime
        val overTimePaysheetTotalsSectionVM = if (showHourly && totalOverTimePayHours > 0) {
            TotalsSectionViewModel("OVERTIME 1 PAY", totalOverTimePayHours, totalOverTimePayAmount, null)
        } else {
            null
        }

        // Double Over Time
        val doubleOverTimePaysheetTotalsSectionVM = if (showHourly && totalDoubleOverTimePayHours > 0) {
            TotalsSectionViewModel("OVERTIME 2 PAY",  totalDoubleOverTimePayHours, totalDoubleOverTimePayAmount, null)
        } else {
            null
        }

        // Create a section for each day
        allRegularPayItemSectionVMs.groupBy {
            // Rows are bucketed by the calendar day of their start time. toSortedMap orders the
            // days ascending, and rows within a day are sorted by start time.
            it.startDateTime.toLocalDate().atStartOfDay()
        }.toSortedMap().forEach {
            val sortedItems = it.value.sortedBy { vm -> vm.startDateTime }
            // Titles spell out the weekday, followed by month/day/year without zero padding.
            val title = it.key.format(DateTimeFormatter.ofPattern("EEEE, M/d/yyyy"))
            // The section id is the hash of the day's start time, so the same day always maps to
            // the same id.
            unfilteredItems.addAll(listOf(PaysheetSectionViewModel(it.key.hashCode(), title, isWorksheet, sortedItems.toMutableStateList())))
        }

        // Determine Paysheet Type
        paysheetType = if (laborPayItemSectionVMs.isNotEmpty() && allRegularPayItemSectionVMs.isNotEmpty()) {
            // When both kinds of rows are present, the paysheet is mixed. The wage pay type only
            // decides the order: "hourly" gives HourlyFlatRate, and any other value gives
            // FlatRateHourly.
            if (response.paysheet.wagePayType.lowercase() == "hourly") {
                PaysheetWageType.HourlyFlatRate
            } else {
                PaysheetWageType.FlatRateHourly
            }
        } else {
            // With only one kind of row, the wage pay type decides directly; any value other than
            // "hourly" or "salary" leaves the FlatRate default.
            when (response.paysheet.wagePayType.lowercase()) {
                "hourly" -> PaysheetWageType.Hourly
                "salary" -> PaysheetWageType.Salary
                else -> paysheetType // Flatrate is default
            }
        }

        // Pay Request
        val otherPayRequestItems = mutableListOf<PaysheetRowViewModelBase>()
        // Only one advance row and one bonus-adjustment row are kept; if several requests of a
        // type arrive, the last one wins.
        var advanceRequest: OtherPayRequestRowViewModel? = null
        var bonusAdjustmentRequest: OtherPayRequestRowViewModel? = null
        if (payRequests.isNotEmpty()) {
            payRequests.forEach { payRequest ->
                val payRequestType = PaychangeRequestType.create(payRequest.payRequestType)
                // A labor request is attached to the existing flat-rate row that matches both its
                // repair order id and its labor account id; without a match it becomes a separate
                // request row. A null type falls through to the other-pay branch.
                if (payRequestType?.isLaborType == true) {
                   val foundSection = payRequest.repairOrderId?.let { roId ->
                        laborPayItemSectionVMs.find { it.id == roId.toInt() }
                    }

                    if (foundSection != null) {
                        val assignment = foundSection.items.find {
                            (it as? PaysheetFlatRateRowViewModel)?.let { vm ->
                                payRequest.laborAccountId?.let { laborAccountId ->
                                    vm.laborAccount.id == laborAccountId
                                }
                            } ?: false
                        }

                        // laborPayItemSectionVMs holds the same section objects that were added to
                        // unfilteredItems, so setting payRequest here updates the row shown on
                        // screen.
                        if (assignment != null ) {
                            (assignment as? PaysheetFlatRateRowViewModel)?.payRequest = payRequest
                        } else {
                            // The RO section exists but no row has this labor account, so a
                            // request row is added to that section.
                            unfilteredItems.addLaborPayRequest(payRequest, isWorksheet, response.paysheet, hasHRPay)
                        }
                    } else {
                        // No assignment section matched this repair order, so addLaborPayRequest
                        // searches all sections and creates one if needed.
                        unfilteredItems.addLaborPayRequest(payRequest, isWorksheet, response.paysheet, hasHRPay)
                    }
                } else {
                    // Any type that is not a labor type, including an unrecognised one, becomes an
                    // other-pay request row.
                    val vm = OtherPayRequestRowViewModel(isPayRequestEnabled, payRequest, response.paysheet, hasHRPay, appDialog,analyticsService, payrollService, appViewModel, paysheetType)
                    when(payRequestType){
                        PaychangeRequestType.ADVANCE -> {
                            advanceRequest = vm
                        }
                        PaychangeRequestType.BONUS_ADJUSTMENT -> {
                            bonusAdjustmentRequest = vm
                        }
                        else -> {
                            otherPayRequestItems.add(vm)
                        }
                    }
                }
            }
        }

        // Each row is inserted at index 0, bonus adjustment first and then advance. The result is
        // advance, then bonus adjustment, then the remaining requests in arrival order.
        if (otherPayRequestItems.isNotEmpty() || advanceRequest != null || bonusAdjustmentRequest != null) {
            bonusAdjustmentRequest?.let {
                otherPayRequestItems.add(0, it)
            }

            advanceRequest?.let {
                otherPayRequestItems.add(0, it)
            }

            // The request section is added last, so it sits after all RO and day sections; the
            // final true marks it as the other section.
            unfilteredItems.add(PaysheetSectionViewModel(PaysheetSectionViewModel.otherPayRequestSectionId, PaysheetSectionViewModel.otherPayRequestTitle, isWorksheet, otherPayRequestItems.toMutableStateList(), null, null, true))
        }

        // Items
        items = unfilteredItems.toMutableStateList()
        // items starts as a separate copy, so later filtering can clear and refill it without
        // touching unfilteredItems.
        _filteredSectionItemsFlow.value = items

        totalTeamAmount = totalTeamPayAmount
        totalRegularHourlyAmount = totalRegularPayAmount
        totalRegularFlatRateAmount = totalLaborPayAmount
        totalOtherPayAmount = otherPayAmount
        // Salary per pay period is recorded for every paysheet, not only salaried ones.
        totalSalaryAmount = response.paysheet.salaryPerPayPeriodAmount

        // Setup Total View Models
        if (!isWorksheet || paysheetType == PaysheetWageType.Salary) {
            // Labor Section
            val laborPayItemsSectionVM = if (laborPayItemVMs.isNotEmpty()) {
                // Totals are built only for full paysheets or salaried worksheets; otherwise
                // totalsVM stays null. Each section below is created only when it has content.
                TotalsSectionViewModel("FLAT RATE / COMMISSION", totalLaborPayHours, totalLaborPayAmount, laborPayItemVMs)
            } else {
                null
            }

            // Team Section
            val teamSectionVM = if (teamItemVMs.isNotEmpty()) {
                // The team section reuses totalTeamAmount, set just above, with 0.0 as a fallback.
                TotalsSectionViewModel("TEAM PAY", null, totalTeamAmount ?: 0.0, teamItemVMs)
            } else {
                null
            }

            // Salary Section
            val salaryTotalsSectionVM = if (paysheetType == PaysheetWageType.Salary) {
                // Unlike the other sections, the salary section also receives isWorksheet.
                TotalsSectionViewModel("SALARY",  null, response.paysheet.salaryPerPayPeriodAmount, null, isWorksheet)
            } else {
                null
            }

            // Bonus Section
            val bonusTotalsSectionVM = if (totalBonusAmount != 0.0) {
                // Bonus and advance show whenever they are nonzero, so negative amounts still get
                // a section.
                TotalsSectionViewModel("BONUS",  null, totalBonusAmount, null)
            } else {
                null
            }

            // Advance Section
            val advanceTotalsSectionVM = if (totalAdvanceAmount != 0.0) {
                TotalsSectionViewModel("ADVANCE",  null, totalAdvanceAmount, null)
            } else {
                null
            }

            val guaranteeActualPayAmount = response.paysheet.guaranteeActualPayAmount
            // Guarantee Section
            val guaranteeSectionVM = if (guaranteeActualPayAmount > 0.0) {
                // Guarantee shows only for amounts above zero.
                TotalsSectionViewModel("GUARANTEE",  null, guaranteeActualPayAmount, null)
            } else {
                null
            }

            // hasTimecards is true when there are assignment items; hasTimecardItems is true when
            // either timecard list is non-empty.
            val hasTimecards = response.paysheet.assignmentItems.isNotEmpty()
            val hasTimecardItems = response.paysheet.timecardItems.isNotEmpty()
                    || response.paysheet.timecards?.isNotEmpty() == true

             // The overall total comes from the paysheet response, not from the sums computed
             // here.
             totalsVM = PaysheetTotalsViewModel(
                paysheetType,
                hasTimecards,
                hasTimecardItems,
                isWorksheet,
                currencyFormat,
                response.paysheet.paysheetTotalAmount,
                laborPayItemsSectionVM,
                teamSectionVM,
                 regularPaysheetTotalsSectionVM,
                 overTimePaysheetTotalsSectionVM,
                 doubleOverTimePaysheetTotalsSectionVM,
                salaryTotalsSectionVM,
                bonusTotalsSectionVM,
                advanceTotalsSectionVM,
                guaranteeSectionVM,
                 otherPaySectionVM
            )

            internalTotalVM = totalsVM
        }


        // The screen starts on the All tab, so the empty view is set up with neither the Unpaid
        // nor the Requests filter.
        configureEmptyView(isUnpaidFilterSelected = false, isRequestsFilterSelected = false)

        trackPaysheetLoaded()

        // filterVM is a val and must be assigned before init finishes; tabVMs[0] is always the All
        // tab.
        filterVM = CCCTabBarViewModel(tabVMs, tabVMs[0])

    }

    /**
     * Keeps the private copy and the published flow in step; change the empty view only through
     * here.
     */
    private fun setEmptyPaysheetViewModel(newVM: EmptyPaysheetViewModel?){
        emptyPaysheetViewModel = newVM
        _emptyPaysheetViewModelFlow.value = newVM
    }
    // Analytics

    private fun trackPaysheetLoaded() {
        // Worksheets and full paysheets use different event tags. FlatRateHourly gets an empty
        // type label, since the when names only four cases.
        val eventTag = if (isWorksheet) "mp_ps_limited" else "mp_ps_full"
        val type = when (paysheetType) {
            PaysheetWageType.FlatRate -> "flat"
            PaysheetWageType.Hourly -> "hourly"
            PaysheetWageType.Salary -> "salary"
            PaysheetWageType.HourlyFlatRate -> "mixed"
            else -> ""
        }
        analyticsService.trackEvent("Pay", eventTag, type)
    }



    // Selections
    fun onTabChanged(tabMode: CCCTabViewModel) {
        // The tab bar is updated every time, but filtering runs only when the new tab id differs
        // from the current tab's ordinal.
        filterVM.updateSelectedTab(tabMode)
        if (tabMode.id != selectedTabType.ordinal) {
            selectedTabType = PaysheetTabTitle.toType(tabMode.id)
            onFilter(tabMode.id)
        }

        // The footer is hidden on the Unpaid and Requests tabs and shown on All and Pay.
        _shouldDisplayFooterView.value = selectedTabType != PaysheetTabTitle.Unpaid && selectedTabType != PaysheetTabTitle.Requests

    }

    // Filter Logic

    private fun filterSectionVMs(isPayRequestFilterSelected: Boolean, isPaidFilterSelected: Boolean = false) {
        // Builds new section objects holding only the matching rows and drops any section left
        // empty, so unfilteredItems and its sections keep all their rows.
        val filteredSectionVMs = unfilteredItems.compactMap { sectionVM ->
            val filteredItems = if (isPayRequestFilterSelected) {
                // On the Requests tab, a row is kept if it has a pay request attached, whether it
                // is a request row or an assignment row with one set.
                sectionVM.items.filter { rowVM -> rowVM.payRequest != null }
            } else {
                // On the Pay and Unpaid tabs, only payable rows count: they are kept when they
                // have paid hours (Pay) or unpaid hours (Unpaid), and request-only rows are
                // dropped.
                sectionVM.items.filter { rowVM -> rowVM is PaysheetPayableRowViewModel && ((isPaidFilterSelected && rowVM.hasPaidHours) || (!isPaidFilterSelected && rowVM.hasUnpaidHours)) }
            }

            if (filteredItems.isEmpty()) {
                null
            } else {
                PaysheetSectionViewModel(sectionVM.id, sectionVM.title, sectionVM.isWorksheet, filteredItems.toMutableStateList(), sectionVM.vehicleDetails, sectionVM.phase, sectionVM.isOtherSection)
            }
        }
        // The list is changed in place rather than replaced.
        items.clear()
        items.addAll(filteredSectionVMs)
    }

    /**
     * type is a tab id, which equals a PaysheetTabTitle ordinal.
     */
    private fun onFilter(type: Int) {
        // Filter SectionVMs

        val isPayRequestFilterSelected = type == PaysheetTabTitle.Requests.ordinal
        val isUnpaidFilterSelected = type == PaysheetTabTitle.Unpaid.ordinal

        // Empty Menu
        configureEmptyView(isUnpaidFilterSelected, isPayRequestFilterSelected)

        // Menu Items
        when (type) {
            // The All tab shows a fresh copy of every section and the full totals.
            PaysheetTabTitle.All.ordinal -> {
                totalsVM = internalTotalVM
                items = unfilteredItems.toMutableStateList()
            }
            PaysheetTabTitle.Pay.ordinal -> {
                totalsVM = internalTotalVM
                filterSectionVMs(isPayRequestFilterSelected, true)
            }
            // The Unpaid and Requests tabs hide the totals.
            PaysheetTabTitle.Unpaid.ordinal -> {
                totalsVM = null
                filterSectionVMs(isPayRequestFilterSelected)
            }
            PaysheetTabTitle.Requests.ordinal -> {
                totalsVM = null
                filterSectionVMs(isPayRequestFilterSelected, isUnpaidFilterSelected)
            }
        }

        // Update flow
        _filteredSectionItemsFlow.value = items
    }

    /**
     * Chooses the empty-state message by filter and wage type. Requests always gets
     * NoPayChangeRequests; flat-rate-led types get the labor messages, and hourly-led types get
     * the time-card messages. Salary gets a message only on Unpaid; in every other case, a set
     * model is cleared. For example, HourlyFlatRate on Unpaid gets NoUnpaidTimeCards.
     */
    private fun configureEmptyView(isUnpaidFilterSelected: Boolean, isRequestsFilterSelected: Boolean = false){
        if (isRequestsFilterSelected) {
            setEmptyPaysheetViewModel(EmptyPaysheetViewModel(PaysheetEmptyType.NoPayChangeRequests))
        } else if (paysheetType == PaysheetWageType.FlatRate || paysheetType == PaysheetWageType.FlatRateHourly) {
            val type = if (isUnpaidFilterSelected) { PaysheetEmptyType.NoUnpaidLabor } else { PaysheetEmptyType.NoLabor }
            setEmptyPaysheetViewModel(EmptyPaysheetViewModel(type))
        } else if (paysheetType == PaysheetWageType.Hourly || paysheetType == PaysheetWageType.HourlyFlatRate) {
            val type = if (isUnpaidFilterSelected) { PaysheetEmptyType.NoUnpaidTimeCards } else { PaysheetEmptyType.NoTimeCards }
            setEmptyPaysheetViewModel(EmptyPaysheetViewModel(type))
        } else if (paysheetType == PaysheetWageType.Salary && isUnpaidFilterSelected) {
            setEmptyPaysheetViewModel(EmptyPaysheetViewModel(PaysheetEmptyType.NoUnpaidItems))
        } else if (emptyPaysheetViewModel != null) {
            setEmptyPaysheetViewModel(null)
        }
    }

    // Get PaysheetFlatRateRowViewModel that matches the roId/laborAccount
    fun getLaborAssignment(roId: Long, laborAccount: LaborAccount): PaysheetFlatRateRowViewModel? {
        // Searches the unfiltered sections, so a row is found even when the current tab hides it.
        // Returns the first row matching both the RO id and the labor account id, or null.
        for (section in unfilteredItems) {
            for (row in section.items) {
                if (row is PaysheetFlatRateRowViewModel) {
                    if (row.roId == roId && row.laborAccount.id == laborAccount.id) {
                        return row
                    }
                }
            }
        }

        return null
    }

    // PayChangeRequest
    fun getPaychangeRequestModel(delegate: PayChangeRequestDelegate,
                                 appVM: AppViewModel,
                                 corePayrollMgmtApiProvider: OneCoreApiProvider,
                                 dashboardContext: MyPayDashboardContext,
                                 flatRateRowViewModel: PaysheetFlatRateRowViewModel? = null) {
        // The modal gets its own payroll service, built from the given provider and separate from
        // the one passed to this view model.
        val payrollService = CorePayrollManagementService(corePayrollMgmtApiProvider)
        // Mixed wage types are reduced to their leading pay type for the request form; for
        // example, HourlyFlatRate becomes Hourly.
        val requestTypeFactory = PayChangeRequestTypeFactory(dashboardContext, paysheetType.toPayType())
        changeRequestVM = PayChangeRequestViewModel(
            delegate,
            appVM,
            payrollService,
            requestTypeFactory,
            flatRateRowViewModel,
            appDialog,
            analyticsService, )

        // Collects requests created in the modal for as long as viewModelScope lives;
        // collectLatest cancels the handling of an older emission when a newer one arrives.
        viewModelScope.launch {
            changeRequestVM?.createdPayRequestFlow?.collectLatest { newRequestModel ->
                // Add the created request to the paysheet rows
                when (PaychangeRequestType.create(newRequestModel?.payRequest?.payRequestType)) {
                    // Emissions with no request or an unrecognised type are ignored.
                    null -> {}
                    else -> {
                        // Labor-type requests go into their RO section; all others go into the
                        // other pay request section.
                        if (PaychangeRequestType.create(newRequestModel?.payRequest?.payRequestType)?.isLaborType == true) {
                            onAddLaborPayRequest(newRequestModel!!)
                        } else {
                            onAddOtherPayRequest(newRequestModel!!)
                        }
                    }
                }

            }
        }
    }

    /**
     * Adds the request to the master list with the vehicle description from the modal, then
     * applies the current tab's filter again so the shown items and the flow update.
     */
    internal fun onAddLaborPayRequest(createdRequest: CreatedNewPayRequest) {
        unfilteredItems.addLaborPayRequest(
            createdRequest.payRequest,
            isWorksheet,
            response.paysheet,
            hasHRPay,
            createdRequest.vehicleDescription
        )

        onFilter(filterVM.currentlySelectedTabFlow.value.id)
    }

    /**
     * Requires a non-null repairOrderId to find the section. If the section exists, any
     * missing-labor request row for the same labor account is removed before the new row is added,
     * so the new request replaces it. Other request rows stay.
     */
    private fun SnapshotStateList<PaysheetSectionViewModel>.addLaborPayRequest(payRequest: PayRequest, isWorksheet: Boolean, paysheet: PaysheetBase, hasHRPay: Boolean, vehicle: String? = null) {
        val foundSection = this.find { it.id == payRequest.repairOrderId!!.toInt() }
        if(foundSection != null) {
            foundSection.items.removeAll {
                it.payRequest?.laborAccountId == payRequest.laborAccountId &&
                        it.payRequest?.payRequestType == PaychangeRequestType.MISSING_LABOR.apiValue
            }
            foundSection.items.add(LaborPayRequestRowViewModel(
                isPayRequestEnabled,
                payRequest,
                paysheet,
                hasHRPay,
                appDialog,
                analyticsService,
                payrollService,
                appViewModel,
                paysheetType
            ))
        } else {
            // New section
            val newVM = LaborPayRequestRowViewModel(
                isPayRequestEnabled,
                payRequest,
                paysheet,
                hasHRPay,
                appDialog,
                analyticsService,
                payrollService,
                appViewModel,
                paysheetType
            )

            // A new section gets the RO number in its title, or just "RO# " when the number is
            // null, and carries vehicle text only when it is supplied.
            val newSectionVM = PaysheetSectionViewModel(
                payRequest.repairOrderId!!.toInt(),
                "RO# ${payRequest.repairOrderNumber ?: ""}",
                isWorksheet,
                listOf(newVM).toMutableStateList(),
                vehicle
            )

            // Insert before the Other pay request section so that it stays at the end.
            val lastSectionIndex = this.indexOfLast { it.id == PaysheetSectionViewModel.otherPayRequestSectionId }
            // Inserting at the index of the last request section puts the new RO section just
            // before it, so requests stay at the end; if there is no request section, the new one
            // is appended.
            if (lastSectionIndex != -1) {
                this.add(lastSectionIndex, newSectionVM)
            } else {
                this.add(newSectionVM)
            }
        }
    }

    /**
     * Uses the last other pay request section. A new advance replaces any existing advance row. A
     * new bonus adjustment replaces the existing one only when hasHRPay is false; otherwise it is
     * added alongside.
     */
    internal fun onAddOtherPayRequest(createdRequest: CreatedNewPayRequest) {
        val foundSectionVM = unfilteredItems.lastOrNull { it.id == PaysheetSectionViewModel.otherPayRequestSectionId }
        if(foundSectionVM != null) {
            if (createdRequest.payRequest.payRequestType == PaychangeRequestType.ADVANCE.apiValue) {
                foundSectionVM.items.removeAll { it.payRequest?.payRequestType == PaychangeRequestType.ADVANCE.apiValue }
            }else if (createdRequest.payRequest.payRequestType == PaychangeRequestType.BONUS_ADJUSTMENT.apiValue && hasHRPay.not()) {
                foundSectionVM.items.removeAll { it.payRequest?.payRequestType == PaychangeRequestType.BONUS_ADJUSTMENT.apiValue }
            }
            foundSectionVM.items.add((OtherPayRequestRowViewModel(
                isPayRequestEnabled,
                createdRequest.payRequest,
                response.paysheet,
                hasHRPay,
                appDialog,
                analyticsService,
                payrollService,
                appViewModel,
                paysheetType
            )))
        } else {
            // There is no request section yet, so one is created at the end of the list holding
            // only this row.
            val newItemVM = OtherPayRequestRowViewModel(
                isPayRequestEnabled,
                createdRequest.payRequest,
                response.paysheet,
                hasHRPay,
                appDialog,
                analyticsService,
                payrollService,
                appViewModel,
                paysheetType
            )
            unfilteredItems.add(PaysheetSectionViewModel(PaysheetSectionViewModel.otherPayRequestSectionId, PaysheetSectionViewModel.otherPayRequestTitle, isWorksheet, listOf(newItemVM).toMutableStateList(), null, null, true))
        }

        // Applies the active tab again, so the filtered list and the flow include the new row.
        onFilter(filterVM.currentlySelectedTabFlow.value.id)
    }

    /**
     * Records a tap on the add-request button with both tracking services.
     */
    fun trackAddPaySheetFromTopBarEvent() {
        pendoService.track("add-pay-request-button")
        analyticsService.trackEvent("Pay", "mp_pr_add", "paysheet")
    }
}
