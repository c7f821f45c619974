package com.belremex.cccone.views.workFile.areas.photos

/**
 * An event to add photo(s) to the workfile from the library
 *
 * @param scrollToBottom True if after adding photos we should scroll to the bottom of the photos gallery page
 */
data class AddPhotosFromLibrary(
        val scrollToBottom: Boolean = true
) : PhotosViewEvent()
