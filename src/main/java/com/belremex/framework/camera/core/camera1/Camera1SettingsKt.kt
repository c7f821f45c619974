/*
 * Fallback settings reporting no flash, focus, zoom or wide-angle support, a zoom level of 1, no
 * preview or picture sizes and a zero exposure range.
 */
@file:JvmName("Camera1SettingsKt")

package com.belremex.framework.camera.core.camera1

import com.belremex.framework.camera.core.ExposureSettings

val DefaultCamera1Settings = Camera1Settings(
    hasFlashControl = false,
    hasAFAreasSupport = false,
    hasAFMeteringSupport = false,
    maxZoomLevel = 1f,
    minFocusDistance = 1f,
    aeModes = null,
    afModes = null,
    hasAutoFocus = false,
    hasZooom = false,
    wideAngleCameraId = null,
    supportedPreviewSizes = listOf(),
    supportedPictureSizes = listOf(),
    exposureSettings = ExposureSettings(0,0,0f)
)
