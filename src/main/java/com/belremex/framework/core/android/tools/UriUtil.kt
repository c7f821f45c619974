/*
 * Builds one log string for a UriPair, showing the path and full text of its internal and external
 * URIs, with placeholder text when the pair or a URI is null.
 */
package com.belremex.framework.core.android.tools

import android.net.Uri
import com.belremex.framework.core.android.net.UriPair

object UriUtil
{
   private fun uriLogString(uri: Uri?): String
   {
      if (uri == null) return "{null-Uri}"
      // A URI without a path prints as "path= uri=…".
      return "{path=${uri.path ?: ""} uri=$uri}"
   }

   @JvmStatic
   fun uriPairLogString(uriPair: UriPair?): String
   {
      if (uriPair == null) return "{null-UriPair}"

      return "UriPair[" +
         "internal=${uriLogString(uriPair.internalUri)}, " +
         "external=${uriLogString(uriPair.externalUri)}" +
         "]"
   }
}
