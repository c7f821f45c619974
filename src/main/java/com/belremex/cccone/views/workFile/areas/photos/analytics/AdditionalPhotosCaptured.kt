package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label and value carry the same count, e.g. 3 photos gives label "count_3" and value 3.
 */
class AdditionalPhotosCaptured(photosTaken: Int) : PhotosValueEvent(
    action = "additional_photo_captured_count",
    label = "count_$photosTaken",
    value = photosTaken.toLong(),
)
