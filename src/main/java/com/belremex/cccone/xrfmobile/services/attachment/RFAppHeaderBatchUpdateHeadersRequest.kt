/*
 * Serializable request body pairing an optional work file ID with attachment headers, written
 * under the JSON keys WorkFileID and Attachments.
 */
package com.belremex.cccone.xrfmobile.services.attachment

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RFAppHeaderBatchUpdateHeadersRequest (
    @SerialName("WorkFileID")
    val workFileID: Long? = null,

    @SerialName("Attachments")
    val attachments: List<AttachmentHeader>
)
