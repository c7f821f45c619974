/*
 * Prints the current content of a WebView through the system print service, using a fixed document
 * name and default print attributes. A failure while building the adapter or starting the job is
 * traced rather than thrown.
 */
package com.belremex.cccone.views.repairMethods

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import com.belremex.framework.core.common.api.Tracer

class WebViewPrintManager(private val webView: WebView) {

    /**
     * Does nothing, and traces nothing, when the view has no context or the service is not a
     * PrintManager.
     */
    fun createWebPrintJob() {

            // Get a PrintManager instance
            (webView.context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.also { printManager ->
                try {
                    val printAdapter = webView.createPrintDocumentAdapter("Repair Methods Document")
                    val jobName = "Repair Methods Document"

                    // Create a print job with name and adapter instance
                    printManager.print(
                        jobName,
                        printAdapter,
                        PrintAttributes.Builder().build()
                    )
                } catch (e: Exception) {
                    Tracer.traceError(e, "Failed to print repair methods page.")
                }
            }
    }
}
