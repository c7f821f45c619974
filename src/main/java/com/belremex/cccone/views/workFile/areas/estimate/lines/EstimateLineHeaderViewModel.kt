/*
 * Header row for the estimate lines, built with no line item and not marked as the latest
 * supplement.
 */
package com.belremex.cccone.views.workFile.areas.estimate.lines

class EstimateLineHeaderViewModel : EstimateLineViewModel(null, false)
