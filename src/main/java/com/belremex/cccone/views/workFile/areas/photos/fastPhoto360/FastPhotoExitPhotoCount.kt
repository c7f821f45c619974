/*
 * Analytics event reporting photos taken, as label "count_N" and numeric value.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

class FastPhotoExitPhotoCount(photosTaken: Int) : FastPhotoValueEvent("fast_photo_wizard_exit_photo_count", "count_$photosTaken", photosTaken.toLong())
