package com.belremex.framework.camera

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.android.provider.MediaStoreUtil
import com.belremex.framework.core.android.tools.FileUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CameraStorageUtil {
    companion object {
        /**
         * Gallery subfolder under the public Pictures directory.
         */
        private  const val GalleryRelativePath = "Example Photos"
        private  const val CameraFolder = "Camera"
        private const val JpegSuffix = ".jpg"
        private val jpegMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")

        private fun createDefaultFileName(): String {
            // Second resolution in the default locale; createTempFile adds a unique suffix, so
            // names taken in the same second do not clash.
            val photoCreationDateTime = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            return "JPEG_${photoCreationDateTime}_"
        }

        /**
         * Creates a file to save an image taken from the camera
         *
         * @param context The activity context
         *
         * @return output image file
         */
        @Throws(IOException::class)
        fun createOutputImageFile(context: Context): File? {
            // App-specific external storage, which needs no storage permission; it can be null
            // when external storage is unavailable, and File(null, ...) then resolves relative to
            // the working directory.
            val dirs = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            val cameraDir = File(dirs, CameraFolder)
            //Create Camera Directory if it doesn't exist
            if(!cameraDir.exists()){
                cameraDir.mkdirs()
            }
            //Store photos in camera directory
            val createdFile = File.createTempFile(createDefaultFileName(), JpegSuffix, cameraDir)
            // Returns null instead of throwing when the temp file is not on disk.
            if(createdFile.exists()){
                return createdFile
            }
            return null
        }

        /**
         * Returns null if no gallery file or MediaStore entry could be created.
         */
        @Throws(CCCException::class,IOException::class)
        fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, exifData: ExifData?): Uri? {
            var uri: Uri? = null
            val defaultName = createDefaultFileName()
            val contentResolver = context.contentResolver
            // Above Android 9 the image is inserted through MediaStore under Pictures/Example
            // Photos; exifData is passed only on the older-API fallback.
            if (Build.VERSION.SDK_INT> Build.VERSION_CODES.P){
                uri = MediaStoreUtil.insertImage(contentResolver,bitmap, Environment.DIRECTORY_PICTURES + "/" + GalleryRelativePath, defaultName)
            } else{
                // On Android 9 and below a file is written directly into the public Pictures
                // directory and then scanned.
                val file = writeImageToGallery(context,bitmap,GalleryRelativePath)
                if(file != null) {
                    //After successful write to the gallery, let the MediaScanner know the image exists in the gallery
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(jpegMimeType),
                        null)
                    //get uri from createdFile Wrap it in a content provided
                    uri = FileUtil.getExternalUri(file, context, context.packageName);
                }else{//File couldn't be created or saved to external storage, we will have to save it via android MediaStore
                    // Fallback insert uses the default name rather than the gallery path, so the
                    // image may not land in the gallery subfolder.
                    uri = MediaStoreUtil.insertImage(contentResolver,bitmap, defaultName,exifData)
                    //Request adding the image to the gallery
                    if (uri != null){
                        uri.let {
                            var filePath: String?
                            try {//make sure we can get a file path from the uri
                                // Scanning needs a real file path; if the URI cannot be resolved,
                                // only the insert happens and no scan is requested.
                                filePath = FileUtil.getPathFromURI(it, contentResolver)
                            } catch (e: IllegalArgumentException) {
                                Tracer.traceError(e,"Failed to get actual path from Uri: $uri")
                                filePath = null
                            }
                            if (filePath != null)//Only run scan if we can find an existing path
                                MediaScannerConnection.scanFile(context, arrayOf(filePath), arrayOf(jpegMimeType),
                                    null)
                        }
                    }
                }

            }
            return uri;
        }

        @Throws(IOException::class)
        private fun createOutputGalleryImageFile(relativePath: String): File? {
            //Store photos under relative pictures directory
            val dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Writes to public external storage directly, which only works on the older API levels
            // that use this path.
            val appGalleryDir = File(dirs, relativePath)

            //Create App Gallery Directory if it doesn't exist
            if (!appGalleryDir.exists()) {
                appGalleryDir.mkdirs()
            }
            val createdFile = File.createTempFile(createDefaultFileName(), JpegSuffix, appGalleryDir)
            if(createdFile.exists()){
                return  createdFile
            }
            return null
        }

        /**
         * Writes bitmap to file in external storage
         *
         * @param context Usually an activity
         * @param bitmap Picture to save to external storage
         * @param relativePath A String that will be appended to Environment.DIRECTORY_PICTURES
         */
        @Throws(IOException::class)
        private fun writeImageToGallery(context: Context, bitmap: Bitmap, relativePath: String): File?{
            // Returns null without writing when the file could not be created.
            val createdFile = createOutputGalleryImageFile(relativePath)?: return null;
            //get uri from createdFile Wrap it in a content provided
            val uri = FileUtil.getExternalUri(createdFile, context, context.packageName);
            //Write the file from the bitmap to the outputStream
            context.contentResolver.openOutputStream(uri)?.use { stream ->
               bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            return createdFile
        }

        /**
         * Returns the most recently modified image file in the camera folder
         *
         * @param context
         * @return most recent image file, or null if there is none
         */
        fun getMostRecentOutputImageFile(context: Context): File? {
            // Any error, including I/O or security errors, is traced and turned into a null
            // result.
            try {
                val dirs = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                val cameraDir = File(dirs, CameraFolder)
                //Create Camera Directory if it doesn't exist
                if(!cameraDir.exists()){
                    cameraDir.mkdirs()
                }
                //Get all file images in the camera folder
                val listOfImages = cameraDir.listFiles()
                // Sorting is skipped for zero or one file, since firstOrNull already gives the
                // right answer.
                if(listOfImages!=null && listOfImages.size > 1){
                    //Sort by date newest to oldest
                    listOfImages.sortByDescending {
                        it.lastModified()
                    }
                }
                // Null when the directory is empty or cannot be listed; subdirectories are not
                // filtered out.
                return listOfImages?.firstOrNull()
            } catch (e: Exception) {
                Tracer.traceError(e,"Failed to get most recently created image taken file for camera.")
                return null
            }
        }


    }
}
