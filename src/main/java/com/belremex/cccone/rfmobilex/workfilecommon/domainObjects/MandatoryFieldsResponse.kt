/*
 * Holds the field-name lists needed for lock and valuation, and turns the valuation names into
 * MandatoryFields on demand.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class MandatoryFieldsResponse(
    val fieldsRequiredForLock: List<String> = emptyList(),
    val fieldsRequiredForValuation: List<String> = emptyList()
) {
    val valuationMandatoryFields: MandatoryFields
        get() {
            // Rebuilt on every read: names that fromString maps to null are skipped, then
            // duplicates are removed.
            val mandatoryFields = fieldsRequiredForValuation
                .mapNotNull { MandatoryField.fromString(it) }
                .distinct()

            return MandatoryFields(mandatoryFields)
        }
}
