/*
 * Holds the single string id of a primary attachment, returned from a batch header add.
 */
package com.belremex.cccone.domainobjects

data class AttachmentBatchAddHeadersResponse(val primaryAttachmentId: String)
