/*
 * Looks up the valuation service from Koin for the view model each time it is called.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService

import org.koin.core.component.get

internal fun TLValuationRequestViewModel.tlValuationService(): ITLValuationService = get()
