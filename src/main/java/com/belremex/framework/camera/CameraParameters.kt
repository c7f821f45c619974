package com.belremex.framework.camera

/**
 * Holds the parameter string that is saved and restored through CameraParameterCache.
 */
class CameraParameters (
    /** Camera parameters to be used when reopening the camera **/
    val cameraParams: String)
