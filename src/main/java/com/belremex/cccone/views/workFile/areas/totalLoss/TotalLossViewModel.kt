package com.belremex.cccone.views.workFile.areas.totalLoss

import androidx.lifecycle.ViewModel
import com.belremex.cccone.views.workFile.areas.totalLoss.result.TotalLossResultViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

class TotalLossViewModel(private val workfileVM: WorkfileViewModel) : ViewModel() {

    var resultViewModel: TotalLossResultViewModel? = null

    /**
     * Read once at construction, so later changes to the workfile do not change this decision.
     */
    private val shouldShowPTLButton = workfileVM.shouldShowPTLButton()
    val workfileId: Long = workfileVM.id

    /**
     * Update the ViewModel with info about whether or not the
     * Jump Start experience should be used, building the result
     * view model from the workfile's total loss prediction.
     */
    fun setJumpstartAvailable(jumpstartAvailable: Boolean) {
        if (shouldShowPTLButton) {
            // When the PTL button is shown a prediction must exist; a null prediction throws
            // IllegalArgumentException rather than leaving a result without data.
            requireNotNull(workfileVM.totalLossPrediction) {
                "TotalLossPrediction is null for workfile ${workfileVM.id} while PTL button is shown."
            }.let {
                resultViewModel = TotalLossResultViewModel(it, jumpstartAvailable)
            }
        } else {
            // With no PTL button, resultViewModel keeps its previous value, which is null unless
            // set earlier.
            tracerX.traceWarning("Workfile# ${workfileVM.id} - PTL Button is not available, skipping TotalLossResultViewModel initialization.")
        }
    }

}
