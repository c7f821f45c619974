/*
 * Contract for managing a work file's photo attachments: creating one from capture metadata,
 * adding singly or in a batch, removing, replacing by image guid and storing in the background. It
 * also has checks that gate whether more photos may be added. All but the three non-suspend
 * methods need a coroutine. replaceAttachment declares CCCException so Java callers see it as
 * checked.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.app.async.IResult
import com.belremex.cccone.domainobjects.AttachmentBatchAddHeadersResponse
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData
import com.belremex.cccone.views.workFile.photoViewer.presenter.WorkfileAttachmentRemovedResult
import com.belremex.framework.core.common.exceptions.CCCException

interface IWorkfilePhotoManager {
    suspend fun addAttachment(attachment: WorkFileAttachment): IResult<*>
    suspend fun addAttachments(attachments: Array<WorkFileAttachment>): IResult<AttachmentBatchAddHeadersResponse?>
    suspend fun createAttachmentAsync(metaData: WorkfilePhotoMetaData): WorkFileAttachment
    suspend fun removeAttachment(attachment: WorkFileAttachment): IResult<WorkfileAttachmentRemovedResult?>
    suspend fun storeAttachmentBackground(attachment: WorkFileAttachment): IResult<Unit>
    fun canAddPhoto(): Boolean
    /**
     * Unlike canAddPhoto, this check is given a count, so the decision can depend on how many
     * library photos are involved.
     */
    fun canAddPhotosFromLibrary(librarySize: Int): Boolean
    fun getPrimaryPhoto(): WorkFileAttachment?
    @Throws(CCCException::class)
    suspend fun replaceAttachment(imageGuid: String, newAttachment: WorkFileAttachment)
}
