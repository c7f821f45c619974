/*
 * Supplies a PhotoPicker through composition, and reading it without a provider throws.
 */
package com.belremex.cccone.app.ui.compose.compositionLocal

import androidx.compose.runtime.compositionLocalOf
import com.belremex.cccone.app.photoCapture.PhotoPicker

val LocalPhotoPicker = compositionLocalOf<PhotoPicker> {
    error("No PhotoPicker provided")
}
