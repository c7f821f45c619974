package com.belremex.cccone.app.ui.pdf

import android.content.Context
import android.content.Intent

const val PDFViewerFileCacheKey = "PDFCacheKey"
const val PDFViewerSaveFileNameKey = "PDFSaveFileNameKey"
const val PDFViewerShouldRemoveCachedFileKey = "PDFViewerShouldRemoveCachedFileKey"

/**
 * Opens the viewer for a file already cached under guid, and passes false for removal so the
 * cached file is kept after the viewer closes.
 */
fun launchPDFViewer(guid: String, proposedFileName: String, context: Context)
{
    val intent = Intent(context, PDFViewerActivity::class.java)
    intent.putExtra(PDFViewerSaveFileNameKey, proposedFileName)
    intent.putExtra(PDFViewerFileCacheKey, guid)
    intent.putExtra(PDFViewerShouldRemoveCachedFileKey, false)

    context.startActivity(intent)
}
