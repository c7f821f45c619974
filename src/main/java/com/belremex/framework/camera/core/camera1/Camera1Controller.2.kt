package com.belremex.framework.camera.core.camera1

import com.belremex.framework.camera.core.IBlockingCamera
import kotlinx.coroutines.CoroutineScope

private const val BEGIN_AUTO_FOCUS_DELAY_MS: Long = 350
private const val RESUME_CONTINUOUS_AUTO_FOCUS_DELAY_MS: Long = 5000
private const val LOG_CATEGORY = "CAMERA"

private const val WIDE_ANGLE_CAMERA_ID_KEY = "WIDE_ANGLE_CAMERA_ID"

/**
 * The cast throws ClassCastException if the implementation is not also a CoroutineScope.
 */
internal fun IBlockingCamera.asCoroutineScope() = this as CoroutineScope
