/*
 * Groups a work file, the attachment removed from it, and an optional primary attachment that
 * defaults to null.
 */
package com.belremex.cccone.views.workFile.photoViewer.presenter

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.models.WorkFileModel

class WorkfileAttachmentRemovedResult(
    val workfile: WorkFileModel,
    val removedAttachment: WorkFileAttachment,
    val primaryAttachment: WorkFileAttachment? = null
)
