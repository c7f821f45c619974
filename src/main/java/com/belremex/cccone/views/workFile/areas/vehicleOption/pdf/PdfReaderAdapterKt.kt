/*
 * Renders a PdfRenderer page into a new white-filled ARGB bitmap of the requested width and closes
 * the page afterwards.
 */
@file:JvmName("PdfReaderAdapterKt")

package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

private fun createBitmap(page: PdfRenderer.Page, bitmapWidth: Int): Bitmap {
    // The height keeps the page's aspect ratio and is truncated: a 612 by 792 page at width 1080
    // gives 1080 / 612 * 792 = 1397.6, so 1397.
    val bmp = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / page.width * page.height).toInt(),
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bmp)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bmp, 0f, 0f, null)
    return bmp
}

fun PdfRenderer.Page.renderAndClose(width: Int) = use {
    createBitmap(this, width).also {
        updateBitmap(it)
    }
}

private inline fun PdfRenderer.Page.updateBitmap(bitmap: Bitmap) {
    render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
}
