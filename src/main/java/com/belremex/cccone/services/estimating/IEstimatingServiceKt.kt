/*
 * User-facing error message texts shared by the estimating services.
 */
package com.belremex.cccone.services.estimating

const val UNABLE_TO_SAVE_OPTIONS_MESSAGE = "Unable to save vehicle options"

const val UNABLE_TO_SAVE_WORKFILE_MESSAGE = "Failed to update workfile"
