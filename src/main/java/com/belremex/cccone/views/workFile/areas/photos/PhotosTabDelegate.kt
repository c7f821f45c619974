package com.belremex.cccone.views.workFile.areas.photos

/**
 * Implemented by the screen hosting the photos tab to handle the add-photo action.
 */
interface PhotosTabDelegate {
     /**
      * Called when the add photo button is clicked
      */
     fun onAddPhotoClicked()
}
