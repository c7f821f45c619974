/*
 * Carries the texts shown when loading time card details fails, including a refresh button label.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError

class PunchHistoryErrorModel(
    val title: String = "Failed to get time card details",
    val message: String = "Something went wrong",
    val retryPrompt: String = "Please try again.",
    val refreshButtonText: String = "REFRESH",
) {
    companion object {
        /**
         * Equivalent to the no-argument constructor, so all four default strings apply.
         */
        fun createDefault(): PunchHistoryErrorModel {
            return PunchHistoryErrorModel()
        }
    }
}
