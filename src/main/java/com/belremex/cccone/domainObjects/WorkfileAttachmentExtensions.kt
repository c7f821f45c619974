/*
 * Builds WorkFileAttachment instances with default values and gives non-null accessors for an
 * attachment's classification and label. The accessors are extensions exposed as static methods to
 * Java callers.
 */
package com.belremex.cccone.domainobjects

import android.text.TextUtils
import java.util.Date

class WorkfileAttachmentExtensions {
    companion object {
        @JvmStatic
        fun create(createDateTime: Date? = null, guid: String, workfileId: Long, label: String? = null, notes: String? = null, repairPhaseName: String? = null, classificationType: AttachmentClassificationType?, isVisibleInsurance: Boolean = true, isVisibleCustomer: Boolean = false, internalAttachmentTypeCode: String? = null, isPrimary: Boolean = false) : WorkFileAttachment {
            // Arguments are passed by position, so their order must match the WorkFileAttachment
            // constructor; a null createDateTime becomes the current time.
            return WorkFileAttachment(
                createDateTime ?: Date(),
                guid,
                workfileId,
                label,
                notes,
                repairPhaseName,
                classificationType,
                isVisibleCustomer,
                isVisibleInsurance,
                internalAttachmentTypeCode,
                isPrimary
            )
        }

        @JvmStatic
        fun WorkFileAttachment.requiredClassification() : AttachmentClassificationType {
            // Falls back to Undefined so callers never handle a null classification.
            return this.classification ?: AttachmentClassificationType.Undefined
        }

        @JvmStatic
        fun WorkFileAttachment.requiredLabel() : String {
            // A null or empty label gives an empty string, so the !! runs only on a non-empty
            // label.
            return if (TextUtils.isEmpty(this.label)) "" else this.label!!
        }
    }
}
