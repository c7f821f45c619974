/*
 * Singleton event built from the name "fast_photo_wizard_enter" alone.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

object FastPhotoEnter : FastPhotoValueEvent("fast_photo_wizard_enter")
