/*
 * Builds a Koin module that wires the clock-in screens around one shared TimeClockPunch created
 * from the chosen punch type. Each screen's view model is a factory, so every request gets a fresh
 * instance with its starting state filled in at that moment. The labor type and team factories
 * read the shared punch's current model once, when they are created. So the selected repair orders
 * and team must already be on the punch before those view models are requested.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.AssignedToMeFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.RepairOrderFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ResumeLastROsFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockVinScannerModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockVinScannerViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn.SelectTeamViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The teams and flags passed here are captured by every factory below. lastPunchRepairOrderIds
 * defaults to an empty list.
 */
internal fun createPunchModule(
    punchItem: PunchTypeItem,
    teams: List<EligibleTeam>,
    isRepairOrderEligible: Boolean,
    multipleRoAndTeamClockingEnabled: Boolean,
    lastPunchRepairOrderIds: List<Long> = listOf()
): Module {
    return module {
        // Single, so every get<TimeClockPunch>() in this module returns this same punch, and the
        // screens share its state.
        single { TimeClockPunch(punchItem) }


        // Expects at least two parameters: index 0 goes into the model, and index 1 is a list of
        // selected repair order ids.
        factory { parameters ->
            val repairOrdersSelectedIds: List<Long> = parameters[1]
            val filters = mutableListOf<RepairOrderFilterModel>(AssignedToMeFilterModel())

            // Example: with ids [5, 9] the filters are assigned-to-me then resume-last-ROs. With
            // an empty list, only assigned-to-me is offered.
            if (repairOrdersSelectedIds.isNotEmpty()) {
                filters.add(ResumeLastROsFilterModel())
            }

            TimeClockSelectRepairOrderViewModel(
                initialState = TimeClockSelectRepairOrderModel(
                    parameters[0],
                    teams,
                    isRepairOrderEligible,
                    multipleRoAndTeamClockingEnabled,
                    "",
                    "CLOCK IN",
                    false,
                    null,
                    lastPunchRepairOrderIds = lastPunchRepairOrderIds,
                    availableFilters = filters
                ),
                attachmentService = get()
            )
        }

        // The labor type choices are built from the repair orders selected on the shared punch
        // when this runs. Later changes to the punch do not reach an existing instance.
        factory { parameters ->
            val punch = get<TimeClockPunch>()

            TimeClockSelectLaborTypeViewModel(
                initialState = TimeClockSelectLaborTypeModel.create(
                    punch.model.value.selectedRepairOrders,
                    parameters[0]
                ),
                attachmentService = get()
            )
        }

        // Passes only parameter 0 and the multiple-clocking flag. It does not read the shared
        // punch.
        factory { parameters ->
            val model = TimeClockVinScannerModel(
                parameters[0],
                multipleROAndTeamClockingEnabled = multipleRoAndTeamClockingEnabled
            )
            TimeClockVinScannerViewModel(model)
        }

        factory {
            val punch = get<TimeClockPunch>()

            // Preselects the punch's current team, if any, converted to the item type the team
            // list uses.
            val selectedTeam = if (punch.model.value.team != null)
                SelectTeamItemModel.fromEligibleTeam(punch.model.value.team!!)
            else null

            // Example: three selected repair orders gives "CLOCK INTO 3 ROS & TEAM".
            val title = when (val roCount = punch.model.value.selectedRepairOrders.size) {
                0 -> "CLOCK INTO TEAM"
                1 -> "CLOCK INTO RO & TEAM"
                else -> "CLOCK INTO $roCount ROS & TEAM"
            }

            // The button starts enabled only when a team was preselected from the punch.
            SelectTeamViewModel(
                initialState = SelectTeamModel(
                    selectedTeam = selectedTeam,
                    teams = teams.map { SelectTeamItemModel.fromEligibleTeam(it) },
                    buttonTitle = title,
                    isButtonEnabled = selectedTeam != null,
                    multipleRoAndTeamClockingEnabled = multipleRoAndTeamClockingEnabled
                )
            )
        }
    }
}
