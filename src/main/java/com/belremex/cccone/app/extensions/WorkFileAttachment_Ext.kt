/*
 * Decides whether a work file attachment is a vehicle photo by checking its classification against
 * a fixed set of ten attachment classification types.
 */
package com.belremex.cccone.app.extensions

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment

fun WorkFileAttachment.isVehiclePhoto(): Boolean {
    // Any other classification yields false, so a new vehicle photo category is only recognized
    // once it is listed here.
    return classification == AttachmentClassificationType.VinNumber ||
            classification == AttachmentClassificationType.Odometer ||
            classification == AttachmentClassificationType.LicensePlate ||
            classification == AttachmentClassificationType.Exterior ||
            classification == AttachmentClassificationType.Interior ||
            classification == AttachmentClassificationType.OilChangeSticker ||
            classification == AttachmentClassificationType.HeadRests ||
            classification == AttachmentClassificationType.NamePlate ||
            classification == AttachmentClassificationType.Fuel ||
            classification == AttachmentClassificationType.DashPlate
}
