package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.server.infrastructure.domainObjects.workfile.WorkfileDetail
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * Null receiver yields null; a missing repair order number becomes an empty string rather than
 * null.
 */
private fun WorkfileSearchResult?.toRepairOrderDetails(): RepairOrderDetails? = this?.let {
    RepairOrderDetails(
        workfileId = it.id,
        repairOrderNumber = it.repairOrderNumber ?: "",
        primaryPhotoGuid = it.primaryPhotoGuid,
        vehicle = it.vehicleInfo,
        vin = it.vehicleInfo?.vin
    )
}

/**
 * Vehicle is built from the flat workfile fields, while vin is copied separately from the same VIN
 * field.
 */
private fun WorkfileDetail.toRepairOrderDetails() = RepairOrderDetails(
    workfileId = this.itemID,
    repairOrderNumber = this.repairOrderNumber ?: "",
    primaryPhotoGuid = this.primaryPhotoGuid,
    vehicle = this.toVehicle(),
    vin = this.vehicleVinNumber
)

private fun WorkfileDetail.toVehicle() = Vehicle(
    vehicleTypeCode = vehicleTypeCode,
    vinNumber = vehicleVinNumber,
    modelYear = vehicleYear?.toInt(),
    make = vehicleMakeName,
    model = vehicleModelName,
    trimCode = trimCode
)

/**
 * The vendor id becomes the key, so two vendors sharing a name stay distinct.
 */
fun VendorModel.toPickerItem() = PickerItem(
    displayKey = id.toString(),
    displayValue = name,
    dataObject = this,
    isSelected = false
)

/**
 * Payment types use the display name as both key and value, so duplicate names collide.
 */
fun InvoicePaymentType.toPickerItem() = PickerItem(
    displayKey = displayName,
    displayValue = displayName,
    dataObject = this,
    isSelected = false
)
