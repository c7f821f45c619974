package com.belremex.framework.camera.core

/**
 * Shared user-facing text for generic camera failures.
 */
const val GENERAL_CAMERA_ERROR_TITLE = "Unable to capture photo."

const val GENERAL_CAMERA_ERROR_MESSAGE = "A camera error has occurred.  Please try again."
