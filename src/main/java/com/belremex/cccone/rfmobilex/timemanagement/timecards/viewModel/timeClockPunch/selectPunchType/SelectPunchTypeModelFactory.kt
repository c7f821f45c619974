/*
 * Builds the model behind the screen where a worker picks what to punch into, either clock-in work
 * or a break. Facility and worker identity come from the shared app view model, punch categories
 * and repair eligibility are fetched through TimeClockPunch helpers with the injected time card
 * service, and the results become PunchTypeItem entries next to fixed labels and empty note
 * fields. A fetch failure yields a model with no items and the exception attached, while coroutine
 * cancellation is passed on.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.PunchProcessType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

import java.util.concurrent.CancellationException

import kotlinx.coroutines.coroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectPunchTypeModelFactory : KoinComponent {
    /**
     * Both dependencies are resolved by Koin through the lazy inject delegate, so the first use
     * needs them registered in the Koin context.
     */
    private val timeCardService: ITimeCardService by inject()

    private val sharedAppViewModel: SharedAppViewModel by inject()


    /**
     * Suspends while the service calls run inside coroutineScope, and returns a model on normal
     * completion or after any non-cancellation exception inside the try.
     */
    suspend fun buildPunchTypeModel(
        punchProcessType: PunchProcessType,
        timecardId: Long?,
        lastPunchRepairOrderIds: List<Long> = emptyList(),
    ): SelectPunchTypeModel = coroutineScope {
        // This check sits before the try, so a missing facility throws CCCException to the caller
        // instead of producing the fallback model.
        val assignedFacilityId =
            sharedAppViewModel.selectedRepairFacilityId
                ?: throw CCCException("Selected Repair Facility ID is null for worker ${sharedAppViewModel.workerID}", null)
        // Also outside the try, so a failing conversion reaches the caller; workerInitials is the
        // worker ID string used in service calls and log messages.
        val workerId = sharedAppViewModel.userId.toInt()
        val workerInitials = sharedAppViewModel.workerID
        // Every process type other than Break takes the clock-in path.
        val isBreakPunch = punchProcessType == PunchProcessType.Break

        try {
            // Exactly one of the two category lists is fetched; the other stays empty, so a Break
            // model never holds work items and a clock-in model never holds break items.
            val workOtherPunchCategories = if (!isBreakPunch) {
                TimeClockPunch.getPunchCategories(
                    PunchCategoryType.WorkTime,
                    timeCardService,
                    assignedFacilityId,
                    workerId,
                    workerInitials,
                    timecardId
                )
            } else {
                emptyList()
            }
            val breakPunchCategories = if (isBreakPunch) {
                TimeClockPunch.getPunchCategories(
                    PunchCategoryType.BreakTime,
                    timeCardService,
                    assignedFacilityId,
                    workerId,
                    workerInitials,
                    timecardId
                )
            } else {
                emptyList()
            }

            // For Break no eligibility call is made; the null then makes both predefined entries
            // skipped and the eligibility fields default to false or empty.
            val repairEligibilityResponse =
                if (isBreakPunch) {
                    null;
                } else {
                    TimeClockPunch.getRoAndTeamsEligibility(
                        timeCardService,
                        assignedFacilityId,
                        workerId,
                        workerInitials
                    )
                }

            // Mutable because the Repair Orders and Teams entries may be appended below.
            val workPunches =
                workOtherPunchCategories.map { PunchTypeItem.fromTimecardPunchCategory(it, PunchType.Work) }
                    .toMutableList()

            val breakPunches = breakPunchCategories.map {PunchTypeItem.fromTimecardPunchCategory(it, PunchType.Break) }
                .toMutableList()

            // A null response counts as not eligible.
            if (repairEligibilityResponse?.isRepairOrderEligible ?: false) {
                workPunches.add(
                    PunchTypeItem(
                        name = "Repair Orders",
                        type = PunchType.Repair,
                        preDefinedPunchType = PreDefinedPunchType.RepairOrders,
                    ),
                )
            }
            // Teams appears only when the response lists at least one team; an empty or null list
            // adds nothing.
            if (repairEligibilityResponse?.teams?.isNotEmpty() ?: false) {
                workPunches.add(
                    PunchTypeItem(
                        name = "Teams",
                        type = PunchType.Repair,
                        preDefinedPunchType = PreDefinedPunchType.Teams,
                    ),
                )
            }

            //set punch type labels and header text based on the punch process type
            val punchTypeLabel = if (isBreakPunch) "Break Type" else "Punch Type"
            val headerText = if (isBreakPunch) "START BREAK" else "START CLOCK-IN"
            // Order is work categories, then Repair Orders, then Teams, then break categories;
            // e.g. two work categories with eligibility and one team give four items, all before
            // any break items.
            val punchTypeItems = workPunches + breakPunches
            // The note dropdown starts with no items and nothing selected; the model receives it
            // in that state.
            val punchTypeNoteDropdown =
                DropDownFieldProperty<PunchTypeNote>(
                    id = "punchTypeNote",
                    label = "Add Note",
                    selectedItem = null,
                    items = emptyList(),
                )
            val notesField =
                FormFieldProperty<String>(
                    id = "notes",
                    isRequired = true,
                )

            // Multiple-order clocking and team data are taken from the eligibility response,
            // falling back to false and an empty list when it is null.
            return@coroutineScope SelectPunchTypeModel(
                timecardId = timecardId,
                process = punchProcessType,
                title = punchTypeLabel,
                buttonTitle = headerText,
                punchTypeItems = punchTypeItems,
                punchTypeNote = punchTypeNoteDropdown,
                repairFacilityId = assignedFacilityId,
                notes = notesField,
                multipleRoAndTeamClockingEnabled = repairEligibilityResponse?.isAbleToDoMultipleRepairOrders ?: false,
                teams = repairEligibilityResponse?.teams ?: emptyList(),
                isRepairOrderEligible = repairEligibilityResponse?.isRepairOrderEligible ?: false,
                lastPunchRepairOrderIds = lastPunchRepairOrderIds,
            )
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine stops the build rather than being caught by the
            // generic handler and turned into a fallback model.
            throw e
        } catch (e: Exception) {
            // Any other failure still returns a usable model: same labels and note fields, but no
            // punch items, no teams and the exception kept in exception.
            tracerX.traceError("Error occurred while building punch type model for worker $workerInitials",e)

            //set punch type labels and header text based on the punch process type
            val punchTypeLabel = if (isBreakPunch) "Break Type" else "Punch Type"
            val headerText = if (isBreakPunch) "START BREAK" else "START CLOCK-IN"
            val punchTypeNoteDropdown =
                DropDownFieldProperty<PunchTypeNote>(
                    id = "punchTypeNote",
                    label = "Add Note",
                    selectedItem = null,
                    items = emptyList(),
                )
            val notesField =
                FormFieldProperty<String>(
                    id = "notes",
                    isRequired = true,
                )

            // The fallback leaves multipleRoAndTeamClockingEnabled unset, so that field keeps
            // whatever default SelectPunchTypeModel gives it.
            return@coroutineScope SelectPunchTypeModel(
                timecardId = timecardId,
                process = punchProcessType,
                title = punchTypeLabel,
                buttonTitle = headerText,
                punchTypeItems = emptyList(),
                punchTypeNote = punchTypeNoteDropdown,
                repairFacilityId = assignedFacilityId,
                notes = notesField,
                teams = emptyList(),
                lastPunchRepairOrderIds = lastPunchRepairOrderIds,
                isRepairOrderEligible = false,
                exception = e,
            )
        }
    }
}
