/*
 * Carries the attachment fields of an older serialized form and turns them into a current domain
 * WorkFileAttachment. toRealWorkfileAttachment builds a fresh domain object and copies the fields
 * over, so the result is a separate instance. Of the fields declared here, metadata is the only
 * one it does not copy.
 */
package com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v19b18

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.AttachmentHeaderTagType
import com.belremex.cccone.services.applicationMigration.steps.IWorkfileAttachmentConvertible

internal class WorkFileAttachment(workFileID: Long) : com.belremex.cccone.domainobjects.WorkFileAttachment(workFileID),
        IWorkfileAttachmentConvertible {

    var tagType: AttachmentHeaderTagType? = null
    var repairPhaseName: String? = null
    var label: String? = null

    var metadata: String? = null

    var workFileID: Long? = null

    var classification: AttachmentClassificationType? = null

    var isSentExternally: Boolean = false

    var internalAttachmentTypeCode: String? = null

    companion object {
        /**
         * Java serialization compares this value with the one stored in a stream, and changing it
         * makes older streams fail to deserialize.
         */
        private const val serialVersionUID = 2290381148178792244L
    }

    override fun toRealWorkfileAttachment(): com.belremex.cccone.domainobjects.WorkFileAttachment {
        val real = com.belremex.cccone.domainobjects.WorkFileAttachment(this.workFileID)
        real.tagType = this.tagType
        real.repairPhaseName = this.repairPhaseName
        real.label = this.label
        real.classification = this.classification

        real.isPrimary = isPrimary
        real.isSentExternally = this.isSentExternally

        real.setIsVisibleCustomer(isVisibleCustomer())
        real.setIsVisibleInsurance(isVisibleInsurance())

        real.internalAttachmentTypeCode = this.internalAttachmentTypeCode

        real.guid = this.guid
        // Copying both dirty flags keeps whatever pending-change state this instance had.
        real.isDirty = isDirty
        real.isImageBufferDirty = isImageBufferDirty
        return real
    }
}
