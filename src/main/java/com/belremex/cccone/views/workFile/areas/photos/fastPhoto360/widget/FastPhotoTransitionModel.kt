/*
 * Carries optional left, center and right items; a null item leaves its page unrendered.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

data class FastPhotoTransitionModel(
    val leftItem: FastPhotoTransitionItemModel? = null,
    val centerItem: FastPhotoTransitionItemModel?  = null,
    val rightItem: FastPhotoTransitionItemModel?  = null
)
