package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Plain event with no label or value.
 */
object PhotoLicenseStateChanged : PhotosEvent("license_state_changed")
