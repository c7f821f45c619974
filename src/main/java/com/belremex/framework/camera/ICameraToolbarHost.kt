package com.belremex.framework.camera

/**
 * Implemented by the screen hosting the camera toolbar so the camera can drive the done button,
 * photo count and selfie flash controls.
 */
interface ICameraToolbarHost {

    /**
     * Fired to enable or disable the done button
     * @param isEnabled set true to enable done button
     */
    fun setDoneButtonEnabled(isEnabled: Boolean)

    /**
     * Fired to make done button visible
     * @param isVisible boolean to set whether to show or hide done button
     */
    fun setDoneButtonVisible(isVisible: Boolean)

    /**
     * Fired to change the photo count text
     * @param text String to replace the photo count label with
     */
    fun setPhotoCountText(text: String)

    /**
     * Fired to set the photo count label visible
     * @param isVisible boolean to set whether to show or hide photo count label
     */
    fun setPhotoCountLabelVisible(isVisible: Boolean)

    /**
     * Fired to set the selfie flash button visible
     * @param isVisible boolean to set whether to show or hide selfie flash button
     */
    fun setSelfieFlashVisible(isVisible: Boolean)
}
