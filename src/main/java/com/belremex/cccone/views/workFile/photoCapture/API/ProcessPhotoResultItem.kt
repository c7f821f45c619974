/*
 * Holds one compressed JPEG buffer with its bitmap's pixel size; EXIF is only ever attached to the
 * full-size item.
 */
package com.belremex.cccone.views.workFile.photoCapture.API

import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.common.objectmodel.Size

class ProcessPhotoResultItem(val imageBuffer: ByteArray, val size: Size, val exifData: ExifData? = null)
