package com.belremex.cccone.views.workFile.areas.estimate

import androidx.lifecycle.LiveData
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.services.workfile.EstimateResult
import com.belremex.cccone.services.workfile.IEstimateController
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel

/**
 * State the estimate screen binds to. Total and version strings stay null until an estimate with
 * totals has loaded.
 */
interface IEstimateViewModel {
    // #region Public properties

    /**
     * Public accessor for the current estimate.
     */
    val estimate: LiveData<Estimate>

    /**
     * Public accessor for the controller that loads the estimate.
     */
    val estimateController: IEstimateController

    /**
     * Public accessor for the estimate version.
     */
    val estimateVersion: String?

    /**
     * Used for displaying the grand total field value.
     */
    val grandTotal: String?

    /**
     * Public accessor for when the grand totals should be visible.
     */
    val isGrandTotalsVisible: Boolean

    /**
     * Public accessor for when the no estimate view should be visible.
     */
    val isNoEstimateViewVisible: Boolean

    /**
     * Public accessor for when the swipe indicator text should be visible.
     */
    val isSwipeIndicatorVisible: Boolean

    /**
     * Public accessor for all line data on the view model.
     */
    val lines: LiveData<List<EstimateLineViewModel>>

    /**
     * Used for displaying subtext on the no estimate view.
     */
    val noEstimateSubText: String

    /**
     * Used for displaying text on the no estimate view.
     */
    val noEstimateText: String

    /**
     * Used for displaying the total customer pay amount field value.
     */
    val totalCustomerPayAmount: String?

    /**
     * Used for displaying the total insurance pays amount field value.
     */
    val totalInsurancePaysAmount: String?

    /**
     * Used for displaying the total labor amount field value.
     */
    val totalLaborAmount: String?

    /**
     * Used for displaying the total material amount field value.
     */
    val totalMaterialAmount: String?

    /**
     * Used for displaying the total other amount field value.
     */
    val totalOtherAmount: String?

    /**
     * Used for displaying the total parts amount field value.
     */
    val totalPartsAmount: String?
    // #endregion

    // #region Public methods

    /**
     * Loads the estimate and updates the view model state from it.
     */
    suspend fun getEstimateAsync() : EstimateResult

}
