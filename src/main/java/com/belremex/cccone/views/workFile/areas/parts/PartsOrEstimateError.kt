/*
 * Wraps either a parts error or an estimate error, one for each public constructor, and classifies
 * it as fatal or not.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.services.workfile.EstimateError
import com.belremex.cccone.services.workfile.PartsError
import com.belremex.cccone.services.workfile.PartsErrorType

data class PartsOrEstimateError private constructor(val partsError: PartsError? = null, val estimateError: EstimateError? = null) {
    constructor(error: PartsError): this(error, null)
    constructor(error: EstimateError): this(null, error)

    private fun isNoEstimateOrTotalLossError(): Boolean =
        this.estimateError?.isNoEstimateOrTotalLoss() == true

    private fun isNoPartsError(): Boolean =
        this.partsError?.type == PartsErrorType.NoParts

    /**
     * Only an estimate error reporting no estimate or a total loss, or a NoParts parts error, is
     * non-fatal; a PartsError of any other type returns true.
     */
    fun isFatalError(): Boolean =
        when {
            this.isNoEstimateOrTotalLossError() || this.isNoPartsError() -> false
            else -> true
        }
}
