/*
 * Immutable snapshot of the label photo detail screen: the label, whether it can be edited, and
 * the shared sharing, guid and primary fields that the view model replaces through copy.
 */
package com.belremex.cccone.views.workFile.photoDetail.label

import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState

data class WorkfileLabelPhotoDetailViewState(
    val label: String?,
    val isEditable: Boolean,
    override val photoSharingState: WorkfilePhotoDetailSharingViewState,
    override val attachmentGuid: String,
    override val isPrimaryPhoto: Boolean?
) :
    WorkfilePhotoDetailViewState
