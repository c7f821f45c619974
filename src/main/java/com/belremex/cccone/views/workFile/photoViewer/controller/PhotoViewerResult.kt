package com.belremex.cccone.views.workFile.photoViewer.controller

import com.belremex.cccone.domainobjects.WorkFile

/**
 * A [PhotoViewerDialogResult] carrying the Workfile after the Photo Viewer finished.
 */
data class PhotoViewerResult(val workfile: WorkFile) : PhotoViewerDialogResult()
