/*
 * Three states a photo placeholder can take: not required, available or missing.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.missingPhotos

enum class PhotoPlaceHolderType {
    NotRequired, Available, Missing
}
