/*
 * Enumerates vehicle photo or attachment classifications with stable integer ids, and maps each
 * one to a readable label and back again. The id comes from the constructor value. displayLabel is
 * built lazily from a when that covers every constant. toString returns that label, so string
 * conversion gives the label rather than the constant name. getClassificationTypeByLabel is the
 * inverse of displayLabel, and Undefined is the fallback in both directions; isNullOrUndefinedType
 * treats Undefined the same as null.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

import kotlin.jvm.JvmStatic

enum class AttachmentClassificationType(private val enumVal: Int) : Identifiable<Int> {

    Undefined(0),
    RightFront(1),
    RightFender(2),
    RightSide(3),
    RightQuarterPanel(4),
    RightRear(5),
    LeftFront(6),
    LeftFender(7),
    LeftSide(8),
    LeftQuarterPanel(9),
    LeftRear(10),
    Front(11),
    Rear(12),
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
     * Computed once per constant on first access. Because the when has no else, adding a constant
     * without a label here stops the build. Undefined's label is an empty string.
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
            DamageRight -> "Damage Right"
            DamageLeft -> "Damage Left"
            DamageCenter -> "Damage Center"
            Undefined -> ""
        }
    }

    override val id: Int
        get() = enumVal

    /**
     * Returning the label means string templates and string concatenation show, for example,
     * "Right QP" for RightQuarterPanel instead of its name.
     */
    override fun toString(): String {
        return displayLabel
    }

    companion object {

        /**
         * Lets callers treat a missing classification and Undefined as the same case; it is marked
         * static so Java code can call it on the class.
         */
        @JvmStatic
        fun isNullOrUndefinedType(type: AttachmentClassificationType?): Boolean {
            return type == null || type == Undefined
        }

        @JvmStatic
        fun getClassificationTypeByLabel(label: String): AttachmentClassificationType {
            // The match is exact and case-sensitive against the labels from displayLabel, so
            // RightQuarterPanel.displayLabel gives back RightQuarterPanel, while "right qp" gives
            // Undefined. Every constant round-trips this way: Undefined's label is not listed, but
            // it falls through to else and still returns Undefined.
            return when (label) {
                "Right Front" -> RightFront
                "Right Fender" -> RightFender
                "Right Side" -> RightSide
                "Right QP" -> RightQuarterPanel
                "Right Rear" -> RightRear
                "Left Front" -> LeftFront
                "Left Fender" -> LeftFender
                "Left Side" -> LeftSide
                "Left QP" -> LeftQuarterPanel
                "Left Rear" -> LeftRear
                "Front" -> Front
                "Rear" -> Rear
                "VIN Number" -> VinNumber
                "Dash Plate" -> DashPlate
                "License Plate" -> LicensePlate
                "Name Plate" -> NamePlate
                "Odometer" -> Odometer
                "Oil Change Sticker" -> OilChangeSticker
                "Headrests" -> HeadRests
                "Exterior" -> Exterior
                "Interior" -> Interior
                "Walk Around" -> WalkAround
                "Primary" -> Primary
                "Secondary" -> Secondary
                "Rollover" -> Rollover
                "Fuel" -> Fuel
                "Damage Right" -> DamageRight
                "Damage Left" -> DamageLeft
                "Damage Center" -> DamageCenter

                else -> Undefined
            }
        }

    }

}
