package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.services.toSharedVehicle

/**
 * Shared mapping function to convert domain object WorkfileSearchResult into
 * the lightweight RepairOrderDetails structure.
 */
fun WorkfileSearchResult.toRepairOrderDetails(): RepairOrderDetails =
    RepairOrderDetails(
        this.id,
        this.repairOrderNumber ?: "",
        this.primaryPhotoGuid,
        this.vehicleInfo?.toSharedVehicle(),
        this.vehicleInfo?.vin
    )
