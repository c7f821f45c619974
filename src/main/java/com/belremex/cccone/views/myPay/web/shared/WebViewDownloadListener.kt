package com.belremex.cccone.views.myPay.web.shared

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import androidx.compose.runtime.MutableState

/** Capture download requests.  Submit blob data to the JavascriptBridge */
class WebViewDownloadListener(
    private val context: Context,
    /** Allows us to track state of downloads as they complete in the javascriptBridge */
    private val downloadState: MutableState<DownloadInfo?>
    ) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            // A null userAgent is passed through unchanged.
            addRequestHeader("User-Agent", userAgent)  // Pass User-Agent
            setDescription("Downloading file...")
            setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Files land in the app-specific Downloads folder under the guessed file name.
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
        }

        downloadManager.enqueue(request)
        // The loading view is hidden right after enqueueing, so it does not wait for the download
        // to finish.
        downloadState.value?.loadingVC?.hide {  }
    }
}
