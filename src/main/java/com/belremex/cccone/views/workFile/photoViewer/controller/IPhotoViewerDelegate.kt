package com.belremex.cccone.views.workFile.photoViewer.controller

/**
 * Receives the viewer result when no suspended launch call is waiting for it.
 */
interface IPhotoViewerDelegate {

    /**
     * Workfile Photo Viewer is Finished.
     */
    fun onPhotoViewerDismissed(result: PhotoViewerDialogResult)
}
