/*
 * Records that one photo-sharing type was switched on or off.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType

data class PhotoSharingChange(val type: PhotoSharingType, val enabled: Boolean)
