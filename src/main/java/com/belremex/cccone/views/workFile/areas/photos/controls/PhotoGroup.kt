/*
 * Splits a flat list of photo thumbnails into rows of up to three. The first slot is always
 * filled, and count reports how many slots are filled.
 */
package com.belremex.cccone.views.workFile.areas.photos.controls

import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel

data class PhotoGroup(
    val first: PhotoThumbnailViewModel,
    val second: PhotoThumbnailViewModel?,
    val third: PhotoThumbnailViewModel?
) {
    val secondAvailable: Boolean = second != null
    val thirdAvailable: Boolean = third != null
    val count = when {
        secondAvailable && thirdAvailable -> 3
        secondAvailable -> 2
        else -> 1
    }

    companion object {

        /**
         * Seven thumbnails give chunks of 3, 3 and 1, so the result holds two full groups and then
         * a group with only first set. An empty list gives an empty result.
         */
        fun group(list: List<PhotoThumbnailViewModel>): List<PhotoGroup> {
            return list
                .chunked(3)
                .map {
                    when {
                        it.size == 3 -> PhotoGroup(it[0], it[1], it[2])
                        it.size == 2 -> PhotoGroup(it[0], it[1], null)
                        it.size == 1 -> PhotoGroup(it[0], null, null)
                        else -> throw RuntimeException("List.chunked(3) sublist.size=${it.size}")
                    }
                }
        }
    }
}
