package com.belremex.framework.camera

/**
 * Window brightness used while the camera is showing, on a 0 to 1 scale.
 */
const val CAMERA_SCREEN_BRIGHTNESS = 0.7F
const val MIN_JPEG_QUALITY = 60
const val MAX_JPEG_QUALITY = 100
/**
 * 15 * 1024 = 15360 bytes.
 */
const val MAX_BYTES_THUMBNAIL = 15 * 1024 // 15 KB
const val MAX_PHOTO_HEIGHT = 600
const val MAX_PHOTO_WIDTH = 800
const val THUMBNAIL_MAX_HEIGHT = 150
const val THUMBNAIL_MAX_WIDTH = 150
