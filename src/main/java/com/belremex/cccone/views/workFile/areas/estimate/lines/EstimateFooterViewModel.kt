/*
 * Footer row of an estimate list; it holds the estimate view model and has no line item.
 */
package com.belremex.cccone.views.workFile.areas.estimate.lines

import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel

data class EstimateFooterViewModel(val estimateViewModel: IEstimateViewModel) : EstimateLineViewModel(null, false)
