/*
 * Lists total-loss statuses, each read and written by kotlinx.serialization under its @SerialName
 * text, so READYTOSEND appears as "ReadyToSend".
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the TotalLossStatus domain object.
 */
@Serializable
enum class TotalLossStatus {

    @SerialName("None")
    NONE,

    @SerialName("InProcess")
    INPROCESS,

    @SerialName("ReadyToSend")
    READYTOSEND,

    @SerialName("Sent")
    SENT,

    @SerialName("Received")
    RECEIVED,

    @SerialName("Printed")
    PRINTED,
}
