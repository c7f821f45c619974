/*
 * Sealed, so implementations must live in this package and module; each supplies a title string.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

sealed interface PhotoSharingViewType {
    val title: String
}
