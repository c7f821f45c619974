/*
 * User-facing strings for work-file failures. They include messages explaining why a work file
 * cannot be opened or edited, titles for launch and Fast ID failures, and a no-connection notice.
 */
package com.belremex.cccone.services.workfile

const val WORKFILE_CLOSED_ERROR_MESSAGE = "The workfile is closed and no longer available."
const val APPOINTMENT_WORKFILE_ERROR_MESSAGE = "Use CCC ONE Desktop to open this workfile."
const val WORKFILE_LOCATION_ERROR_MESSAGE = "The workfile is not available at this location."
const val NoInternetErrorMessage = "No internet connection"
const val FAST_ID_WORKFILE_GENERAL_ERROR_MESSAGE = "Please open the workfile manually."
const val WORKFILE_LAUNCH_ERROR_TITLE = "Unable to Open Workfile"
const val FAST_ID_WORKFILE_GENERAL_ERROR_TITLE = "Unable to Fast ID Workfile"
const val WORKFILE_CENTRAL_REVIEW_ACTION_REQUIRED_MESSAGE = "Workfile has a pending change request and cannot be edited."
