/*
 * Suspending wrapper that refreshes time clock data on the given home card view model.
 */
package com.belremex.cccone.app

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel

suspend fun refreshTimeManagementData(timeClockVm: TimeClockHomeCardViewModel) {
    timeClockVm.refreshTimeClockData()
}
