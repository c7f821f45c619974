/*
 * Wraps the claim view model as a String-to-Unit function that passes each adjuster first name
 * straight to its change handler.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel

internal class AdjusterFirstNameChanged(private val viewModel: TLValuationClaimViewModel) : Function1<String, Unit> {
    override fun invoke(firstName: String) {
        viewModel.onAdjusterFirstNameChanged(firstName)
    }
}
