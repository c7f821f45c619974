package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * The error message becomes the event label as given.
 */
data class ErrorUnableToAddPhoto(val errorMessage: String) :
    ErrorPhotoEvent("failed_to_add_photo_event", errorMessage)
