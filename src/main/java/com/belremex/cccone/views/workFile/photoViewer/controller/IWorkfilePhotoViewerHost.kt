/*
 * Lets photo viewer code show the license plate state bottom sheet for a given view model and view
 * state, and close the viewer.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller

import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState

interface IWorkfilePhotoViewerHost {

    fun showLicenseStateBottomSheet(
        vm: WorkfileLicensePlatePhotoDetailViewModel,
        vs: WorkfileLicensePlatePhotoDetailViewState
    )

    fun dismissViewer()
}
