package com.belremex.cccone.services.applicationMigration.steps

import com.belremex.cccone.domainobjects.WorkFileAttachment

/**
 * Defines a method for converting a WorkFileAttachment to the real version of the real WorkFileAttachment.
 */
interface IWorkfileAttachmentConvertible {
    /**
     * May return null when no current attachment can be built.
     */
    fun toRealWorkfileAttachment(): WorkFileAttachment?
}
