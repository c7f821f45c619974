/*
 * Holds a home card model, its content model and an optional timecard response together, so they
 * can be passed as one value; the timecard is null when omitted.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ITimeClockContentBaseModel

class TimeClockInitialModels(
    val timeClockHomeCardModel: TimeClockHomeCardModel,
    val timeClockHomeCardContentModel: ITimeClockContentBaseModel,
    val timecard: TimecardResponse? = null
)
