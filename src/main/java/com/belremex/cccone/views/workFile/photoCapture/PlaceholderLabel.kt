/*
 * Turns an attachment classification type and a primary flag into the snake_case label used for
 * analytics, computed once when the object is constructed.
 */
package com.belremex.cccone.views.workFile.photoCapture

import android.annotation.SuppressLint

import com.belremex.cccone.domainobjects.AttachmentClassificationType

@SuppressLint("DefaultLocale")
class PlaceholderLabel(type: AttachmentClassificationType, isPrimary: Boolean?) {
    /**
     * A true isPrimary wins over the type, so (Odometer, true) gives primary, while null or false
     * falls through to the type, so (Odometer, null) gives odometer. Any type not listed,
     * including Undefined, yields an empty label.
     */
    val analyticsLabel = when {
        isPrimary == true -> "primary"
        else -> when (type) {
            AttachmentClassificationType.RightFront -> "right_front"
            AttachmentClassificationType.RightFender -> "right_fender"
            AttachmentClassificationType.RightSide -> "right_side"
            // Both quarter panels abbreviate to qp rather than spelling out the part name.
            AttachmentClassificationType.RightQuarterPanel -> "right_qp"
            AttachmentClassificationType.RightRear -> "right_rear"
            AttachmentClassificationType.LeftFront -> "left_front"
            AttachmentClassificationType.LeftFender -> "left_fender"
            AttachmentClassificationType.LeftSide -> "left_side"
            AttachmentClassificationType.LeftQuarterPanel -> "left_qp"
            AttachmentClassificationType.LeftRear -> "left_rear"
            AttachmentClassificationType.Front -> "front"
            AttachmentClassificationType.Rear -> "rear"
            AttachmentClassificationType.VinNumber -> "vin_number"
            AttachmentClassificationType.DashPlate -> "dash_plate"
            AttachmentClassificationType.LicensePlate -> "license_plate"
            AttachmentClassificationType.NamePlate -> "name_plate"
            AttachmentClassificationType.Odometer -> "odometer"
            AttachmentClassificationType.OilChangeSticker -> "oil_change_sticker"
            AttachmentClassificationType.HeadRests -> "headrests"
            AttachmentClassificationType.Exterior -> "exterior"
            AttachmentClassificationType.Interior -> "interior"
            // Matches the isPrimary branch, so a Primary type reads primary whether or not the
            // flag is set.
            AttachmentClassificationType.Primary -> "primary"
            AttachmentClassificationType.Fuel -> "fuel"
            AttachmentClassificationType.DamageLeft -> "damage_left"
            AttachmentClassificationType.DamageCenter -> "damage_center"
            AttachmentClassificationType.DamageRight -> "damage_right"
            else -> ""
        }
    }
}
