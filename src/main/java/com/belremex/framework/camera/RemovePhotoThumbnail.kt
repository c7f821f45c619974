/*
 * Decrements the captured-photo count and removes the thumbnail with the given GUID.
 */
package com.belremex.framework.camera

internal fun CameraFragment.removePhotoThumbnail(photoGuid: String) {
    decrementPhotoCaptured()
    thumbnailList.removeThumbnail(photoGuid)
}
