/*
 * Holds the punch type chosen during the time clock punch flow in a state flow that the flow's
 * screens can watch, and updatePunchType replaces it. The companion resolves that shared object
 * and the step view models from Koin, passing each step's inputs as parameters. Its two suspend
 * helpers call the time card service only when a repair facility id is present, and they log then
 * rethrow any failure.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockVinScannerViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class TimeClockPunch(initialState: PunchTypeItem) {

    private val _model: MutableStateFlow<PunchTypeItem>

    /**
     * Must stay above the declaration of model, because property initializers and init blocks run
     * in declaration order and model reads _model.
     */
    init {
        _model = MutableStateFlow(initialState)
    }
    /**
     * Read-only view for collectors, who receive each value later set by updatePunchType.
     */
    val model: StateFlow<PunchTypeItem> = _model.asStateFlow()

    companion object : KoinComponent {

        /**
         * Use this singleton to share data between the screens of the punch flow
         */
        fun getSingleton(): TimeClockPunch {
            return get()
        }

        // parametersOf passes repairOrders then lastRoIds, and the view model's Koin definition
        // takes them by position, so this order must match it.
        fun selectRoVM(repairOrders: List<TimeClockRepairOrderModel>, lastRoIds:List<Long>)
                        = get<TimeClockSelectRepairOrderViewModel> { parametersOf(repairOrders, lastRoIds) }

        fun selectLaborTypeVM(repairOrders: List<TimeClockRepairOrderModel>)
            = get<TimeClockSelectLaborTypeViewModel> { parametersOf(repairOrders) }

        fun vinScannerVM(repairOrders: List<TimeClockRepairOrderModel>)
                        = get<TimeClockVinScannerViewModel> { parametersOf(repairOrders) }

        fun selectTeamVM() = get<SelectTeamViewModel>()


        /**
         * Loads the punch categories; returns an empty list when there is no repair facility
         * */
        @Throws(Exception::class)
        suspend fun getPunchCategories(type: PunchCategoryType,
                                       timeCardService: ITimeCardService,
                                       repairFacilityId: Int?,
                                       userId: Int,
                                       workerId: Int,
                                       timeCardId: Long?) : List<TimecardPunchCategory> {

            // With a null facility id, let is skipped and the elvis yields an empty list without
            // calling the service; for example, a null id returns listOf() while 12 triggers the
            // call.
            return repairFacilityId?.let {
                try {
                    val ret = timeCardService.getPunchCategories(repairFacilityId, type, userId, workerId, timeCardId).timecardPunchCategories
                    ret
                } catch (throwable: Throwable) {
                    tracerX.traceWarning("Unable to load work punch categories: ${throwable.message}")
                    throw throwable
                }
            } ?: listOf()
        }
        /**
         * Loads the repair order and team eligibility; returns null when there is no repair facility
         * */
        @Throws(Exception::class)
        suspend fun getRoAndTeamsEligibility(timeCardService: ITimeCardService,
                                             repairFacilityId: Int?,
                                             userId: Int,
                                             workerId: Int) : RepairEligibilityResponse? {

            // When the facility id is null, the function returns null and makes no service call.
            return repairFacilityId?.let {
                try {
                    // Because let is inline, this return exits getRoAndTeamsEligibility itself;
                    // note that the service takes userId and workerId before the facility id.
                    return timeCardService.getRepairEligibility(userId, workerId, repairFacilityId)
                } catch (throwable: Throwable) {
                    tracerX.traceWarning("Unable to load repair eligibility: ${throwable.message}")
                    throw throwable
                }
            }
        }

    }

    fun updatePunchType(punchTypeItem: PunchTypeItem) {
        // StateFlow drops a value equal to the current one, so setting an equal item emits nothing
        // new.
        _model.value = punchTypeItem
    }

}
