/*
 * Builds a new WorkFileAttachment from every field of the receiver, including the original
 * visibility and tag values; referenced objects such as createDateTime are shared, not duplicated.
 */
package com.belremex.cccone.domainobjects

fun WorkFileAttachment.copy() : WorkFileAttachment {
    return WorkFileAttachment(
        this.createDateTime,
        this.guid,
        this.workFileID,
        this.label,
        this.notes,
        this.repairPhaseName,
        this.classification,
        this.isVisibleCustomer,
        this.isVisibleInsurance,
        this.internalAttachmentTypeCode,
        this.isPrimary,
        this.originalIsVisibleCustomer,
        this.originalTagType
    )
}
