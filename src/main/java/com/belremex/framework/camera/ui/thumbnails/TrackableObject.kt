package com.belremex.framework.camera.ui.thumbnails

/**
 * Describes a trackable object for use by classes that handle state
 */
class TrackableObject<T>(val guid: String, val item: T)
