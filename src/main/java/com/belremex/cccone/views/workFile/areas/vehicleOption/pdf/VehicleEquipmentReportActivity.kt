/*
 * Shows a cached PDF, found through the "PDFCacheKey" intent extra, as a vertical list of page
 * images, and offers printing from an options menu. onCreate sets up the view model and print
 * manager before setAdapter runs. setAdapter looks up the file, has the view model open a renderer
 * and, if that succeeds, attaches a PdfReaderAdapter sized to the screen width. onDestroy closes
 * the renderer and, on a final destroy, removes the cached file.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.PinchToZoomRecyclerView
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache

import java.io.File

import javax.inject.Inject

class VehicleEquipmentReportActivity : WorkfileActivityBase() {
    private lateinit var viewModel: PdfViewModel
    private lateinit var printManager: PrintManager
    private lateinit var pdfReaderAdapter: PdfReaderAdapter
    private lateinit var rvPdfView: PinchToZoomRecyclerView
    /**
     * This is null when the intent carried no key; then no pages are shown and nothing is removed
     * from the cache on destroy.
     */
    private var cacheKey: String? = null

    @Inject
    lateinit var fileSystemCache: FileSystemCache<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.white)
        // This must run before setAdapter, whose isInitialized check would otherwise skip the
        // whole setup.
        initViewModel()
        initPrintManager()
        val pdfKey = intent.getStringExtra("PDFCacheKey")
        pdfKey?.let {
            cacheKey = it
            setAdapter()
        }
    }

    private fun initPrintManager() {
        printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PdfViewModel::class.java)
        viewModel.analyticsService = analyticsService
    }

    private fun setAdapter() {
        if (this::viewModel.isInitialized && cacheKey != null) {
            val file: File = fileSystemCache.getFileForKey(cacheKey!!)
            // rvPdfView is assigned only here, so takeActionForPdfRendererNotNull runs only after
            // this line.
            rvPdfView = findViewById(R.id.rvPdfView)
            viewModel.getPdfRenderer(file)
            // A null renderer means opening failed, which the view model has already tracked and
            // logged, so the list is left without an adapter.
            viewModel.pdfRenderer?.let {
                takeActionForPdfRendererNotNull(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_printer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.printer) {
            analyticsService.trackEvent(
                "Options",
                "vo_ver_print",
                null,
            )
            // Printing uses the stored file rather than the renderer, so it does nothing only when
            // no file was looked up. The item is consumed either way.
            viewModel.file?.also {
                try {
                    printManager.print(
                        /* jobName = */ "print_PDF",
                        /* documentAdapter = */ PdfDocumentAdapter(it),
                        /* attributes = */ PrintAttributes.Builder().build(),
                    )!!
                } catch (e: Exception) {
                    // Failures from print are only logged, including a null result that makes the
                    // non-null assertion throw.
                    Tracer.traceDebug("Can't print the pdf file", e.localizedMessage, e)
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Take the PDF file. render its pages using a [PdfRenderer]
     * and set new adapter to our recyclerview.
     * @param pdfRenderer the given PdfRenderer object attached to the given pdf file.
     */
    private fun takeActionForPdfRendererNotNull(pdfRenderer: PdfRenderer) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Each page bitmap is as wide as the display in pixels, and its height follows the page's
        // aspect ratio.
        val width = displayMetrics.widthPixels
        rvPdfView.layoutManager = LinearLayoutManager(this)
        pdfReaderAdapter = PdfReaderAdapter(pdfRenderer, width)
        rvPdfView.adapter = pdfReaderAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached PDF is removed only on a final destroy, not on configuration changes, since
        // the view model outlives them.
        val removed = !isChangingConfigurations && cacheKey?.let { fileSystemCache.remove(it) } == true
        if (removed) {
            Tracer.traceDebug("Successfully removed cached VER pdf file")
        }
        // Guards against onDestroy running when onCreate never reached initViewModel.
        if (this::viewModel.isInitialized) {
            // The renderer is closed on every destroy; after a configuration change the new
            // activity opens the kept file again and replaces it.
            viewModel.pdfRenderer?.close()
        }
    }
}
