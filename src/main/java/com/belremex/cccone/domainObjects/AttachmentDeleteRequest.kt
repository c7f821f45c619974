/*
 * Identifies an attachment to delete by guid, and can optionally carry its primary attachment id.
 */
package com.belremex.cccone.domainobjects

data class AttachmentDeleteRequest(
    val guid: String,
    val primaryAttachmentId: String? = null
)
