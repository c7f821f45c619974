/*
 * Wraps one PhotoPlaceHolderType in a data class, so equality compares that type.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.missingPhotos

data class PhotoPlaceHolderModel(
    val type: PhotoPlaceHolderType
)
