package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 💵 **Pay Status** - Whether a punch should be paid or not.
 */
@Serializable
enum class PayStatus {
    /**
     * SerialName pins the JSON value, so renaming these constants keeps the wire format.
     */
    @SerialName("Paid")
    Paid,

    @SerialName("Unpaid")
    Unpaid,
}
