package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the camera entry in the work file header menu.
 */
object LaunchedFromWorkFileMenuCamera : PhotosValueEvent("photo_launched_source", "workfile_header_menu_camera")
