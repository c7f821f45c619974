/*
 * Parcelable color string and its input source, passed back as an activity result.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorPickerResult(val color: String, val source: ColorInputSource): Parcelable
