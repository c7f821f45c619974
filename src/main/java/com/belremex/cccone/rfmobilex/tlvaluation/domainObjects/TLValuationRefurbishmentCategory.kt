/*
 * Maps each refurbishment category to a short raw code and a readable description. Lookups compare
 * either field without regard to case, and printing a category gives its description.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class TLValuationRefurbishmentCategory(override val rawValue: String, val description: String): RawRepresentable<String> {
    RebuiltTransmission("MT", "Rebuilt Transmission"),
    RebuiltEngine("ME", "Rebuilt Engine"),
    NewTires("T", "New Tires"),
    NewPaint("P", "New Paint"),
    ReconditionedInterior("I", "Reconditioned Interior"),
    MaintenanceItems("MM", "Maintenance Items"),
    SpecialWheels("WH", "Special Wheels"),
    CamperShell("CM", "Camper Shell"),
    CarpetKit("CR", "Carpet Kit"),
    GrillGuard("GR", "Grill Guard"),
    SuspensionLift("SU", "Suspension Lift"),
    AfterFactoryOption1("A1", "After Factory Option 1"),
    AfterFactoryOption2("A2", "After Factory Option 2"),
    AfterFactoryOption3("A3", "After Factory Option 3"),
    AfterFactoryOption4("A4", "After Factory Option 4"),
    AfterFactoryOption5("A5", "After Factory Option 5"),
    AfterFactoryOption6("A6", "After Factory Option 6"),
    RestoredVehicle("RV", "Restored Vehicle");

    /**
     * The description is returned, not the constant name, so RebuiltEngine prints as "Rebuilt
     * Engine".
     */
    override fun toString(): String = description

    companion object {
        /**
         * Takes the first entry whose code matches regardless of case, so "mt" and "MT" both give
         * RebuiltTransmission; a null or unknown code gives null.
         */
        fun fromRawValue(value: String?): TLValuationRefurbishmentCategory? {
            return entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) }
        }

        /**
         * Matches the full description regardless of case, so "new tires" gives NewTires; any
         * other text or null gives null.
         */
        fun fromDescription(value: String?): TLValuationRefurbishmentCategory? {
            return entries.firstOrNull { it.description.equals(value, ignoreCase = true) }
        }
    }
}
