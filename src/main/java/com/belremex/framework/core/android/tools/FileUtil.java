package com.belremex.framework.core.android.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.belremex.framework.core.android.net.UriPair;
import com.belremex.framework.core.common.api.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utilities related to file URIs and accessing
 */
@SuppressWarnings("unused")
public final class FileUtil
{
    /**
     * Resolve the local disk location that is denoted by the given URI.
     * @param uri The URI referencing the disk location
     * @param contentResolver Content resolver performing the query of finding
     * the disk location
     * @return Path on disk referencing the URI argument
     */
    public static String getPathFromURI(Uri uri, ContentResolver contentResolver)
    {
        // getScheme can be null for relative URIs, in which case this call throws.
        if (uri.getScheme().equalsIgnoreCase("content"))
        {
            final Cursor cursor = contentResolver.query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            // A null cursor or a scheme other than content or file falls through to return null.
            if (cursor != null)
            {
                final int colContent = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                // The first row is read only if one exists; an empty result gives null.
                final String contentPath = cursor.moveToFirst() ? cursor.getString(colContent) : null;
                cursor.close();
                return contentPath;
            }
        }
        else if (uri.getScheme().equalsIgnoreCase("file"))
        {
            // For file URIs the path is used directly; no query is made.
            return new File(uri.getPath()).getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns a content {@link Uri} for the file, formed by {@link FileProvider} with the given authority.
     */
    public static Uri getExternalUri(File file, Context context, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * Delete a file with the given uri
     * 
     * @param uri
     *            File with the location specified
     * @return True if the file was deleted, false otherwise
     */
    public static boolean deleteFile(Uri uri)
    {
        // Only the URI's path part is used, so this applies to file-style URIs, not content ones.
        final File f = new File(uri.getPath());
        return deleteFileInternal(f);
    }

    public static boolean deleteFile(final UriPair uriPair) {
        // Prefers the internal URI and uses the external one only when the internal one is null.
        Uri uriToUse = uriPair.getInternalUri() != null ? uriPair.getInternalUri() : uriPair.getExternalUri();
        return deleteFile(uriToUse);
    }

    private static boolean deleteFileInternal(File f)
    {
        // A missing file counts as not deleted and returns false without logging.
        if (f != null && f.exists())
        {
            boolean result = f.delete();
            Tracer.traceDebug("%s at '%s'", result ? "successfully deleted file" : "failed to delete file",
                    f.getAbsolutePath());
            return result;
        }
        return false;
    }

    /**
     * Move a file to the destination from source. If the file fails to move for
     * some reason, then the original source file will remain intact.
     * 
     * @param from
     *            Source file
     * @param to
     *            Destination file
     * @return True if the file was moved, false otherwise
     */
    public static boolean moveFile(File from, File to) throws IOException {
        // copy to destination
        copyFile(from, to);
        // copyFile only logs its failures, so keep the source unless the copy is complete
        if (!to.exists() || to.length() != from.length()) {
            return false;
        }
        // Reached only after the copy exists and matches the source length, so the source is never
        // deleted without a full copy.
        return FileUtil.deleteFile(Uri.fromFile(from));
    }

    /**
     * Writes the bytes to the specified file.
     * 
     * @param context Context
     * @param desired Desired location of file
     * @param theBytes Bytes to be written
     * @throws IOException On write error
     */
    public static void saveBytesToDisk(Context context, Uri desired, byte[] theBytes) throws IOException
    {
        // openOutputStream may return null, in which case nothing is written and no error is
        // raised; the stream is closed by try-with-resources.
        try (OutputStream os = context.getContentResolver().openOutputStream(desired)) {
            if (os != null) {
                os.write(theBytes);
            }
        }
    }

    /**
     * Ensure that the specified file's directories exist and are present, creating them if necessary.
     */
    public static void ensureDirectoryExists(final File file) {
        final File dirFile = file.getParentFile();
        // mkdirs result is ignored; callers find out about a failure only when writing.
        if (dirFile != null && !dirFile.exists()) {
            dirFile.mkdirs();
        }
    }

    /**
     * Copies the source file to the destination file. Copy failures are logged.
     *
     * @param src Source file
     * @param dst Destination file
     */
    public static void copyFile(File src, File dst) throws IOException
    {
        // Null arguments throw AssertionError before any stream opens, so they are not swallowed
        // by the catch below.
        ContractUtils.requireNotNull(src);
        ContractUtils.requireNotNull(dst);

        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                final byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream; copying in 1024-byte blocks keeps memory use
                // fixed for large files.
                while ((len = in.read(buf)) > 0)
                {
                    out.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            Tracer.traceError(e, String.format("failed to copyFile from '%s' to '%s'", src.getAbsolutePath(), dst.getAbsolutePath()));
        }
    }
}
