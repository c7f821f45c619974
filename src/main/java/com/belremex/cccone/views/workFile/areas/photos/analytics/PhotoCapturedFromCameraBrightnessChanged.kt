package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * A class, not an object, so each capture builds a new instance.
 */
class PhotoCapturedFromCameraBrightnessChanged : PhotosValueEvent("photo_captured_brightness_modified")
