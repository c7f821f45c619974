package com.belremex.cccone.views.workFile.photoCapture.controller

/**
 * Intent extra key for the capture context passed into the camera activity.
 */
internal const val EXTRA_PHOTO_CAPTURE_CONTEXT: String = "photoCaptureContext"
const val WORKFILE_CAMERA_ACTIVITY_RESULT: String = "workfile_camera_attachments_result_json"
const val WORKFILE_CAMERA_NEW_PHOTOS_CAPTURED_QUANTITY: String = "workfile_camera_new_photos_captured_quantity"
/**
 * Saved instance state key for the photos captured so far, kept across recreation.
 */
const val SAVED_STATE_PHOTOS_CAPTURED: String = "workfile_camera_photos_captured"
