/*
 * Decodes, resizes, rotates, recolours, blurs, stamps and compresses Android bitmaps through
 * stateless static helpers. The main path is the Uri overload of loadSampledDownImage, which reads
 * the image bounds first. It then derives a target size with getResizedImageSize and a
 * power-of-two sample factor with calculateInSampleSize, and decodes again on a reopened stream,
 * optionally into a pooled bitmap. Afterwards it rotates by the EXIF orientation and shrinks any
 * remaining excess with resizeImage. Compression helpers lower the quality one step at a time
 * until the encoded bytes fit a byte limit. The only shared state is syncRoot, which serialises
 * the resource-based loader.
 */
package com.belremex.framework.core.android.imaging;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.exceptions.CCCException;
import com.belremex.framework.core.common.objectmodel.Size;
import com.belremex.framework.core.common.tools.HiResTimer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtil {

    /**
     * Category tag passed to every traceDebugC call in this class; error and warning traces do not
     * use it.
     */
    private static final String LOG_CATEGORY = "Imaging";


    /**
     * Decodes the whole array into an ARGB_8888 bitmap; BitmapFactory returns null when the bytes
     * are not a decodable image, and a null array fails on data.length.
     */
    public static Bitmap decodeByteArray(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * When adjusting contrast only, pass brightness value of 0
     * When adjusting brightness only, pass contrast value of 1.f
     * @param bm The image to adjust
     * @param contrast 1.f for no change, 0 to remove contrast, > 1 to add contrast
     * @param brightness 0 for no change, < 0 to lessen and > 0 to add additional brightness
     * @return The contrast adjusted image
     */
    public static Bitmap adjustContrastAndBrightness(Bitmap bm, float contrast, float brightness) {
        // A 4x5 ColorMatrix in row-major order: each of R, G and B is multiplied by contrast and
        // then has brightness added, in 0..255 channel units, while alpha passes through
        // unchanged. With contrast 1.2 and brightness 10, a channel of 100 becomes 130 and one of
        // 220 becomes 274, which is clamped to 255.
        float[]  matrix = new float[]{ contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0 };


        // The result is a new bitmap with the source's size and config; drawing through the
        // filtered Paint fills it, and the source bitmap is left untouched.
        Bitmap recalculatedBm = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());

        Canvas canvas = new Canvas(recalculatedBm);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix(matrix);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bm, 0f, 0f, paint);
        return recalculatedBm;
    }


    /**
     * Size of a 4:2:0 frame: one luma byte per pixel plus two chroma planes subsampled by two in
     * each direction, rounded up for odd sizes. For 640x480 this is 307200 + 320*240*2 = 460800
     * bytes, that is 1.5 bytes per pixel.
     */
    public static int getBufferSizeForYUVColorSpace(int width, int height) {
        return width * height + ((width + 1) / 2) * ((height + 1) / 2) * 2;
    }

    /**
     * Turns an NV21 camera frame into a bitmap by encoding the whole frame as a JPEG at quality
     * 100 and then decoding that JPEG as ARGB_8888, so the cost is one full encode plus one full
     * decode.
     */
    public static Bitmap convertYUVPixelsToBitmap(byte[] data, int width, int height) {
        Bitmap bitmapOut;
        // Passing null strides lets YuvImage use its default row strides for the given width.
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);

        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, output);

            byte[] jpegData = output.toByteArray();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            bitmapOut = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
        }
        finally {
            if (output != null) {
                try {
                    output.close();
                }
                catch(IOException e){}
            }
        }

        return bitmapOut;
    }

    public static Size scaleDimensionsAgainstMax(int originalWidth, int originalHeight, int maxWidth, int maxHeight) {
        double percentScale;
        // The dimension with the smaller scale factor decides, and both sides are multiplied by
        // it. For 100x200 against max 400x300, the factors are 4 and 1.5, so the scale is 1.5 and
        // the result is 150x300.
        if ((maxWidth + 0.0) / originalWidth < (maxHeight + 0.0) / originalHeight) {
            percentScale = (maxWidth + 0.0) / originalWidth;
        }
        else {
            percentScale = (maxHeight + 0.0) / originalHeight;
        }

        // Both sides are truncated toward zero, so a scale that yields 149.9 gives 149 pixels.
        int newHeight = (int) (originalHeight * percentScale);
        int newWidth = (int) (originalWidth * percentScale);
        return new Size(newWidth, newHeight);
    }

    /**
     * Decodes a content Uri at roughly the requested size, with no matching per pixel. The bounds
     * pass finds the source size, falling back to the EXIF size. The requested box is swapped for
     * portrait images. The sample factor is chosen, and the decode is tried once and then retried
     * on a fresh stream if it returns nothing or reports that decoding into the pooled bitmap
     * failed. The result is rotated by the EXIF orientation and scaled down if still larger than
     * the computed size. Every failure leaves as a CCCException.
     */
    public static Bitmap loadSampledDownImage(Context context, Uri uri, int reqWidth, int reqHeight) throws CCCException {

        Tracer.traceDebugC(LOG_CATEGORY, "loadSampledDownImage from uri '%s'", uri.getPath());

        final BitmapFactory.Options options = createBitmapFactoryOptions();

        final ContentResolver contentResolver = context.getContentResolver();
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;

        int orientation;
        Size exifImageSize;
        Size imageSize = null;

        Bitmap bitmapResult = null;

        try {
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                bufferedInputStream = new BufferedInputStream(inputStream);

                // Because the options come from createBitmapFactoryOptions with inJustDecodeBounds
                // set, this call returns no bitmap and only fills outWidth and outHeight. Closing
                // the buffered stream also closes the underlying one, so the stream must be
                // reopened before the real decode.
                BitmapFactory.decodeStream(bufferedInputStream, null, options);
                bufferedInputStream.close();

                // Must be cleared before the second decode, otherwise that decode would again
                // return only bounds.
                options.inJustDecodeBounds = false;

                // When the header could not be parsed, outWidth and outHeight are not positive,
                // and the size reported by ExifUtil is used instead.
                boolean bounds = options.outHeight > 0 && options.outWidth > 0;

                orientation = ExifUtil.getOrientation(context, uri);
                exifImageSize = ExifUtil.getImageSize(context, uri);

                if (bounds) {
                    imageSize = new Size(options.outWidth, options.outHeight);
                } else {
                    imageSize = exifImageSize;
                }
            }
            else {
                throw new CCCException(uriInputStreamErrorMessage(uri, null, options.inSampleSize, options.inPreferredConfig));
            }

            final Size desiredSize;
            // A portrait source, taller than wide, gets the requested width and height swapped so
            // the box has the same orientation as the image. A 3000x4000 image with a 1920x1080
            // request is matched against 1080x1920.
            int orig_orientation = (imageSize.getHeight() > imageSize.getWidth()) ? 90 : 0;
            if(orig_orientation==90){
                desiredSize = new Size(reqHeight, reqWidth);
            }
            else{
                desiredSize = new Size(reqWidth, reqHeight);
            }


            // The EXIF orientation is passed so that a 90 or 270 degree image gets its computed
            // width and height swapped; see getResizedImageSize.
            Size calculatedImageSize = getResizedImageSize(imageSize, desiredSize, orientation);

            Tracer.traceDebugC(LOG_CATEGORY, "original image exif orientation: %d", orientation);
            Tracer.traceDebugC(LOG_CATEGORY, "original image orientation: %d", orig_orientation);
            Tracer.traceDebugC(LOG_CATEGORY, "exif image size:(%d,%d)", exifImageSize.getWidth(), exifImageSize.getHeight() );
            Tracer.traceDebugC(LOG_CATEGORY, "original image size:(%d,%d)", imageSize.getWidth(), imageSize.getHeight());
            Tracer.traceDebugC(LOG_CATEGORY, "desired image size:(%d,%d)", desiredSize.getWidth(), desiredSize.getHeight());
            Tracer.traceDebugC(LOG_CATEGORY, "calculated image size:(%d,%d)", calculatedImageSize.getWidth(), calculatedImageSize.getHeight());

            // A non-positive size from both the bounds and EXIF cannot drive
            // calculateInSampleSize, so a fixed factor of 2 is used instead and the problem is
            // traced as an error without stopping the load.
            if(imageSize.getWidth()>0 && imageSize.getHeight()>0)
                options.inSampleSize = calculateInSampleSize(imageSize.getWidth(), imageSize.getHeight(), calculatedImageSize.getWidth(), calculatedImageSize.getHeight());
            else{
                options.inSampleSize = 2;
                String msg = String.format("Cannot load down sampled photo uri('%s') because the size ('%d,%d') is invalid.  Using default inSampleSize for decoding instead of most optimized inSampleSize", uri.getPath(), imageSize.getWidth(), imageSize.getHeight());
                CCCException e = new CCCException(msg);
                Tracer.traceError(e,  "loadSampledDownImage");
            }

            Tracer.traceDebugC(LOG_CATEGORY, "inSampleSize: %d", options.inSampleSize);

            ReusableBitmap reusable = null;

            //trying to reuse a bitmap version
            try {
                Tracer.traceDebugC(LOG_CATEGORY, "trying to get a Pooled bitmap size ('%d,%d'), config: %s",
                        calculatedImageSize.getWidth(), calculatedImageSize.getHeight(), options.inPreferredConfig);
                // Asks the pool for a bitmap that fits these options; any exception here only
                // disables reuse and the decode continues normally.
                reusable = BitmapPool.getInstance().getPooledBitmap(options);
                if (reusable != null) {
                    Tracer.traceDebugC(LOG_CATEGORY, "Pooled bitmap was found for size ('%d,%d'), config: %s, totalBytes: %d",
                            calculatedImageSize.getWidth(), calculatedImageSize.getHeight(),
                            options.inPreferredConfig,
                            reusable.totalAllocationByteCount);

                    // Setting inBitmap makes BitmapFactory decode into the pooled bitmap's memory
                    // instead of allocating a new one.
                    options.inBitmap = reusable.getBitmap();
                }
            } catch (Exception err) {
                Tracer.traceWarning("could not load pooled bitmap");
            }

            //reopen the stream to read from the beginning
            inputStream = contentResolver.openInputStream(uri);
            // The stream is opened again because the bounds pass already consumed and closed the
            // previous one.
            if (inputStream != null)
                bufferedInputStream = new BufferedInputStream(inputStream);
            else
                throw new CCCException(uriInputStreamErrorMessage(uri, imageSize, options.inSampleSize, options.inPreferredConfig));


            // Try to decode (and reuse existing bitmap from memory)
            Bitmap scaledBitmap = null;
            // An IllegalArgumentException leaves scaledBitmap null, which triggers the retry
            // below. Only the pooled-bitmap failure message also clears inBitmap, so only in that
            // case does the retry allocate a fresh bitmap.
            try {
                scaledBitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
            } catch (IllegalArgumentException e) {
                if("Problem decoding into existing bitmap".equalsIgnoreCase(e.getMessage())) {
                    options.inBitmap = null;
                }
            }

            // Try again on a fresh stream
            if (scaledBitmap == null) {
                // The retry needs the stream from the start again, since the failed decode may
                // have consumed part of it.
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                }
                inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null)
                    bufferedInputStream = new BufferedInputStream(inputStream);
                else
                    throw new CCCException(uriInputStreamErrorMessage(uri, imageSize, options.inSampleSize, options.inPreferredConfig));

                scaledBitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
            }


            if (scaledBitmap != null)
            {
                Tracer.traceDebugC(LOG_CATEGORY, "decoded bitmap stats: totalSize=(%d)bytes, resolution=(%dx%d)",
                        scaledBitmap.getByteCount(),
                        scaledBitmap.getWidth(),
                        scaledBitmap.getHeight() );
                Bitmap rotatedBm = scaledBitmap;
                // Rotation uses createRotatedBitmap without recycling, so the decoded bitmap stays
                // alive alongside the rotated copy. A 90 or 270 degree turn swaps width and
                // height, which matches the swap already made in calculatedImageSize.
                if (orientation != 0) {
                    rotatedBm = createRotatedBitmap(scaledBitmap, orientation, false);
                }
                Bitmap finalBm;
                // Sampling only divides by powers of two, so the decoded image can still exceed
                // the target, for example 2000x1500 against 1440x1080. resizeImage then scales it
                // down, and a bitmap that already fits is returned as is.
                if (rotatedBm.getHeight() > calculatedImageSize.getHeight()
                        || rotatedBm.getWidth() > calculatedImageSize.getWidth()) {

                    Tracer.traceDebugC(LOG_CATEGORY, "resizing image after decode");
                    finalBm = resizeImage(rotatedBm, calculatedImageSize);

                    Tracer.traceDebugC(LOG_CATEGORY, "resized image : resolution (%d,%d)",
                            finalBm.getWidth(), finalBm.getHeight());
                }
                else
                    finalBm = rotatedBm;

                bitmapResult = finalBm;
            }

            // The pooled wrapper is disposed once decoding is over, whether or not a bitmap was
            // produced.
            if (reusable != null)
                reusable.dispose();

            // Reached when both decode attempts returned null; this exception is wrapped by the
            // catch below like any other failure.
            if(bitmapResult==null){
                throw new IllegalStateException("both decode attempts failed for " + imageAttributesErrorString(uri, calculatedImageSize, options.inSampleSize, options.inPreferredConfig));
            }

            return bitmapResult;
        } catch (Throwable err) {
            // Every Throwable, including OutOfMemoryError and the exceptions thrown above, becomes
            // a CCCException that carries the Uri, size, sample factor and config.
            throw wrapDownsamplingException(err, uri, imageSize, options.inSampleSize, options.inPreferredConfig);
        }finally {
            // Closes whichever streams the last open left assigned; earlier streams were already
            // closed before being replaced, and close errors are ignored.
            if(bufferedInputStream != null){
                try {
                    bufferedInputStream.close();
                } catch (IOException ex) { }
            }
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException ex) { }
            }
        }
    }


    /**
     * Applies a fixed contrast and brightness adjustment. May take several seconds to run.
     * @param bitmap Input
     * @return the output bitmap
     */
    public static Bitmap optimizeImageQuality(Bitmap bitmap) {

        Bitmap optimizedForPrinting = bitmap;
        HiResTimer timer = new HiResTimer();
        try {
            timer.start();
            // On any exception the input bitmap is returned unchanged; the elapsed time is traced
            // either way because the timer stops in finally.
            optimizedForPrinting = adjustContrastAndBrightness(optimizedForPrinting, 1.1F, 0.8415F);
        } catch (Exception e) {
            Tracer.traceError(e, "Failed to post process image");
        } finally {
            timer.stop();
        }
        Tracer.traceDebugC(LOG_CATEGORY, "Took %d ms to post process image", timer.elapsedMillis());

        return optimizedForPrinting;
    }

    private static String uriInputStreamErrorMessage(Uri uri, Size size, int inSampleSize, Bitmap.Config config){
        return "could not open input-steam for " + imageAttributesErrorString(uri, size, inSampleSize, config);
    }
    /**
     * Maps a failure to a CCCException for the downsampling loader. An existing CCCException is
     * returned as is, so messages built earlier are not wrapped twice. FileNotFoundException is
     * tested before IOException because it is a subclass and would otherwise get the generic
     * IOException message.
     */
    private static CCCException wrapDownsamplingException(Throwable err, Uri uri, Size size, int inSampleSize, Bitmap.Config config){
        if (err instanceof CCCException) {
            return (CCCException) err;
        }else if(err instanceof FileNotFoundException){
            return new CCCException("Due to FileNotFoundException, failed to create downsampled bitmap from " + imageAttributesErrorString(uri, size, inSampleSize, config), err);
        }
        else if (err instanceof IOException) {
            return new CCCException("Due to IOException, failed to create downsampled bitmap from " + imageAttributesErrorString(uri, size, inSampleSize, config), err);
        }else if (err instanceof OutOfMemoryError) {
            return new CCCException("Due to OutOfMemoryError, failed to create downsampled bitmap from " + imageAttributesErrorString(uri, size, inSampleSize, config), err);
        }

        return new CCCException(err.getLocalizedMessage() + ", failed to create downsampled bitmap from " + imageAttributesErrorString(uri, size, inSampleSize, config), err);

    }
    private static String imageAttributesErrorString(Uri uri, Size size, int inSampleSize, Bitmap.Config inPreferredConfig){
        return uriString(uri) + "," + imageSizeString(size) + ",inSampleSize=" + inSampleSize + ",inPreferredConfig=" + configString(inPreferredConfig);
    }
    private static String uriString(Uri uri){
        return "uri( " + uri + ")";
    }

    private static String imageSizeString(Size size){
        return size != null ? "size(" + size.getWidth() + "," + size.getHeight() + ")" : "size(unknown)";
    }
    /**
     * Names the config with an explicit switch; null and any config not listed yield "unknown".
     */
    private static String configString(Bitmap.Config config){
        String configString = "unknown";
        if(config != null){
           switch (config){
               case ALPHA_8:
                   configString = "ALPHA_8";
                   break;
               case ARGB_4444:
                   configString = "ARGB_4444";
                   break;
               case ARGB_8888:
                   configString = "ARGB_8888";
                   break;
               case HARDWARE:
                   configString = "HARDWARE";
                   break;
               case RGB_565:
                   configString = "RGB_565";
                   break;
               case RGBA_F16:
                   configString = "RGBA_F16";
                   break;
           }
        }
        return configString;
    }

    /**
     * Lock held by the resource-based loadSampledDownImage, so at most one thread at a time runs
     * that load.
     */
    final static private Object syncRoot = new Object();


    /**
     * Decodes a drawable resource sampled down by a power of two so that it is not much larger
     * than width by height. It reads the bounds first, then decodes with the computed
     * inSampleSize. The result is mutable and may still be larger than requested.
     */
    public static Bitmap loadSampledDownImage(Context mApplicationContext, int resource, int width, int height) {
        synchronized(syncRoot) {


            /*
             * Initial decode of image, just look at bounds
             */
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inMutable = true;
            options.inTempStorage = new byte[16*1024];
            // inScaled is off, so no density scaling applies and outWidth and outHeight are the
            // raw pixel sizes that calculateInSampleSize expects.
            options.inScaled = false;
            options.inPreferQualityOverSpeed = true;
            BitmapFactory.decodeResource(mApplicationContext.getResources(), resource, options);
            options.inJustDecodeBounds = false;

            /*
            * Calculating correct inSampleSize and re-decoding the bitmap
            */
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, width, height);

            // Same options as the bounds pass, now with inJustDecodeBounds off and the sample
            // factor set, so this returns the actual bitmap.
            return BitmapFactory.decodeResource(mApplicationContext.getResources(), resource, options);
        }
    }


    /**
     * Scales the bitmap with resizeImage and then encodes it, lowering the quality until the bytes
     * fit byteLimit or the quality floor is reached.
     */
    public static byte[] resizeImageWithCompressionToByteArray(Bitmap bitmap, Size maxSize, Bitmap.CompressFormat imageCompressFormat, int maxCompressQuality, int minCompressQuality, int byteLimit) {
        Bitmap scaledBitmap = resizeImage(bitmap, maxSize);

        return compressToByteArray(scaledBitmap, imageCompressFormat, maxCompressQuality, minCompressQuality, byteLimit );


    }

    /**
     *
     * @param bitmap The source to resize and compress
     * @param maxSize The maximum image size
     * @param imageCompressFormat The byte compression format
     * @param maxCompressQuality The compression quality to start from
     * @param minCompressQuality For jpegs, 100 is highest quality.  Lower the number lower the quality and the more places the algorithm can search to stay under the byteLimit
     * @param byteLimit The maximum byte size of the resulting bitmap
     * @return A bitmap representing the resized and compressed bitmap
     */
    public static Bitmap resizeImageWithCompression(Bitmap bitmap, Size maxSize, Bitmap.CompressFormat imageCompressFormat, int maxCompressQuality, int minCompressQuality, int byteLimit) {
        // The result is decoded back from the compressed bytes, so it carries any lossy artefacts
        // of the chosen quality.
        Bitmap scaledBitmap = resizeImage(bitmap, maxSize);

        return compressImage(scaledBitmap, imageCompressFormat, maxCompressQuality, minCompressQuality, byteLimit);
    }

    /**
     * Encodes with the quality search of compressToByteArray and decodes the bytes into a new
     * mutable bitmap; the input bitmap is not changed.
     */
    public static Bitmap compressImage(Bitmap bitmap, Bitmap.CompressFormat imageCompressFormat, int maxCompressQuality, int minCompressQuality, int byteLimit) {
        byte[] bytes = compressToByteArray(bitmap, imageCompressFormat, maxCompressQuality, minCompressQuality, byteLimit);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Scales the bitmap to the size chosen by getResizedImageSize with no rotation. If either side
     * is already smaller than maxSize, that size is the current one and the scaled bitmap has the
     * same dimensions as the input.
     */
    public static Bitmap resizeImage(Bitmap bitmap, Size maxSize) {
        Bitmap scaledBitmap = bitmap;

        Size currentSize = new Size(bitmap.getWidth(), bitmap.getHeight());
        // The result covers maxSize while keeping the aspect ratio, so it is at least maxSize in
        // both dimensions; see getResizedImageSize.
        Size scaledSize = getResizedImageSize(currentSize, maxSize, null);

        Tracer.traceDebugC(LOG_CATEGORY, "before resize: bitmap stats: totalSize=(%d)bytes, resolution=(%dx%d)",
                bitmap.getByteCount(),
                bitmap.getWidth(),
                bitmap.getHeight() );

        // The filter flag enables bilinear filtering for the scaled pixels.
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledSize.getWidth(), scaledSize.getHeight(), true);

        Tracer.traceDebugC(LOG_CATEGORY, "after resize: bitmap stats: totalSize=(%d)bytes, resolution=(%dx%d)",
                scaledBitmap.getByteCount(),
                scaledBitmap.getWidth(),
                scaledBitmap.getHeight() );

        return scaledBitmap;
    }

    /**
     * Fits the bitmap inside a square of maxImageSize while keeping its aspect ratio. For
     * 4000x3000 and 1000 the ratio is min(0.25, 0.333) = 0.25, giving 1000x750. A smaller image
     * has a ratio above 1 and is scaled up.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float maxImageSize) {
        // Float division, so a side larger than maxImageSize gives a ratio below 1 instead of
        // truncating to 0.
        float ratio = Math.min(
                maxImageSize / bitmap.getWidth(),
                maxImageSize / bitmap.getHeight());
        int width = Math.round(ratio * bitmap.getWidth());
        int height = Math.round(ratio * bitmap.getHeight());

        return Bitmap.createScaledBitmap(bitmap, width,
                height, true);
    }

    /**
     * Encodes at maxCompressQuality first and returns that result at once if it already fits
     * byteLimit. Each loop pass lowers the quality by one and encodes the whole bitmap again, so
     * the run time grows with the distance between the maximum and minimum quality. The returned
     * bytes can still exceed byteLimit, which is only traced.
     */
    public static byte[] compressToByteArray(Bitmap bitmap, Bitmap.CompressFormat imageCompressFormat, int maxCompressQuality, int minCompressQuality, int byteLimit) {
        int compressQuality = maxCompressQuality;

        Tracer.traceDebugC(LOG_CATEGORY, "compressToByteArray startQuality: %d, maxTotalBytes=%d", maxCompressQuality, byteLimit);

        byte[] bytes = compressToByteArray(bitmap, imageCompressFormat, compressQuality);

        // reduce the quality step by step until the result fits within the byte limit or the minimum quality is passed
        while( bytes.length > byteLimit && compressQuality >= minCompressQuality)
        {
            compressQuality--;

            bytes = compressToByteArray(bitmap, imageCompressFormat, compressQuality);

            Tracer.traceDebugC(LOG_CATEGORY, "last jpeg compression quality : %d", compressQuality );
            Tracer.traceDebugC(LOG_CATEGORY, "bytes : %d", bytes.length);
        }

        Tracer.traceDebugC(LOG_CATEGORY, "final compressed bitmap stats: totalSize=(%d)bytes, maxTotal=(%d)bytes, resolution=(%dx%d), quality=%d",
                bytes.length, byteLimit,
                bitmap.getWidth(),
                bitmap.getHeight(),
                compressQuality);
        // Only a trace; callers get the bytes whether or not they fit the limit.
        if(bytes.length > byteLimit)
            Tracer.traceDebugC(LOG_CATEGORY, "***** compressed bitmap is NOT within the MaxTotal bytes!!!!!");
        else
            Tracer.traceDebugC(LOG_CATEGORY, ";) compressed bitmap is within the MaxTotal bytes");

        return bytes;
    }

    /**
     * Encodes once at a fixed quality into a memory buffer and returns a copy of the buffer's
     * contents.
     */
    public static byte[] compressToByteArray(Bitmap bitmap, Bitmap.CompressFormat imageCompressFormat, int compressQuality) {
        Tracer.traceDebugC(LOG_CATEGORY, "compressToByteArray: bitmap resolution (%d,%d), totalBytes: (%d)bytes, density: %d",
                bitmap.getWidth(), bitmap.getHeight(),
                bitmap.getByteCount(), bitmap.getDensity());
        ContractUtils.requireNotNull(bitmap, "bitmap is null");

        byte[] bytes;

        // A fresh buffer per call, so repeated calls from the quality loop share no state.
        ByteArrayOutputStream bas =  new ByteArrayOutputStream();
        bitmap.compress(imageCompressFormat, compressQuality, bas);
        bytes = bas.toByteArray();

        try { bas.close();}catch (IOException e){
            Tracer.traceError(e, "compressToByteArray error closing stream");
        }


        Tracer.traceDebugC(LOG_CATEGORY, "compressToByteArray: bitmap stats: totalSize=(%d)bytes, resolution=(%dx%d), quality=(%d)",
                bytes.length,
                bitmap.getWidth(),
                bitmap.getHeight(),
                compressQuality
        );
        return bytes;
    }

    /**
     * Returns the largest power of two that still leaves both halved dimensions above the request
     * after sampling. For 4000x3000 and 500x375, the halves are 2000x1500. The factor becomes 2
     * (1000>500, 750>375), then 4 (500>500 fails), so 4 is returned and the decode is 1000x750,
     * never smaller than the request.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // An image that already fits in both dimensions is decoded at full size with a factor of
        // 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Both halved sides must still exceed the request, so sampling stops as soon as either
            // side would drop to the requested size or below.
            while ((halfWidth / inSampleSize) > reqWidth
                    && (halfHeight / inSampleSize) > reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Extracts a thumbnail of the given size.
     * It is up to the client to recycle image.  This method does not recycle
     */

    public static Bitmap generateThumbnail(Bitmap image, int width, int height){
        // Scales and centre-crops the image to exactly width by height.
        return ThumbnailUtils.extractThumbnail(image, width, height);
    }

    /**
     * Rotates the whole bitmap about the origin and produces a new bitmap sized to the rotated
     * bounds, so 90 or 270 degrees swaps width and height. The source is recycled only when asked,
     * and a failure while recycling is traced, not thrown.
     */
    public static Bitmap createRotatedBitmap(Bitmap bitmap, float degrees, boolean recycleSource) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // The filter argument turns on bilinear filtering while the pixels are transformed.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycleSource) {
            try{
                if (!bitmap.isRecycled())
                    bitmap.recycle();
            }catch (Exception err)
            {
                Tracer.traceError(err, "recycle scaled bitmap");
            }
        }

        return scaledBitmap;
    }

    /**
     * Runs the RenderScript Gaussian blur intrinsic on a copy. It creates a RenderScript context,
     * wraps the input and output bitmaps in allocations, blurs into the output allocation, copies
     * it back, and destroys the context before returning.
     */
    public static Bitmap blurBitmap(Bitmap imageBitmap, float blurRadius, boolean recycleSource, Context ctx) {
        // The output is always ARGB_8888, whatever the source config is.
        Bitmap outputBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // A new RenderScript context is created and destroyed on every call, so none is shared
        // between calls.
        RenderScript rs = RenderScript.create(ctx);

        // U8_4 is four unsigned bytes per pixel, matching the ARGB_8888 output bitmap.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, imageBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The blur is written to the allocation, so this copy is what puts the pixels into
        // outputBitmap.
        tmpOut.copyTo(outputBitmap);

        if(recycleSource && !imageBitmap.isRecycled())
            imageBitmap.recycle();

        // Destroying the context releases the script and allocations, which happens after the
        // result has been copied out.
        rs.destroy();

        return outputBitmap;
    }


    /**
     * Picks a size with the image's aspect ratio that covers screenSize, being at least as large
     * in both dimensions. An empty image gives 0x0. An image smaller than the screen on either
     * side comes back as the same Size object, and the rotation swap is not applied to it.
     * Otherwise 90 or 270 degrees swaps the computed width and height.
     */
    public static Size getResizedImageSize(Size imageSize, Size screenSize, Integer rotationDegrees) {
        Size newImageSize = new Size(0,0);
        // isEmpty comes from Size; only a non-empty image goes through the scaling below.
        if (!imageSize.isEmpty()) {

            float imageWidth = imageSize.getWidth();
            float imageHeight = imageSize.getHeight();

            float screenWidth = screenSize.getWidth();
            float screenHeight = screenSize.getHeight();

            //keep smaller than the screen we are trying to display on dimensions
            if (imageWidth < screenWidth || imageHeight < screenHeight)
                return imageSize;

            // find image with aspect ratio of screen
            // and preserve that update both height and width
            float photoWidth = imageWidth;
            float photoHeight = imageHeight;


            // Checks whether matching the screen width would leave the image too short. For
            // 3000x4000 on 1080x1920, (4000/3000)*1080 = 1440 < 1920, so the height is set to 1920
            // and the width to 1440. For 4000x3000 on 1920x1080, 1440 >= 1080, so the width is
            // 1920 and the height 1440.
            if ((imageHeight / imageWidth) * screenWidth < screenHeight) {
                // image height would still be less than screen == screen width is too large
                photoWidth = screenHeight * (imageWidth / imageHeight);
                photoHeight = screenHeight;
            } else {
                // image height is greater == screen height is too large
                photoWidth = screenWidth;
                photoHeight = screenWidth * (imageHeight / imageWidth);
            }

            // Casting truncates, so fractional results are rounded down.
            newImageSize.setWidth((int)photoWidth);
            newImageSize.setHeight((int)photoHeight);

            // The rotation argument may be null, as when resizeImage passes no rotation; only
            // exactly 90 or 270 swap the sides.
            if(rotationDegrees != null && (rotationDegrees == 90 || rotationDegrees == 270))
            {
                //swap the dimensions
                int originalHeight = newImageSize.getHeight();
                int originalWidth = newImageSize.getWidth();

                newImageSize.setHeight(originalWidth);
                newImageSize.setWidth(originalHeight);
            }
        }
        return newImageSize;
    }

    /**
     * A square bitmap is not landscape, because the width must be strictly greater than the
     * height.
     */
    public static boolean isLandscape(Bitmap photo) {
        return photo.getWidth() > photo.getHeight();
    }

    /**
     * Stamps an image with a timestamp.
     *
     * @param image    Image to receive timestamp.
     * @param datetime Timestamp string to stamp on image.
     */
    public static void timeStampImage(Bitmap image, String datetime) {
        Canvas canvas;
        // Drawing needs a mutable bitmap, and a Canvas can only wrap a mutable one, so an
        // immutable image is first copied as ARGB_8888.
        if (image.isMutable()) {
            canvas = new Canvas(image);
        } else {
            canvas = new Canvas(image.copy(Bitmap.Config.ARGB_8888, true));
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setTextSize(14);
        Rect textBounds = new Rect();
        Size canvasSize = new Size(image.getWidth(), image.getHeight());
        paint.getTextBounds(datetime, 0, datetime.length(), textBounds);
        //set boundaries for text, if is to long need to add logic for wrapping text (on another line)
        Rect textLocation = new Rect(canvasSize.getWidth() - textBounds.width() - 40, canvasSize.getHeight() - textBounds.height() - 40, canvasSize.getWidth(), canvasSize.getHeight() - 40);
        // The background box starts as the text rectangle, which is anchored 40 pixels in from the
        // right and bottom edges.
        Rect outsideLocation = new Rect(textLocation);
        // A negative inset grows the box by 15 pixels on every side.
        outsideLocation.inset(-15, -15);
        // The text is drawn with its baseline at textLocation.top, so its glyphs sit above that
        // line; shifting the box up by the text height keeps it around the glyphs. For 100x10 text
        // on a 640x480 image the baseline is y=430 and the box spans y=405 to y=445.
        outsideLocation.offset(0, -textBounds.height());
        paint.setColor(Color.WHITE);
        // An alpha of 46 out of 255 gives a faint white background, about 18 percent opaque.
        paint.setAlpha(46);
        canvas.drawRect(outsideLocation, paint);
        paint.setAlpha(255);
        paint.setColor(Color.BLACK);
        // The black text is drawn first and the white text one pixel up and left on top of it, so
        // the black copy shows as a drop shadow.
        canvas.drawText(datetime, textLocation.left, textLocation.top, paint);
        paint.setAlpha(255);
        paint.setColor(Color.WHITE);
        canvas.drawText(datetime, textLocation.left - 1, textLocation.top - 1, paint);
    }


    /**
     * Recycles the bitmap behind a BitmapDrawable if it is still live. Null drawables, other
     * drawable types and bitmaps that were already recycled are left alone.
     */
    public static void disposeDrawable(Drawable d) {
        if (d != null) {
            //only bitmap drawables are recycled
            BitmapDrawable bd = null;
            if (d instanceof BitmapDrawable) bd = (BitmapDrawable) d;

            if (bd != null) {
                Bitmap bitmap = bd.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    Tracer.traceDebugC(LOG_CATEGORY, "recycled a bitmap with '%s (bytes)'", bitmap.getByteCount());
                }
            }
        }
    }


    /**
     * Estimates the bytes a bitmap of this size and config needs. For 1920x1080 ARGB_8888 it is
     * 1920*1080*4 = 8294400 bytes, and any config not listed is counted at one byte per pixel.
     */
    public static int getBytesAllocationCount(Size size, Bitmap.Config config) {

        // bytes per pixel mapped from the bitmap config
        int bytesPerPixel;
        if (config == Bitmap.Config.ARGB_8888)
            bytesPerPixel = 4;
        else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444)
            bytesPerPixel = 2;
        else if (config == Bitmap.Config.ALPHA_8)
            bytesPerPixel = 1;
        else
            bytesPerPixel = 1;

        return size.getWidth() * size.getHeight() * bytesPerPixel;
    }


    /**
     * Reads the date taken of a content Uri from the media store. The current time is the fallback
     * for other schemes, for an empty cursor, and for any exception, which is traced; the cursor
     * is always closed in finally.
     */
    public static long getDateTakenMillis(Uri uri, Context context) {
        long dateTakenMillis = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme() )) {
                //pull dateTaken off content://media/external/images/media/# uri
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // Only the first row is read; a cursor that is null or has no rows keeps the
                // fallback time.
                if(cursor!=null && cursor.moveToFirst()) {
                    dateTakenMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));
                }
            }
            return dateTakenMillis;
        }catch (Exception err){
            Tracer.traceError(err, "failed to getDateTakenMillis for uri " + uri.getPath());
        }finally {
            if(cursor != null)
                cursor.close();
        }
        return dateTakenMillis;
    }

    /**
     * Returns new options for the downsampling loader. A decode with them only reads bounds, so
     * the caller must clear inJustDecodeBounds and set inSampleSize before decoding pixels.
     */
    public static BitmapFactory.Options createBitmapFactoryOptions() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        o.inInputShareable = true;
        o.inPurgeable = true;
        o.inMutable = true;
        // The ARGB_8888 config and the mutable flag are fixed here, so the decoded bitmap is
        // mutable and has four bytes per pixel.
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // A 16 KB scratch buffer for the decoder, created anew with each options object.
        o.inTempStorage = new byte[16 * 1024];
        o.inScaled = false;

        return o;
    }

}
