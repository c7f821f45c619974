/*
 * Exception holding the WebView request and HTTP response of a failed load.
 */
package com.belremex.cccone.views.repairMethods

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

class WebViewHttpError(
    val request: WebResourceRequest?,
    val response: WebResourceResponse?
) : Exception()
