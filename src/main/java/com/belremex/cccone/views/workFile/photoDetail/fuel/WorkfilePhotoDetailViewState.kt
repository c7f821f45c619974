package com.belremex.cccone.views.workFile.photoDetail.fuel

import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState
import com.belremex.cccone.views.workFile.photoDetail.views.ViewState

/**
 * Common state for photo detail pages, used to tell whether a new attachment is the photo already
 * shown.
 */
interface WorkfilePhotoDetailViewState: ViewState {
    /**[attachmentGuid] is used to track the attachment currently loaded into the photo view*/
    val attachmentGuid: String
    /**[isPrimaryPhoto] is used to track if the current photo is a primary photo.*/
    val isPrimaryPhoto: Boolean?
    /**[photoSharingState] tracks the sharing state of the photo*/
    val photoSharingState : WorkfilePhotoDetailSharingViewState
}
