package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the placeholder on the photos tab.
 */
object LaunchedFromPhotoTabPlaceholder : PhotosValueEvent("photo_launched_source", "photos_tab_placeholder")
