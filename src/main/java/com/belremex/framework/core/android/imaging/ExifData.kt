package com.belremex.framework.core.android.imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.belremex.framework.core.common.exceptions.CCCException
import java.util.HashMap

/**
 * This class is used to keep a reference of all Exif tags collected from an EXIF file.
 */
class ExifData(val attributes: Array<HashMap<String, CCCExifInterface.ExifAttribute>>) {
    /**
     * Holds the EXIF date-time as a Long; null until createInstance sets it.
     */
    var createDate: Long? = null

    @Suppress("MemberVisibilityCanBePrivate")
    var createDateDigitized: String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    var createDateOriginal: String? = null
    var width: Int? = null
    var height: Int? = null

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    var bitsPerSample: String? = null

    @Suppress("unused")
    var samplesPerPixel: String? = null

    @Suppress("unused")
    var xRes: String? = null

    @Suppress("unused")
    var yRes: String? = null

    @Suppress("unused")
    var colorSpace: String? = null

    @Suppress("unused")
    var isoSpeed: String? = null

    @Suppress("unused")
    var shutterSpeed: String? = null

    @Suppress("unused")
    var exposureTime: String? = null

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    var aperture: String? = null

    @Suppress("unused")
    var brightness: String? = null

    @Suppress("unused")
    var exposureComp: String? = null

    @Suppress("unused")
    var subjectDist: String? = null
    var meteringMode: String? = null

    @Suppress("unused")
    var lightSource: String? = null

    @Suppress("unused")
    var focalLength: String? = null
    var expMode: String? = null

    @Suppress("unused")
    var whiteBalance: String? = null

    @Suppress("unused")
    var zoomRatio: String? = null

    @Suppress("unused")
    var contrast: String? = null

    @Suppress("unused")
    var saturation: String? = null

    @Suppress("unused")
    var sharpness: String? = null
    var orientation: String? = null
    var resolutionUnit: String? = null
    var compression: String? = null

    companion object Factory {
        /**
         * Creates a new [ExifData] object and reads all needed attributes from an EXIF file.
         * @param context The Android [Context] to use.
         * @param bitmapFileUri The [Uri] of the EXIF file.
         * @param bitmap The [Bitmap] to obtain width and height from.
         * @return A new instance of [ExifData], or null if no EXIF interface could be obtained.
         */
        @Throws(CCCException::class)
        fun createInstance(context: Context, bitmapFileUri: Uri, bitmap: Bitmap): ExifData? {
            val ei = ExifUtil.getExifInterface(context, bitmapFileUri)
            if (ei != null) {
                // Orientation is forced to "1" (normal), so readers will not rotate pixels that
                // the bitmap already holds upright.
                ei.setAttribute("Orientation", "1")
                // Dimension tags are cleared so the stored size cannot disagree with the bitmap;
                // width and height come from it below.
                ei.setAttribute("ImageWidth", null)
                ei.setAttribute("ImageLength", null)

                // The attribute snapshot is taken after the edits above, so it carries them.
                val d = ExifData(ei.allAttributes)

                //set known parameters
                d.width = bitmap.width
                d.height = bitmap.height
                d.meteringMode = ei.getAttribute("MeteringMode")
                d.createDate = ei.dateTime
                d.resolutionUnit = ei.getAttribute("ResolutionUnit")
                d.compression = ei.getAttribute("Compression")

                return d
            }

            return null
        }
    }
}
