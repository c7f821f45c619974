/*
 * Defines the extra key and request code for the intro screen, plus a helper that launches it for
 * a result from any activity.
 */
@file:JvmName("FastPhotoIntroActivityKt")

package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro

import android.app.Activity
import android.content.Intent

const val FAST_PHOTOS_WORK_FILE_ID = "fast_photos_work_file_id"
/**
 * Callers check for this code in onActivityResult to read the intro's OK or cancel outcome.
 */
const val REQUEST_FAST_PHOTO_INTRO = 41001

fun Activity.startFastPhotoIntroActivity(workFileId: Long) {
    val intent = Intent(this, FastPhotoIntroActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra(FAST_PHOTOS_WORK_FILE_ID, workFileId)
    startActivityForResult(intent, REQUEST_FAST_PHOTO_INTRO)
}
