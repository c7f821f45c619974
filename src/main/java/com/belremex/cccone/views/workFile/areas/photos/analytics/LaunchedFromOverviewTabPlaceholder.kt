package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the placeholder on the overview tab.
 */
object LaunchedFromOverviewTabPlaceholder : PhotosValueEvent("photo_launched_source", "overview_tab_placeholder")
