package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel

// Error Messages
const val DISPLAY_PHOTO_ERROR_MESSAGE = "Failed to display the Fast Photo image"
