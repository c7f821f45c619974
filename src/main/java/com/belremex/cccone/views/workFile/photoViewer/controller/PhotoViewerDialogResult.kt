package com.belremex.cccone.views.workFile.photoViewer.controller

/**
 * Base class for the result of a PhotoViewer dialog
 */
sealed class PhotoViewerDialogResult
