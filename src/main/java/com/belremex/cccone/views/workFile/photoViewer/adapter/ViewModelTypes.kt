/*
 * Integer view-type codes that the photo viewer adapter returns from getItemViewType and that the
 * template selector maps to layouts.
 */
package com.belremex.cccone.views.workFile.photoViewer.adapter

class ViewModelTypes {
    companion object {
        const val WorkfilePhotoDetailViewModel = 0
        const val WorkfileOdometerDetailViewModel = 1
        const val WorkfileFuelDetailViewModel = 2
        const val WorkfileLicensePlatePhotoDetailViewModel = 3
        const val WorkfileLabelPhotoDetailViewModel = 4
    }
}
