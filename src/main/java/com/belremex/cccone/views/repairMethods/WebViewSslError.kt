/*
 * Exception holding the WebView SSL error and the handler that reported it.
 */
package com.belremex.cccone.views.repairMethods

import android.net.http.SslError
import android.webkit.SslErrorHandler

class WebViewSslError(
    val handler: SslErrorHandler?,
    val error: SslError?
) : Exception()
