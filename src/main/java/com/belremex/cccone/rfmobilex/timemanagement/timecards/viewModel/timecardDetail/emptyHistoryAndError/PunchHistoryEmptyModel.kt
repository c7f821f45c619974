/*
 * Carries the title and message text for an empty punch-history state.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError

class PunchHistoryEmptyModel(
    val title: String = "No History",
    val message: String = "There is no timecard on this day",
) {
    companion object {
        /**
         * Equivalent to the no-argument constructor, keeping both default strings.
         */
        fun createDefault(): PunchHistoryEmptyModel {
            return PunchHistoryEmptyModel()
        }
    }
}
