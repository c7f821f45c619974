@file:JvmName("ZoomControlKt")

package com.belremex.framework.camera.ui

// When the 'level' is set to a 10,000, it is considered 1 whole rotation of the Drawable
const val ROTATED_DRAWABLE_MAX_LEVEL = 10000
