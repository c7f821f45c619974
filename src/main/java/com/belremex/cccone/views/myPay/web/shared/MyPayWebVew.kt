/*
 * Hosts a JavaScript-enabled web page inside Compose and saves the files that the page asks to
 * download. A native download callback picks a file name and asks the user for a destination
 * through onPromptForFolder. It offers to overwrite an existing file, shows a loading view, and
 * records the request in sharedDownloadInfo. It then finishes the download in one of three ways:
 * through page script for blob URLs, through WebViewDownloadListener, or by decoding embedded
 * base64 PDF data directly. The JavaScript bridge and the listener both read the same
 * sharedDownloadInfo, so it must be set before either of them is invoked.
 */
package com.belremex.cccone.views.myPay.web.shared

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.appDialog
import com.belremex.cccone.app.ui.displayNegativePositivePickerDialogAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.tools.HtmlUtil
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayCheckViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.tools.FileUtil
import com.belremex.framework.core.common.system.Guid
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The factory passes onError and onPromptForFolder to the web view it creates and to viewModel,
 * which holds callbacks that call back into that view.
 */
@Composable
internal fun MyPayCheckWebView(
    url: String,
    viewModel: MyPayCheckViewModel,
    blobDownloadScript: String,
    onPromptForFolder: suspend (String) -> Uri?,
    onError: (Exception) -> Unit
) {
    // The composition context is used for dialogs and the loading view. It is cast to Activity at
    // download time, so the composable must be hosted in an Activity.
    val context = LocalContext.current

    // State to share download info between listener and JavaScript bridge
    val sharedDownloadInfo = remember { mutableStateOf<DownloadInfo?>(null) }

    // Create download listener with shared state
    val downloadListener = remember {
        // The listener and the JavaScript bridge receive the same state holder, so a DownloadInfo
        // written by the download callback is visible to whichever of them completes the transfer.
        WebViewDownloadListener(
            context,
            sharedDownloadInfo
        )
    }

    // Factory function to create and configure the CheckWebView
    val factory = remember(viewModel, blobDownloadScript, onError, context, onPromptForFolder, downloadListener) {
        { viewContext: Context ->
            CheckWebView(viewContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    domStorageEnabled = true  // Enable access to DOM storage (LocalStorage, SessionStorage, etc.)
                    javaScriptEnabled = true  // Enable JavaScript for full web functionality
                }
                webChromeClient = WebChromeClient()  // Default WebChromeClient for handling JavaScript dialogs, progress, etc.

                // Set up the WebViewClient to handle page events and errors
                webViewClient = CheckWebViewClient(viewModel, blobDownloadScript, onError)

                // Report loading errors raised by the view model through onError
                viewModel.onErrorLoading = { error ->
                    onError(error)
                }

                // Load a new page when the view model requests a reload
                viewModel.onReloadPage = { pageUrl ->
                    loadUrl(pageUrl)
                }

                // Set up the JavaScript bridge to allow communication between native and web content
                addJavascriptInterface(
                    MyPayJavascriptBridge(sharedDownloadInfo, context, viewModel),
                    "Android"
                )

                // Set up download listener to handle file downloads
                setDownloadListener { downloadUrl, userAgent, contentDisposition, mimeType, contentLength ->
                    CoroutineApplicationScope.uiThreadScope.launch {
                        // A null result means the URL carries no PDF data, which steers both the
                        // fallback file name and the download path chosen below.
                        val pdfBase64: String? = HtmlUtil.getPDFBase64(downloadUrl)
                        var fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType)

                        // Names over 256 characters are replaced. With PDF data, the name is the
                        // MD5 hash of the base64 text plus ".pdf", so the same content always gets
                        // the same name; otherwise it is a new Guid plus ".pdf".
                        if (fileName.length > 256) {
                            if (pdfBase64 != null) {
                                fileName = "${com.belremex.cccone.tools.HashUtil.generateMD5Hash(pdfBase64)}.pdf"
                            } else {
                                fileName = "${Guid.newGuid()}.pdf"
                            }
                        }

                        // If the user cancels the folder prompt, the download stops before any
                        // loading view is shown or any state is changed.
                        val downloadFile = onPromptForFolder(fileName) ?: return@launch
                        // The existence check uses only the URI's path as a local file path.
                        val downloadFileExists = File(downloadFile.path).exists()

                        // Check to see if the file already exists locally, prompt to overwrite
                        if (downloadFileExists) {
                            // When no dialog host is available, there is no prompt and the
                            // existing file is not deleted before the download continues.
                            val dialog = context.appDialog()
                            if (dialog != null) {
                                val result = dialog.displayNegativePositivePickerDialogAsync(
                                    R.string.fileExists,
                                    R.string.overwriteFilePrompt,
                                    com.belremex.framework.ui.R.string.cancel,
                                    R.string.overwrite
                                )
                                // Cancel aborts the download. Any result other than cancel or
                                // overwrite falls through without deleting the old file.
                                if (result == DialogInterface.BUTTON_NEGATIVE) {
                                    return@launch
                                }
                                if (result == DialogInterface.BUTTON_POSITIVE) {
                                    FileUtil.deleteFile(downloadFile)
                                }
                            }
                        }

                        // Shown before the pause, and must be hidden on every path. The base64
                        // branch and the catch block hide it here, while the other branches pass
                        // it on in DownloadInfo.
                        val loading = LoadingViewController.Factory.create(context as Activity, "Downloading file...")
                        loading.show()

                        // Short pause after showing the loading view before starting the download
                        delay(2000)

                        // Must be set before the script call or the listener call below, because
                        // those paths read the destination and the loading view from this shared
                        // state.
                        sharedDownloadInfo.value = DownloadInfo(
                            downloadUrl,
                            contentDisposition,
                            mimeType,
                            downloadFile,
                            loading
                        )

                        try {
                            // Blob URLs can only be read inside the page. The script function
                            // receives the URL, and its result is expected to arrive through the
                            // "Android" bridge, which reads sharedDownloadInfo.
                            if (downloadUrl.startsWith("blob:")) {
                                evaluateJavascript("getBlobUrlContents('" + downloadUrl + "')", null)
                            } else if (pdfBase64 == null) {
                                // Without base64 data, hand the download over to the download listener
                                downloadListener.onDownloadStart(downloadUrl, userAgent, contentDisposition, mimeType, contentLength)
                            } else {
                                // Embedded PDF data is written straight to the chosen URI, with no
                                // further network request.
                                val decodedBytes: ByteArray = Base64.decode(pdfBase64, Base64.DEFAULT)
                                savePDFFile(downloadFile, decodedBytes, context)
                                loading.hideAsync()
                            }
                        } catch (ex: Exception) {
                            // Any failure from the three branches hides the loading view and shows
                            // a generic error dialog.
                            loading.hideAsync()
                            context.appDialog()?.displayError(ex, "Failed to download file.")
                        }
                    }
                }
            }
        }
    }

    // Composable wrapper for Android view interop
    // Creates the CheckWebView and manages its lifecycle
    AndroidView(
        modifier = Modifier.fillMaxSize(),  // Fill all available space
        factory = factory,  // Create the CheckWebView when the composable is first composed
        update = { wView: CheckWebView ->
            // Called when the composable is recomposed with new parameters
            // Only reload if the URL actually changed and is not empty
            if (wView.url != url && url.count() > 0) {
                // Comparing with the view's current URL keeps recompositions from reloading the
                // same page, and an empty url never triggers a load.
                wView.loadUrl(url)
            }
        },
        onRelease = { webView ->
            // Called when the composable is removed from composition
            // Clean up the webview to prevent memory leaks
            webView.destroy()
        }
    )
}

/**
 * Writes the bytes on the IO dispatcher through the content resolver in "w" mode. It returns false
 * without writing when no descriptor can be opened.
 */
private suspend fun savePDFFile(uri: Uri, pdfData: ByteArray, context: Context): Boolean {
    return withContext(Dispatchers.IO) {
        // Open a file descriptor to write the file
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "w")
            ?: return@withContext false

        // Write the PDF data to the file and close the stream
        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { fileOutputStream ->
            fileOutputStream.write(pdfData)
        }

        // Reached only after the stream is written and closed by use.
        true
    }
}
