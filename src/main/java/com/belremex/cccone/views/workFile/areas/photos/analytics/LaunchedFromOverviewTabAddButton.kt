package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for the add button on the overview tab.
 */
object LaunchedFromOverviewTabAddButton : PhotosValueEvent("photo_launched_source", "overview_tab_add_button")
