/*
 * Writes a Bitmap into the MediaStore images collection as a JPEG at quality 100, through two
 * entry points in the companion. The Android 10+ path inserts a row marked pending, streams the
 * compressed bytes into it, then clears the flag, and throws on failure. The other path inserts,
 * writes the bytes, optionally copies EXIF data and asks for a mini thumbnail, deleting the row
 * and returning null on any failure. No state is kept between calls.
 */
package com.belremex.framework.core.android.provider

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.android.imaging.ExifUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.exceptions.CCCIOException
import java.io.File
import java.io.IOException
import java.io.OutputStream

/**
 * A class of helper functions for putting images into [MediaStore]
 */
class MediaStoreUtil {


    companion object {


        /**
         * Returns the content URI of the new row; when relativePath is null the RELATIVE_PATH
         * column is left unset.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        @Throws(CCCException::class, IOException::class)
        fun insertImage(resolver: ContentResolver, image: Bitmap, relativePath: String?, displayName: String) : Uri {

            // This runtime check exists because the annotation only warns callers at build time;
            // older releases get UnsupportedOperationException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw UnsupportedOperationException("SDK Version must be Build.VERSION_CODES.Q or greater to use this function")
            }

            val fullImagePath = "${relativePath}${File.pathSeparator}$displayName"

            Tracer.traceDebug("Inserting image into the Scoped Storage MediaStore at path $fullImagePath")

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")

                relativePath?.let {
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
                }

                // IS_PENDING = 1 hides the row from other apps while bytes are written; it is
                // reset to 0 once the stream is closed.
                put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            }

            // A null result from the insert becomes a CCCException before any bytes are written.
            val uri = resolver.insert(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                contentValues
            ) ?: throw CCCException("Failed to create external content URI to path [$fullImagePath]")

            var outputStream: OutputStream? = null
            try {
                outputStream = resolver.openOutputStream(uri)

                if (outputStream != null) {
                    Tracer.traceDebug("%s compressed image to stream", if (image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) "Successfully" else "Failed to")
                } else {
                    throw CCCException("Output stream is null when trying to create media store image")
                }
            } catch(e: Exception) {
                // Any failure in the try block, including the null-stream CCCException above, is
                // rethrown as a CCCIOException carrying the path, after the finally block closes
                // the stream.
                throw CCCIOException(fullImagePath, "An error occurred while compressing image to stream", e)
            } finally {
                outputStream?.flush()
                outputStream?.close()
            }

            // The image is complete, so it is no longer pending
            contentValues.clear()
            // The values were cleared first so that the update sends only IS_PENDING and does not
            // rewrite the name, type and path.
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)

            return uri
        }

        /**
         * Returns the new row's URI. It returns null when the bitmap is null, when the insert
         * fails or when a later step throws, because url stays null on every early return.
         */
        fun insertImage(contentResolver: ContentResolver, source: Bitmap?, displayName: String, exifData: ExifData?): Uri? {
            var url: Uri? = null

            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")

                exifData?.let {
                    exifData.createDate?.let {
                        try {
                            // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so a
                            // createDate of 5000 gives DATE_ADDED 5 and DATE_TAKEN 5000.
                            put(MediaStore.Images.ImageColumns.DATE_ADDED, it / 1000L)
                            put(MediaStore.Images.ImageColumns.DATE_TAKEN, it)
                        } catch (e: Exception) {
                            Tracer.traceError(e, "Failed to parse ExifData createDate")
                        }
                    }
                }
            }

            var insertedImageUri = null as Uri?

            try {
                insertedImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                // A null source still goes through the insert first; the row is then deleted so no
                // empty entry remains.
                if (source == null || insertedImageUri == null) {
                    Tracer.traceError(CCCException("Failed to create thumbnail, removing original"), "Source bitmap is null")
                    insertedImageUri?.let {
                        contentResolver.delete(it, null, null)
                    }
                    return url
                } else {
                    contentResolver.openOutputStream(insertedImageUri)?.use { outputStream -> source.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) }

                    exifData?.let {
                        try {
                            // EXIF copy failures are only traced, so the image is kept without the
                            // metadata.
                            ExifUtil.copyExifData(exifData, insertedImageUri, contentResolver)
                        } catch (e: Exception) {
                            Tracer.traceError(e, "Unable to copy exif data while inserting image to gallery")
                        }
                    }


                    // Create the thumbnail
                    val id = ContentUris.parseId(insertedImageUri!!)
                    // Requests the MINI_KIND thumbnail of the new row by its numeric id; the
                    // returned bitmap is not kept.
                    MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver,
                        id,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        null
                    )

                }

            } catch (exc : Exception) {
                Tracer.traceError(exc, "Failed to insert image")
                // Any exception after the insert removes the row, so a half-written image is not
                // left in the collection.
                insertedImageUri?.let {
                    contentResolver.delete(it, null, null)
                }
                return url
            }

            return insertedImageUri
        }
    }
}
