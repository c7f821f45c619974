/*
 * Holds the PdfRenderer, the opened file and an optional analytics service, so they outlive
 * activity recreation. getPdfRenderer stores the file and tries to open a read-only renderer on
 * it. On failure it tracks an analytics event and logs the exception message instead of
 * rethrowing.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import androidx.lifecycle.ViewModel

import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class PdfViewModel : ViewModel() {
    var pdfRenderer: PdfRenderer? = null
    var analyticsService: IAnalyticsService? = null
    var file: File? = null

    fun getPdfRenderer(file: File) {
        // The file is stored before opening, so printing can still use it when the renderer cannot
        // be created.
        this.file = file
        try {
            pdfRenderer =
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        } catch (exception: Exception) {
            // This is tracked only if analyticsService was set beforehand.
            analyticsService?.trackEvent(
                "Options",
                "vo_error_ver",
                null,
            )
            throwExceptionForPdfRenderer(exception)
        }
    }

    private fun throwExceptionForPdfRenderer(exception: Exception) {
        val message = when (exception) {
            is FileNotFoundException -> exception.localizedMessage
            is SecurityException -> exception.localizedMessage
            is IOException -> exception.localizedMessage
            else -> exception.localizedMessage
        }
        Tracer.traceDebug("PDF Renderer exception", message)
    }
}
