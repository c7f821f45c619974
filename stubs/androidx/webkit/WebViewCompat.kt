// Stand-in for androidx.webkit.WebViewCompat (androidx.webkit:webkit), which no registry here serves.
// Only the member this project calls, answered by the platform WebView (API 26 and up).
package androidx.webkit

import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewCompat {

    @JvmStatic
    fun getWebViewClient(webview: WebView): WebViewClient {
        // Throws below API 26, where androidx.webkit asks the WebView provider instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw UnsupportedOperationException("getWebViewClient needs API 26")
        }
        return webview.webViewClient
    }
}
