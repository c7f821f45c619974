/*
 * Singleton event built only from the name "fast_photo_wizard_exit_incomplete".
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

object FastPhotoExitIncomplete : FastPhotoValueEvent("fast_photo_wizard_exit_incomplete")
