/*
 * Bundles one download's source string, content disposition, MIME type, destination Uri and
 * LoadingViewController; every property is a read-only val.
 */
package com.belremex.cccone.views.myPay.web.shared

import android.net.Uri
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

class DownloadInfo(
    val uri: String,
    val contentDisposition: String,
    val mimeType: String,
    val destinationUri: Uri, /* Destination for the downloaded file */
    val loadingVC: LoadingViewController
)
