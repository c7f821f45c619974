package com.belremex.framework.camera.core.camera2

import android.media.MediaActionSound

const val MAX_PREVIEW_WIDTH = 1920
const val MAX_PREVIEW_HEIGHT = 1080
/**
 * Loaded once at class load so the shutter click can play without delay on capture.
 */
private val shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
