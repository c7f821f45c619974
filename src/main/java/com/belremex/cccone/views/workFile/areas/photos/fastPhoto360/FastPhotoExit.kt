/*
 * Singleton event built from the name "fast_photo_wizard_exit" alone.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

object FastPhotoExit : FastPhotoValueEvent("fast_photo_wizard_exit")
