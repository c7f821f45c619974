package com.belremex.cccone.rfmobilex.workfilecommon.domainObjects

/**
 * An empty list makes every field optional.
 */
class MandatoryFields(
    val fields: List<MandatoryField>
) {
    /**
     * Resolves true if the received field is mandatory
     */
    fun isMandatory(field: MandatoryField): Boolean {
        return fields.contains(field)
    }
}
