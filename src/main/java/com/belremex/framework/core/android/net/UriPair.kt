/*
 * Pairs an optional internal Uri with a required external Uri. The factory builds a pair either
 * from an external Uri alone or from one internal file plus a context.
 */
package com.belremex.framework.core.android.net

import android.content.Context
import android.net.Uri
import com.belremex.framework.core.android.tools.FileUtil
import java.io.File

/**
 * Provides a pair containing two Uris, one internal and the other external.
 */
data class UriPair(val internalUri: Uri?, val externalUri: Uri)
{
    companion object Factory
    {
        // The internal Uri is left null because only the external side is known.
        fun createFromExternalUri(externalUri: Uri) = UriPair(null, externalUri)

        fun createFromInternalFile(internalFile: File, ctx: Context): UriPair
        {
            val uri = Uri.fromFile(internalFile)

            val externalUri = FileUtil.getExternalUri(internalFile, ctx, ctx.packageName)

            return UriPair(uri, externalUri)
        }
    }
}
