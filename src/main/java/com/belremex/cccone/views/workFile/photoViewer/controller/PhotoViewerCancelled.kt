package com.belremex.cccone.views.workFile.photoViewer.controller

/**
 * A [PhotoViewerDialogResult] indicating that the Photo Viewer dialog was cancelled.
 */
object PhotoViewerCancelled : PhotoViewerDialogResult()
