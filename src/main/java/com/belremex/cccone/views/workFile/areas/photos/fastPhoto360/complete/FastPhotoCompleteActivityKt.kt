package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete

import android.content.Context
import android.content.Intent

// ***********************************************
//                  EXTRAS
// ***********************************************
/**
 * How long all of the photos took in seconds?.
 *
 * Use with [Intent.getIntExtra]
 */
const val FAST_PHOTOS_TIME_SECONDS = "fast_photos_time_seconds"

/**
 * How many photos were taken?.
 *
 * Use with [Intent.getIntExtra]
 */
const val FAST_PHOTOS_COUNT = "fast_photos_count"

// ***********************************************
//               ACTIVITY LAUNCHER
// ***********************************************

fun Context.startFastPhotoCompleteActivity(photosTime: Int, photosCount: Int, workFileId: Long) {
    Intent(this, FastPhotoCompleteActivity::class.java).apply {
        // With SINGLE_TOP, a launch while this screen is already on top reuses it rather than
        // stacking a second copy.
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra(FAST_PHOTOS_TIME_SECONDS, photosTime)
        putExtra(FAST_PHOTOS_COUNT, photosCount)
        // This key has no named constant and must match the literal read in
        // FastPhotoCompleteActivity.onCreate.
        putExtra("fast_photos_work_file_id", workFileId)
    }.also {
        startActivity(it)
    }
}
