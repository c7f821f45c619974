package com.belremex.framework.core.android.imaging;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.belremex.framework.core.android.tools.FileUtil;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.exceptions.CCCIOException;
import com.belremex.framework.core.common.objectmodel.Size;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class for getting image exif data type.
 *
 */
public final class ExifUtil {

    /**
     * Copies specific Exif data to destination URI
     * @param sourceExifData Exif data to copy
     * @param destinationUri Uri of destination
     * @param cr Content resolver to get file
     *
     * @throws CCCIOException
     */
    public static void copyExifData(ExifData sourceExifData, Uri destinationUri, ContentResolver cr ) throws CCCIOException {

        try {
            String path = destinationUri.getPath();
            // Only the path component of the URI is used, so this works only for URIs that map to
            // a filesystem path.
            CCCExifInterface newExif = new CCCExifInterface(path);
            newExif.setAttributes(sourceExifData.getAttributes());
            newExif.saveAttributes();
            Tracer.traceDebug("Successfully transferred ExifData to '%s'", path);

        } catch (IOException e) {
            throw new CCCIOException(destinationUri.getPath(), "Failed to copy Exif data to destination.", e);
        }
    }

    /**
     * Copies specific Exif data to destination URI
     * @param sourceExifData Exif data to copy
     * @param destinationUri Uri of destination
     * @param cr Content resolver to get file
     *
     * @throws CCCIOException
     */
    public static void copyExifData(ExifData sourceExifData, String destinationUri, ContentResolver cr ) throws CCCIOException {

        try {
            CCCExifInterface newExif = new CCCExifInterface(destinationUri);
            newExif.setAttributes(sourceExifData.getAttributes());
            // These explicit tags are written after setAttributes, so they override any values for
            // the same tags copied from the attribute map.
            if (sourceExifData.getWidth() != null) {
                newExif.setAttribute(android.media.ExifInterface.TAG_PIXEL_X_DIMENSION, sourceExifData.getWidth().toString());
            }
            if (sourceExifData.getHeight() != null) {
                newExif.setAttribute(android.media.ExifInterface.TAG_PIXEL_Y_DIMENSION, sourceExifData.getHeight().toString());
            }
            newExif.setAttribute(android.media.ExifInterface.TAG_METERING_MODE, sourceExifData.getMeteringMode());
            newExif.setAttribute(android.media.ExifInterface.TAG_RESOLUTION_UNIT, sourceExifData.getResolutionUnit());
            newExif.setAttribute(android.media.ExifInterface.TAG_COMPRESSION, sourceExifData.getCompression());
            newExif.saveAttributes();
            Tracer.traceDebug("Successfully transferred ExifData to '%s'", destinationUri);

        } catch (IOException e) {
            throw new CCCIOException(destinationUri, "Failed to copy Exif data to destination.", e);
        }
    }

    /**
     * Reads all Exif tags present in the image stream
     *
     * @param context current context
     * @param stream stream of the image to read
     *
     * @return ExifData instance which represent all attributes obtained from exif interface
     * @throws IOException exception while reading file stream
     */
    public static ExifData readAllAttributes(Context context, InputStream stream) throws IOException {
        // The context parameter is not used; the attributes come only from the stream.
        CCCExifInterface ei = new CCCExifInterface(stream);

        return new ExifData(ei.getAllAttributes());
    }

    /**
     * This method fetches the ExifInterface object for the specified uri
     *
     *
     * @return Returns an ExifInterface object
     */
    public static CCCExifInterface getExifInterface(Context context, Uri imageUri) {
        CCCExifInterface ei = null;
        InputStream inputStream = null;

        // Only content and file schemes are opened; any other scheme returns null without raising
        // an error.
        if (isExifInterfacable(imageUri)) {
            try {
                inputStream = context.getContentResolver().openInputStream(imageUri);
                // The stream is closed in finally after construction, so the returned interface
                // can only serve attributes it has already read.
                ei = new CCCExifInterface(inputStream);

            } catch (Exception e) {
                Tracer.traceError(e, "getImageSize, uri " + imageUri.getPath());
                ei = null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ie) {
                        Tracer.traceError(ie, "Failed to close inputStream for ExifInterface");
                    }
                }
            }
        }

        return ei;
    }

    /**
     * Sets orientation in Exif data
     *
     * @param context Context to get file
     * @param imageUri uri of the image to read
     *
     * @param orientation orientation
     */
    public static void setOrientation(Context context, Uri imageUri, int orientation) {
        // The image is opened through a read-write file descriptor so that saveAttributes can
        // write the changed attributes back; an IOException is logged.
        if (isExifInterfacable(imageUri)) {
            InputStream inputStream = null;
            try {
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(imageUri, "rw");
                inputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                ExifInterface ei = new ExifInterface(pfd.getFileDescriptor());
                ei.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
                ei.saveAttributes();

            } catch (IOException e) {
                Tracer.traceError(e, "resetOrientation, uri " + imageUri.getPath());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Tracer.traceError(e, "Failed to close inputStream for ExifInterface");
                    }
                }
            }
        }
    }

    // Extract the image orientation from the Exif data
    public static int getOrientation(Context context, Uri imageUri) {
        // Returns 0 for normal, missing, flipped or transpose orientations, and on any read error.
        int res = 0;
        if (isExifInterfacable(imageUri)) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(imageUri);
                ExifInterface ei = new ExifInterface(inputStream);
                int orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                );

                // Only the three pure rotations map to degrees; mirrored orientation values fall
                // through and leave 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        res = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        res = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        res = 270;
                        break;
                }
            } catch (Exception e) {
                Tracer.traceError(e, "getOrientation");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Tracer.traceError(e, "Failed to close inputStream for ExifInterface");
                    }
                }
            }
        }

        return res;
    }

    /**
     * This method fetches the image size from the file. It reads width, height from exif data only
     *
     * @param imageUri the uri of the image to read
     *
     * @return Returns a Size object which represents the size of the image which is stored in the
     * file.
     */
    public static Size getImageSize(Context context, Uri imageUri) {
        int width  = 0;
        int height = 0;

        if (isExifInterfacable(imageUri)) {

            InputStream inputStream = null;

            try {
                inputStream = context.getContentResolver().openInputStream(imageUri);
                ExifInterface ei = new ExifInterface(inputStream);

                // A missing tag or a read failure gives 0 for that side, so callers must treat 0
                // as unknown.
                width  = ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                height = ei.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);

            } catch (Exception e) {
                Tracer.traceError(e, "getImageSize, uri " + imageUri.getPath());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Tracer.traceError(e, "Failed to close inputStream for ExifInterface");
                    }
                }
            }
        }

        return new Size(width, height);
    }

    /**
     * This method reads Exif tag as int value.
     *
     * @param context current context
     * @param imgUri the uri of the image to read
     * @param exifTag name of exif tag to read
     * @param defaultIntValue value returned when the tag is not present
     *
     * @return Returns exiftag value.
     */
    public static int getTagIntValue(Context context, Uri imgUri, String exifTag , int defaultIntValue ){
        // If reading fails, the result is 0 rather than defaultIntValue, which applies only when
        // the file reads but lacks the tag.
        int res = 0;
        try {
            String realImgPath = FileUtil.getPathFromURI(imgUri, context.getContentResolver());
            String path;

            // When the resolver yields no real path, the URI's own path is used, which suits file
            // URIs.
            if (TextUtils.isEmpty(realImgPath)){

                path = new File(imgUri.getPath()).getAbsolutePath();
            }else{
                path =realImgPath;
            }
            ExifInterface ei = new ExifInterface(path);
            res = ei.getAttributeInt(exifTag, defaultIntValue);
        } catch (Exception e) {
            Tracer.traceError(e, "getTagIntValue, uri('%s'), exifTag('%s')", imgUri.getPath(), exifTag);
        }

        return res;
    }

    /**
     * This method reads Exif tag as string value.
     *
     * @param context current context
     * @param imgUri the uri of the image to read
     * @param exifTag name of exif tag to read
     *
     * @return Returns exiftag value.
     */
    public static String getTagStringValue(Context context, Uri imgUri, String exifTag){
        // Returns null both when the tag is absent and when the file cannot be read.
        String res = null;
        try {
            String realImgPath = FileUtil.getPathFromURI(imgUri, context.getContentResolver());
            String path;

            if (TextUtils.isEmpty(realImgPath)){

                path = new File(imgUri.getPath()).getAbsolutePath();
            }else{
                path =realImgPath;
            }
            ExifInterface ei = new ExifInterface(path);
            res = ei.getAttribute(exifTag);
        } catch (Exception e) {
            Tracer.traceError(e, "getTagStringValue, uri('%s'), exifTag('%s')", imgUri.getPath(), exifTag);
        }

        return res;
    }

    /**
     * Scheme comparison ignores case; a null scheme returns false.
     */
    private static boolean isExifInterfacable(Uri imageUri) {
        String scheme = imageUri.getScheme();
        return "content".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme);
    }
}
