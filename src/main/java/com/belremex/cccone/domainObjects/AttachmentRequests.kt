/*
 * Pairs a collection of work file attachments with the id of the work file they belong to.
 */
package com.belremex.cccone.domainobjects

data class AttachmentRequests(
    val workFileID: Long,
    val attachments: Collection<WorkFileAttachment>
)
