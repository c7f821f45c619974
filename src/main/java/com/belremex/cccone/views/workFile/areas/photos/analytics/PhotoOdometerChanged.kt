package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Plain event with no label or value.
 */
object PhotoOdometerChanged : PhotosEvent("odometer_entered")
