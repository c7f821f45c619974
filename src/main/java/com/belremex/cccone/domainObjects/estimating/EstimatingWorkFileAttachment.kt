/*
 * Holds one attachment record of an estimating work file as immutable values: flags for photo,
 * thumbnail, editing and sending, optional identifiers and text, a size in KB and a display index.
 * Its one computed property tells whether the file extension marks a PDF.
 */
package com.belremex.cccone.domainobjects.estimating

import com.belremex.framework.core.android.tools.equalsIgnoreCase

data class EstimatingWorkFileAttachment(
    val sendToInsurance: Boolean,
    val guid: String,
    val isPhoto: Boolean,
    val hasThumbnail: Boolean,
    val originalFileName: String?,
    val internalAttachmentTypeCode: String?,
    val extension: String?,
    val invoiceID: String?,
    val creditMemoID: String?,
	val customerPaymentID: String?,
    val isThumbnailFound: Boolean,
    val description: String?,
    val notes: String?,
    val isPrimary: Boolean,
    val estimateVersion: String?,
    val classification: String?,
    val attachmentSizeKB: Int,
    val createDate: String?,
    val isEditable: Boolean,
    val isDeletable: Boolean,
    val isPublicval: Boolean,
    val isSentExternallyval: Boolean,
    val repairPhaseName: String?,
    val displayIndex: Int,
    val imageIsLoaded: Boolean,
    val isExternalSendNecessary: Boolean,
    val hasSignature: Boolean?
) {
    /**
     * Computed on each read: a null extension makes the safe call yield null, which the == true
     * comparison turns into false; otherwise the result is what equalsIgnoreCase gives against
     * "pdf".
     */
    val isPdfDocument: Boolean
        get() = extension?.equalsIgnoreCase("pdf") == true
}
