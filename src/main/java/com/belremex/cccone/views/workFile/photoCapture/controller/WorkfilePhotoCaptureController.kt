package com.belremex.cccone.views.workFile.photoCapture.controller

/**
 * Request codes for camera and gallery results; each must stay distinct so results can be routed
 * back correctly.
 */
const val REQUEST_IMAGE_CAPTURE = 3001
const val REQUEST_IMAGE_GALLERY = 3002
/**
 * Key under which the capture session is stored in saved instance state.
 */
const val PHOTO_CAPTURE_SESSION_SAVED_STATE_KEY = "photoCaptureController.photoCaptureSession"
const val MAXIMUM_PHOTOS_REACHED_MESSAGE = "Maximum photo limit reached. Delete existing photo to capture a new one."
const val UNABLE_TO_ADD_PHOTO_TITLE = "Unable to Add Photo"
const val IMPORT_PHOTO_ERROR_MESSAGE = "Failed to import one or more photos."
const val IMPORT_PHOTO_OFFLINE_ERROR_MESSAGE = "Unable to import from library while offline. Please connect to the internet and try again."
