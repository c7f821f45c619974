package com.belremex.cccone.views.workFile.areas.estimate

import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel

/**
 * Receives user actions from the estimate list.
 */
interface IEstimateCommandHandler {
    /**
     * Raised when a line item is selected by the user.
     */
    fun onLineItemSelected(lineSelected: EstimateLineViewModel)

    /**
     * Raised when the grand total is clicked by the user.
     */
    fun onGrandTotalClicked()
}
