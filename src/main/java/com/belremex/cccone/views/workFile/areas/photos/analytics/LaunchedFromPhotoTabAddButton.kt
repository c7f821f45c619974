package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the add button on the photos tab.
 */
object LaunchedFromPhotoTabAddButton : PhotosValueEvent("photo_launched_source", "photos_tab_add_button")
