/*
 * Holds the whole state of the punch type selection step as one serializable, immutable data
 * class, so any change to it means building a new copy.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.PunchProcessType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The exception is marked transient, so it is left out when encoding and comes back as its null
 * default when decoding. Process, punchTypeNote, repairFacilityId and notes have no defaults, so
 * they must always be supplied. Every other field can be missing from the input and falls back to
 * its default.
 */
@Serializable
data class SelectPunchTypeModel(
    val timecardId: Long? = null,
    val process: PunchProcessType,
    val title: String = "",
    val buttonTitle: String = "",
    val punchTypeItems: List<PunchTypeItem> = listOf(),
    val punchTypeNote: DropDownFieldProperty<PunchTypeNote>,
    val repairFacilityId: Int,
    val selectedPunchItem: PunchTypeItem? = null,
    val notes: FormFieldProperty<String>,
    val isButtonEnabled: Boolean = false,
    val multipleRoAndTeamClockingEnabled: Boolean = false,
    val repairOrders: List<TimeClockRepairOrderModel> = listOf(),
    val teams: List<EligibleTeam> = listOf(),
    val isRepairOrderEligible: Boolean = false,
    val lastPunchRepairOrderIds: List<Long> = listOf(),
    @Transient
    val exception: Exception? = null
)
