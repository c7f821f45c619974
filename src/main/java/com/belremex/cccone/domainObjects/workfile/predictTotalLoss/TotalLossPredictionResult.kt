package com.belremex.cccone.domainobjects.workfile.predictTotalLoss

/**
 * The object to hold the Total Loss Prediction results.
 */
data class TotalLossPredictionResult(
    /**
     * Contains the Total loss prediction Code
     */
    val totalLossPredictionCode: String?,
    /**
     * Contains the Total loss prediction Description
     */
    val totalLossPredictionDescription: String?
)
