/*
 * Declares one suspending call that requests a total-loss prediction for a repair order from its
 * claim, attachments and vehicle details.
 */
package com.belremex.cccone.services.totalLoss

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppPredictionVehicleInfo

interface ITotalLossService {
    suspend fun predictTotalLoss(
        roId: Int,
        companyCode: String,
        claimNumber: String,
        attachmentList: List<WorkFileAttachment>,
        vehicleInfo: RFAppPredictionVehicleInfo
    )
}
