/*
 * Names the channels for a contact's communication preference. Serialization uses the SerialName
 * text, while rawValue gives 1 to 3 in declaration order.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommPreferenceType(override val rawValue: Int) : RawRepresentable<Int> {
    @SerialName("Text")
    TEXT(1),

    @SerialName("Email")
    EMAIL(2),

    @SerialName("Call")
    CALL(3);
}
