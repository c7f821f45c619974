/*
 * Timeout exception for a WebView request, with its url and main-frame flag.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.framework.core.android.net.CCCNetworkException

class WebViewCCCTimeoutError(
    val url: String?,
    val isForMainFrame: Boolean = true
) : CCCNetworkException("Webview request timeout occurred.")
