package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Plain event with no label or value.
 */
object PhotoLicensePlateChanged : PhotosEvent("license_plate_entered")
