/*
 * Network exception for a failed WebView load, holding the request, the WebView error and whether
 * the device was offline.
 */
package com.belremex.cccone.views.repairMethods

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.belremex.framework.core.android.net.CCCNetworkException

class WebViewNetworkError(
    val request: WebResourceRequest?,
    val error: WebResourceError?,
    val isOffline: Boolean = false
) : CCCNetworkException("Webview encountered a network error")
