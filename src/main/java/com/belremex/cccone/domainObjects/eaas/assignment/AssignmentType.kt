/*
 * Lists assignment kinds. Each is serialized under its SerialName text and carries an integer raw
 * value from 1 to 3.
 */
package com.belremex.cccone.domainObjects.eaas.assignment

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssignmentType(override val rawValue: Int): RawRepresentable<Int> {
    @SerialName("None")
    NONE(1),
    @SerialName("Internal")
    INTERNAL(2),
    @SerialName("External")
    EXTERNAL(3);

    companion object {
        /**
         * Returns null when no entry has the given raw value, for example 0 or 4.
         */
        fun fromRawValue(value: Int) = entries.find { it.rawValue == value }
    }
}
