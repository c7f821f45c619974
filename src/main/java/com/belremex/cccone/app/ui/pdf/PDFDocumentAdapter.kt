/*
 * Hands an existing PDF file to the Android print framework without changing it. The print system
 * calls onLayout first, which reports a document whose page count is unknown. It then calls
 * onWrite, which copies the file's bytes into the descriptor the framework supplies and reports
 * every page as written. Cancellation is checked before layout and again after the copy. Any
 * exception during the copy is reported as a write failure.
 */
package com.belremex.cccone.app.ui.pdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PDFDocumentAdapter(private val currentFile: File) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        bundle: Bundle
    ) {
        if (cancellationSignal != null && cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
        } else {
            val builder: PrintDocumentInfo.Builder = PrintDocumentInfo.Builder(" file name")
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
            // The second argument is true only when the attributes are equal; on the first call
            // oldAttributes is null, so the framework is told the layout changed.
            callback.onLayoutFinished(builder.build(), newAttributes == oldAttributes)
        }
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            FileInputStream(currentFile).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            // The copy always runs to completion first, so a cancellation that arrives during the
            // copy is only noticed here.
            if (cancellationSignal != null && cancellationSignal.isCanceled) {
                callback.onWriteCancelled()
            } else {
                // The requested pageRanges are not consulted; the whole file is copied, so all
                // pages are reported.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
