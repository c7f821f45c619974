package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Plain event with no label or value.
 */
object PhotoLicensePlateExpirationChanged : PhotosEvent("license_plate_expires_entered")
