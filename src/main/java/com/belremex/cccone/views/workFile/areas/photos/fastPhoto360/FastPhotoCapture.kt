/*
 * Event named "fast_photo_wizard_photo_capture" that carries the placeholder label's
 * analyticsLabel.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel

class FastPhotoCapture(label: PlaceholderLabel) : FastPhotoValueEvent("fast_photo_wizard_photo_capture", label.analyticsLabel)
