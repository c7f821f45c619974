package com.belremex.cccone.views.workFile.areas.photos

/**
 * An event to launch the 360 fast photo camera
 *
 * @param showIntro If the intro screen should be shown before launching 360 fast photo
 */
data class Launch360FastPhoto(
        val showIntro: Boolean = false
) : PhotosViewEvent()
