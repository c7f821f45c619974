/*
 * Defines the photo classifications an attachment can carry, each with a fixed integer raw value
 * and a readable label. Membership in the point-of-interest and damage groups is read from the
 * top-level lists in AttachmentClassificationTypeKt. The vehicle classification is derived by
 * excluding both groups and Undefined.
 */
package com.belremex.cccone.onecore.domainObjects.attachment

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class AttachmentClassificationType(override val rawValue: Int) : RawRepresentable<Int> {

    /**
     * Raw value 0 is the fallback entry, labelled "Other Photo". It belongs to no group, so
     * isVehicleClassification is false for it.
     */
    Undefined(0),
    // right
    RightFront(1),
    RightFender(2),
    RightSide(3),
    RightQuarterPanel(4),
    RightRear(5),
    // left
    LeftFront(6),
    LeftFender(7),
    LeftSide(8),
    LeftQuarterPanel(9),
    LeftRear(10),
    // both
    Front(11),
    Rear(12),
    // vehicle
    VinNumber(13),
    DashPlate(14),
    LicensePlate(15),
    NamePlate(16),
    Odometer(17),
    OilChangeSticker(18),
    HeadRests(19),
    Exterior(20),
    Interior(21),
    WalkAround(22),
    Primary(23),
    Secondary(24),
    Rollover(25),
    Fuel(26),
    DamageRight(27),
    DamageLeft(28),
    DamageCenter(29);

    /**
     * Computed once per entry on first access. The when has no else branch, so adding an entry
     * without a label here fails compilation.
     */
    val displayLabel: String by lazy {
        when (this) {
            RightFront -> "Right Front"
            RightFender -> "Right Fender"
            RightSide -> "Right Side"
            RightQuarterPanel -> "Right QP"
            RightRear -> "Right Rear"
            LeftFront -> "Left Front"
            LeftFender -> "Left Fender"
            LeftSide -> "Left Side"
            LeftQuarterPanel -> "Left QP"
            LeftRear -> "Left Rear"
            Front -> "Front"
            Rear -> "Rear"
            VinNumber -> "VIN Number"
            DashPlate -> "Dash Plate"
            LicensePlate -> "License Plate"
            NamePlate -> "Name Plate"
            Odometer -> "Odometer"
            OilChangeSticker -> "Oil Change Sticker"
            HeadRests -> "Headrests"
            Exterior -> "Exterior"
            Interior -> "Interior"
            WalkAround -> "Walk Around"
            Primary -> "Primary"
            Secondary -> "Secondary"
            Rollover -> "Rollover"
            Fuel -> "Fuel"
            DamageLeft -> "Damage Left"
            DamageRight -> "Damage Right"
            DamageCenter -> "Damage Center"
            Undefined -> "Other Photo"
        }
    }

    /**
     * Searches the twelve-entry poiAttachmentTypes list on each access; the result is not cached.
     */
    val isPOIClassification: Boolean
        get() = poiAttachmentTypes.contains(this)

    val isDamageClassification: Boolean
        get() = damageAttachmentTypes.contains(this)

    /**
     * Returns true if the attachment classification type is a vehicle classification
     */
    val isVehicleClassification: Boolean
        get() = !isPOIClassification && !isDamageClassification && this != Undefined

    /**
     * String templates and logs show the label, for example "Right QP" for RightQuarterPanel,
     * rather than the entry name.
     */
    override fun toString(): String {
        return displayLabel
    }

    companion object {
        /**
         * Retrieves the attachment classification type from the raw representation.
         */
        fun fromRawValue(value: Int?): AttachmentClassificationType? {
            // A null argument matches nothing, so the result is null, as it is for any value
            // outside 0..29; for example, 9 yields LeftQuarterPanel.
            return entries.firstOrNull { value != null && it.rawValue == value }
        }
    }
}
