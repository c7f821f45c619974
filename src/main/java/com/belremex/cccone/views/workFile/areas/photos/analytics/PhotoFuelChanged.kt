package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * A plain PhotosEvent, so it carries no value.
 */
object PhotoFuelChanged : PhotosEvent("fuel_gauge_entered")
