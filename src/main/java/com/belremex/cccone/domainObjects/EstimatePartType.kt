package com.belremex.cccone.domainobjects

import java.util.Locale

/**
 * Represents the part type used within an estimate line item.
 *
 * Each value is described by a string literal of the form ID,Title,ShortTitle.
 * The class is open so further part types can be defined by extending it.
 */
open class EstimatePartType(stringLiteral: String) : EstimateDescriptionComponent(stringLiteral) {
    /**
     * AM and the other objects are singletons; compare with == or identity, since create returns
     * these same instances.
     */
    object AM : EstimatePartType("AM,Aftermarket,A/M")

    object None : EstimatePartType("NONE,None,")

    object Blank : EstimatePartType("BLANK,Blank,")

    /**
     * OEM exists as a value but create never returns it, because "oem" maps to null.
     */
    object OEM : EstimatePartType("OEM,OEM,OEM")

    object OptionalOEM : EstimatePartType("OPTOEM,Opt OEM,Opt OEM")

    object Reconditioned : EstimatePartType("RECONDITIONED,Reconditioned,Recond")

    object SubletPart : EstimatePartType("SUBLETPART,Sublet,Sublet")

    object Tire : EstimatePartType("TIRE,Tire,Tire")

    object Glass : EstimatePartType("GLASS,Glass,Glass")

    object Recycled : EstimatePartType("RECYCLED,Recycled,Recy")

    object Recored : EstimatePartType("RECORED,Recored,Recore")

    companion object {
        /**
         * Create an instance of EstimatePartType from a string value.
         * Returns one of the pre-defined values, or null if there is no match; "oem" also yields null.
         * The match is not case-sensitive.
         */
        fun create(value: String?): EstimatePartType? {
            return when (value?.lowercase(Locale.getDefault())) {
                "am" -> AM
                "optoem" -> OptionalOEM
                "reconditioned" -> Reconditioned
                "recored" -> Recored
                "recycled" -> Recycled
                "blank" -> Blank
                "none" -> None
                "tire" -> Tire
                "glass" -> Glass
                "subletpart" -> SubletPart
                "oem" -> null
                else -> null
            }
        }
    }
}
