/*
 * Renders one PdfRenderer page into a new white ARGB_8888 bitmap of a chosen width, keeping the
 * page's aspect ratio, and closes the page afterwards.
 */
@file:JvmName("PDFReaderAdapterKt")

package com.belremex.cccone.app.ui.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

/**
 * use closes the page even if render throws, so the renderer can open another page afterwards.
 */
fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap =
    use {
        createBitmap(this, width).also {
            render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
    }

private fun createBitmap(page: PdfRenderer.Page, bitmapWidth: Int): Bitmap {
    // For example, a 612x792 page rendered at width 1080 gives (1080/612)*792 ≈ 1397.6, which is
    // truncated to 1397.
    val bitmapHeight = ((bitmapWidth.toFloat() / page.width) * page.height).toInt()

    val bitmap = Bitmap.createBitmap(
        bitmapWidth, bitmapHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}
