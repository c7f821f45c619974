/*
 * Hands an existing PDF file to the Android print framework. The framework calls onLayout first,
 * which reports a document with an unknown page count. It then calls onWrite, which streams the
 * whole file into the print destination, and both steps report back through the callback they are
 * given.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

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

/**
 * Class to override [onLayout] and [onWrite] functions.
 * Copies the provided pdf file to the print destination.
 */
class PdfDocumentAdapter(private val currentFile: File) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?, callback: LayoutResultCallback,
        bundle: Bundle,
    ) {
        // A cancel before layout ends the call with onLayoutCancelled, and no document info is
        // reported.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }

        PrintDocumentInfo.Builder(" file name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()
            .also { callback.onLayoutFinished(it, newAttributes == oldAttributes) }
    }

    override fun onWrite(
        pageRanges: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        // copy the current pdf file to the print destination
        try {
            // The requested pageRanges are not used: every byte of currentFile is copied, and use
            // closes both streams even when the copy throws.
            FileInputStream(currentFile).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            // Cancellation is checked only once the copy has finished.
            if (cancellationSignal?.isCanceled == true) {
                callback.onWriteCancelled()
                return
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any failure while opening or copying ends here, and the message passed on may be
            // null.
            callback.onWriteFailed(e.message)
        }
    }
}
