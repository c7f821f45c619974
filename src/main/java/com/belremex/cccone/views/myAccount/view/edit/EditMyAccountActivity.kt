package com.belremex.cccone.views.myAccount.view.edit

/**
 * Request code for launching the edit screen; results come back as the saved or cancel codes
 * below.
 */
const val EDIT_ACCOUNT_REQUEST_CODE = 7373
const val EDIT_ACCOUNT_SAVED_RESULT = 74
const val EDIT_ACCOUNT_CANCEL_RESULT = 75
/**
 * Intent extra key for the display name.
 */
const val EXTRA_DISPLAY_NAME = "EXTRA_DISPLAY_NAME"
