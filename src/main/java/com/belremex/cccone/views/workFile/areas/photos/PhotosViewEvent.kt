package com.belremex.cccone.views.workFile.areas.photos

/**
 * Events raised by the photos view.
 */
sealed class PhotosViewEvent : ViewEvent()
