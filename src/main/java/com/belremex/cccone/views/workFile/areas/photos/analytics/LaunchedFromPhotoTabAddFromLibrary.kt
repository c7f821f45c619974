package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for adding from the library on the photos tab.
 */
object LaunchedFromPhotoTabAddFromLibrary : PhotosValueEvent("photo_launched_source", "photos_tab_add_from_library")
