package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the placeholder on the vehicle tab.
 */
object LaunchedFromVehicleTabPlaceholder : PhotosValueEvent("photo_launched_source", "vehicle_tab_placeholder")
