/*
 * Performs the same conversion as the older attachment form. toRealWorkfileAttachment copies the
 * declared fields except metadata, plus the inherited guid, primary, visibility and dirty flags,
 * onto a newly built domain WorkFileAttachment. Every declared property here has a private setter,
 * so outside code can read them but not assign them. Nothing in this class assigns them either, so
 * they keep their defaults unless their fields are written directly.
 */
package com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v20b1

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.AttachmentHeaderTagType
import com.belremex.cccone.services.applicationMigration.steps.IWorkfileAttachmentConvertible

/**
 * Silences unused-declaration warnings for this class.
 */
@Suppress("unused")
internal class WorkFileAttachment(workFileID: Long) : com.belremex.cccone.domainobjects.WorkFileAttachment(workFileID),
        IWorkfileAttachmentConvertible {

    var tagType: AttachmentHeaderTagType? = null
        private set
    var repairPhaseName: String? = null
        private set
    var label: String? = null
        private set

    var metadata: String? = null
        private set

    var workFileID: Long? = null
        private set

    var classification: AttachmentClassificationType? = null
        private set

    var isSentExternally: Boolean = false
        private set

    var internalAttachmentTypeCode: String? = null
        private set

    companion object {
        /**
         * This value is pinned for Java serialization, and a different value makes streams written
         * with this one unreadable.
         */
        private const val serialVersionUID = 7460627509560630399L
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
        real.isDirty = isDirty
        real.isImageBufferDirty = isImageBufferDirty
        return real
    }
}
