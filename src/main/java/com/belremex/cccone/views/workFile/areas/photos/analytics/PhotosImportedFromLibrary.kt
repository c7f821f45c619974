package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label and value match, e.g. 5 imports gives "count_5" and value 5.
 */
class PhotosImportedFromLibrary(photosImported: Int) : PhotosValueEvent(
    "photo_imported_from_library_count",
    "count_$photosImported",
    photosImported.toLong(),
)
