/*
 * Builds a Koin module from the two time-clock models passed in: the home-card view model is a
 * singleton bound to those instances, while each SelectPunchTypeViewModel is created fresh per
 * request.
 */
package com.belremex.cccone.rfmobilex.timemanagement

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ITimeClockContentBaseModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeViewModel
import org.koin.dsl.module

fun createTimeManagementModule(timeClockHomeCardModel : TimeClockHomeCardModel, timeClockHomeCardContentModel : ITimeClockContentBaseModel) = module {

    single { TimeClockHomeCardViewModel(timeClockHomeCardModel, timeClockHomeCardContentModel) }
    // The caller must supply a SelectPunchTypeModel as the first injection parameter, or
    // resolution fails.
    factory { selectPunchTypeModel -> SelectPunchTypeViewModel(selectPunchTypeModel.get<SelectPunchTypeModel>(0)) }
}
