package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * The label keeps one decimal, e.g. 2.0 gives "zoom_level_2.0x".
 */
class PhotoCapturedFromCameraZoom(zoomLevel: Double) :
    PhotosValueEvent(action = "photo_captured_zoomed", label = zoomLevel.toZoomLevelLabel())
