/*
 * View model for a generic time-clock error card, built on the shared base with an empty callback.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class TimeClockErrorContentViewModel(
    val contentModel: TimeClockErrorContentModel = TimeClockErrorContentModel(id = Uuid.random().toString())
) : TimeClockContentViewModelBase(contentModel, {}) {
    override suspend fun onActivated() {
        // No action on activation
    }
}
