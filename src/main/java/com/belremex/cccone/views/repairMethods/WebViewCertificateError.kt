/*
 * Exception carrying the WebView client certificate request that raised it.
 */
package com.belremex.cccone.views.repairMethods

import android.webkit.ClientCertRequest

class WebViewCertificateError(
    val request: ClientCertRequest?
) : Exception()
