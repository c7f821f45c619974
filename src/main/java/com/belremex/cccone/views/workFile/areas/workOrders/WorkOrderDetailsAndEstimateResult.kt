/*
 * The three public constructors build the allowed shapes, a details error, an estimate error, or
 * details with an optional estimate, and the init check requires details exactly when no error is
 * set.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.services.workfile.EstimateError
import com.belremex.cccone.services.workfile.WorkOrderDetailsError

/**
 * Holds either work order details with an optional estimate, or the error that occurred loading them.
 */
data class WorkOrderDetailsAndEstimateResult
    private constructor(
        val workOrderDetailsError: WorkOrderDetailsError?,
        val estimateError: EstimateError?,
        val workOrderDetails: WorkOrderDetails?,
        val estimate: Estimate? ){
    init {
        // Throws IllegalStateException when details sit beside an error or both are missing;
        // estimate is never checked, so success may carry a null estimate.
        check( (!this.hasError() && workOrderDetails != null) || (this.hasError() && workOrderDetails == null)) {
            "WorkOrderDetailsAndEstimateResult constraint violated. workOrderDetails=$workOrderDetails, estimate=$estimate, " +
            "workOrderDetailsError=$workOrderDetailsError, estimateError=$estimateError"
        }
    }
    // error ctor
    constructor(error:WorkOrderDetailsError) : this(error, null, null, null)
    // error ctor
    constructor(error: EstimateError): this(null, error, null, null)
    // success ctor
    constructor(workOrderDetails: WorkOrderDetails, estimate:Estimate?) : this(null, null, workOrderDetails, estimate)

    // Either error counts, and the init check calls this safely because all four properties are
    // assigned before init runs.
    fun hasError(): Boolean = workOrderDetailsError != null || estimateError != null
}
