/*
 * Shows a cached PDF as a vertically scrolling list of rendered pages and lets the user save a
 * copy or print it. onCreate uses the intent's cache key to look the file up in the
 * SecureFileSystemCache, opens a PdfRenderer on it, and sets up the list with the screen width as
 * the render width. To save, onSavePressed opens the system create-document picker, and
 * onActivityResult writes the file's bytes to the chosen URI on the IO dispatcher, then shows the
 * outcome. Printing passes the same file to PDFDocumentAdapter. When the activity is destroyed,
 * the cached file is removed unless the intent says to keep it.
 */
package com.belremex.cccone.app.ui.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.PinchToZoomRecyclerView
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context

class PDFViewerActivity : BaseRFActivity() {

  /**
   * Set only when the intent carries the save-name extra, and read when the save picker opens.
   */
  private lateinit var proposedFileName: String
  private lateinit var cacheKey: String
  /**
   * Assigned in onCreate from the cache lookup; saving and printing both read this file.
   */
  private lateinit var pdfFile: File

  @Inject lateinit var fileSystemCache: SecureFileSystemCache<*>

  /**
   * Lets onActivityResult tell the create-document result apart from other results.
   */
  private val SAVE_FILE_REQUEST_CODE = 1299

  private lateinit var pdfReaderAdapter: PDFReaderAdapter
  private lateinit var printManager: PrintManager
  private lateinit var rvPdfView: PinchToZoomRecyclerView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pdf)
    EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.white)
    initPrintManager()

    intent.getStringExtra(PDFViewerSaveFileNameKey)?.let { proposedFileName = it }
    intent.getStringExtra(PDFViewerFileCacheKey)?.let { key ->
      cacheKey = key
      // pdfFile and the renderer both come from this one lookup, so the view, save and print all
      // work on the same file.
      fileSystemCache.getFileForKey(cacheKey).also {
        pdfFile = it
        configurePDFView(pdfRenderer = getPdfRenderer(it))
      }
    }
  }

  // Printing
  private fun initPrintManager() {
    printManager = getSystemService(PRINT_SERVICE) as PrintManager
  }

  private fun getPdfRenderer(file: File): PdfRenderer {
    // PdfRenderer takes over this read-only descriptor and closes it when the renderer is closed.
    val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    return PdfRenderer(fd)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_pdf_viewer, menu)
    // mutate gives this icon its own state, so the blue tint does not spread to other users of the
    // same drawable.
    menu.findItem(R.id.save).icon?.apply {
      mutate()
      setColorFilter(resources.getColor(R.color.primaryBlue), PorterDuff.Mode.SRC_IN)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.save -> onSavePressed()
      R.id.printer -> {
        try {
          val printDocument = PDFDocumentAdapter(pdfFile)
          // PrintManager then calls the adapter's onLayout and onWrite to produce the job.
          printManager.print("print_PDF", printDocument, PrintAttributes.Builder().build())
        } catch (e: Exception) {
          Tracer.traceError(e, "Can't print the pdf file")
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == SAVE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // If the returned intent or its URI is null, nothing is saved and no dialog is shown.
      data?.data?.let { uri ->
        launch(Dispatchers.Main) {
          // The whole file is read into one byte array; saveFile then switches to the IO
          // dispatcher to write it.
          val result = saveFile(uri, pdfFile.readBytes())
          appDialog
              .displayOkAlert(
                  if (result) "Successfully saved pdf" else "Failed to save pdf",
                  "Saving",
                  { dialog, which -> }
              )
        }
      }
    }
  }

  private suspend fun saveFile(uri: Uri, pdfData: ByteArray): Boolean {
    return withContext(Dispatchers.IO) {
      // A null descriptor yields false and the failure message; exceptions thrown by the open or
      // the write are not caught here.
      contentResolver.openFileDescriptor(uri, "w")?.let {
        FileOutputStream(it.fileDescriptor).use { outputStream ->
          outputStream.write(pdfData)
        }
        true
      } ?: false
    }
  }

  private fun onSavePressed() {
    launch(Dispatchers.Main) {
      try {
        // The picker is limited to application/pdf and pre-filled with proposedFileName. The
        // chosen URI comes back through onActivityResult with SAVE_FILE_REQUEST_CODE.
        Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/pdf")
            .apply { putExtra(Intent.EXTRA_TITLE, proposedFileName) }
            .also {
              startActivityForResult(
                  it,
                  SAVE_FILE_REQUEST_CODE,
              )
            }
      } catch (e: Exception) {
        // Catches errors such as no activity being able to handle the create-document intent.
        appDialog.displayError(e, "Failed to save")
      }
    }
  }

  private fun configurePDFView(pdfRenderer: PdfRenderer) {
    rvPdfView = findViewById(R.id.rvPdfView)
    val displayMetrics = DisplayMetrics()
    // The full display width in pixels becomes the bitmap width of every rendered page, and page
    // heights scale from it.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    rvPdfView.layoutManager = LinearLayoutManager(this)
    pdfReaderAdapter = PDFReaderAdapter(pdfRenderer, displayMetrics.widthPixels)
    rvPdfView.adapter = pdfReaderAdapter
  }

  override fun onDestroy() {
    super.onDestroy()

    // Defaults to true, so the cached file is removed unless the launcher passed false. The
    // literal matches the value of PDFViewerShouldRemoveCachedFileKey.
    val shouldCleanCache =
        intent.getBooleanExtra("PDFViewerShouldRemoveCachedFileKey", true) == true
    if (shouldCleanCache) {
      // remove reports whether anything was deleted, and only a success is traced.
      if (fileSystemCache.remove(cacheKey)) {
        Tracer.traceInfo("Successfully removed cached pdf file")
      }
    }
  }
}

const val PDFViewerFileCacheKey = "PDFCacheKey"

const val PDFViewerSaveFileNameKey = "PDFSaveFileNameKey"

const val PDFViewerShouldRemoveCachedFileKey = "PDFViewerShouldRemoveCachedFileKey"

/**
 * Opens the viewer for a file already stored in the cache under guid and keeps that file after the
 * viewer closes.
 */
fun launchPDFViewer(guid: String, proposedFileName: String, context: Context)
{
    val intent = Intent(context, PDFViewerActivity::class.java)
    intent.putExtra(PDFViewerSaveFileNameKey, proposedFileName)
    intent.putExtra(PDFViewerFileCacheKey, guid)
    intent.putExtra(PDFViewerShouldRemoveCachedFileKey, false)

    context.startActivity(intent)
}
