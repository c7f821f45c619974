/*
 * Receives base64 document data from page JavaScript and either shows it in the PDF viewer or
 * writes it to a chosen destination. launchPDFExternal hashes the data into a cache key, has the
 * view model cache the file, then starts PDFViewerActivity with that key. onBlobDataReady reads
 * the shared downloadState, which it expects to already hold the url, headers and destinationUri.
 * It decodes the payload, writes it off the main thread, and hides the loading indicator, showing
 * an error dialog on failure.
 */
package com.belremex.cccone.views.myPay.web.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.compose.runtime.MutableState
import com.belremex.cccone.app.ui.compose.appDialog
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity
import com.belremex.cccone.tools.HashUtil
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayCheckViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.exceptions.CCCException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Endpoint for our injected javascript functions */
class MyPayJavascriptBridge(
    /** Allows us to track state of downloads as they complete in the javascriptBridge */
    private val downloadState: MutableState<DownloadInfo?>,
    private val context: Context,
    private val vm: MyPayCheckViewModel,
) {
    @JavascriptInterface
    fun launchPDFExternal(pdfBase64: String) {
        // The MD5 of the base64 text is the cache key, so identical documents map to the same
        // cache entry.
        val cacheFile = HashUtil.generateMD5Hash(pdfBase64)
        // The viewer starts only when the view model reports the cache write succeeded; otherwise
        // nothing happens.
        if (vm.cachePDFFile(pdfBase64, cacheFile)) {
            launchPDFViewer(cacheFile, "PDF", context)
        }
    }

    @JavascriptInterface
    fun onBlobDataReady(base64Data: String) {
        //here base64data is injected blob data that in base64 format
        val url: String = downloadState.value?.uri ?: ""
        val contentDisposition: String = downloadState.value?.contentDisposition ?: ""
        val mimeType: String = downloadState.value?.mimeType ?: ""

        val fileName =
            URLUtil.guessFileName(url, contentDisposition, mimeType) //retrieving the file name
        // Only this PDF data-URL prefix is stripped; a payload with any other prefix reaches the
        // decoder unchanged.
        val pdfData = base64Data.removePrefix("data:application/pdf;base64,")
        // The guessed file name only gates the save; the bytes are written to destinationUri, not
        // to that name.
        if (fileName.isNotEmpty() && pdfData.isNotEmpty() && downloadState.value?.destinationUri != null)
            CoroutineApplicationScope.uiThreadScope.launch {
                try {
                    // Malformed base64 makes decode throw, which the catch below handles like a
                    // failed write.
                    saveFile(downloadState.value!!.destinationUri, Base64.decode(pdfData, 0))
                    withContext(Dispatchers.Main) { downloadState.value?.loadingVC?.hideAsync() }
                } catch (ex: Exception) {
                    downloadState.value?.loadingVC?.hideAsync()
                    context.appDialog()?.displayError(ex, "Failed to save file")
                }
            }
        else
            CoroutineApplicationScope.uiThreadScope.launch {
                downloadState.value?.loadingVC?.hideAsync()
                context.appDialog()?.displayError(
                    CCCException("Invalid file data.  Download failed."),
                    "Unable to download file"
                )
            }
    }

    private fun launchPDFViewer(guid: String, proposedFileName: String, context: Context) {
        val pdfViewerActivity = Intent(context, PDFViewerActivity::class.java)

        pdfViewerActivity.putExtra("PDFSaveFileNameKey", proposedFileName)
        // The viewer finds the cached file by this key; the save name is always "PDF".
        pdfViewerActivity.putExtra("PDFCacheKey", guid)

        context.startActivity(pdfViewerActivity)
    }

    private suspend fun saveFile(uri: Uri, pdfData: ByteArray): Boolean {
        return withContext(Dispatchers.IO) {
            // A null descriptor yields false instead of throwing.
            context.contentResolver.openFileDescriptor(uri, "w")?.let { descriptor ->
                FileOutputStream(descriptor.fileDescriptor).use { it.write(pdfData) }
                true
            } ?: false //failed
        }
    }
}
