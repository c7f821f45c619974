/*
 * Reports whether a valuation request section has been completed.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

interface ITLValuationRequestSectionViewModel {

    val isCompleted: Boolean
}
