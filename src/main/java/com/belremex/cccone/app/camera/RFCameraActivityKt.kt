/*
 * String keys for the RF camera's activity result and launch extras.
 */
package com.belremex.cccone.app.camera

const val RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT = "rf_camera_photo_guids_result_json"
const val EXTRA_USE_FRONT_CAMERA = "USE_FRONT_CAMERA"
const val EXTRA_MAX_PHOTOS = "MAX_PHOTOS"
