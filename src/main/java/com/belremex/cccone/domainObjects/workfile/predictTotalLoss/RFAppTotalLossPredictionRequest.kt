package com.belremex.cccone.domainobjects.workfile.predictTotalLoss

/**
 * Parameters necessary to perform Ai
 * Total loss prediction
 */
data class RFAppTotalLossPredictionRequest(
    /**
     * Code representing the company
     */
    val companyCode: String,

    /**
     * Repair order identifier
     */
    val repairOrderID: Int,

    /**
     * claim number of the current work file
     */
    val claimNumber: String,

    /**
     * List of vehicle images
     */
    val images: List<String>,

    /**
     * vehicle information
     */
    val vehicleInfo: RFAppPredictionVehicleInfo
)
