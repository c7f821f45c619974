package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for a capture started from a VIN scan.
 */
object LaunchedFromVinScan : PhotosValueEvent("photo_launched_source", "vin_scan")
