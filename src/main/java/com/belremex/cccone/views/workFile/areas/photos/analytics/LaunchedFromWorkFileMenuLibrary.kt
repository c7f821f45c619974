package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the library entry in the work file header menu.
 */
object LaunchedFromWorkFileMenuLibrary : PhotosValueEvent("photo_launched_source", "workfile_header_menu_library")
