/*
 * Puts the bitmap of one PDF page into the row's view, which must be an ImageView because it is
 * cast directly. The page index is the holder's current adapter position.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.graphics.pdf.PdfRenderer
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class PdfReaderViewHolder(
    itemView: View,
    private val pdfRenderer: PdfRenderer,
    private val pageWidth: Int,
) : RecyclerView.ViewHolder(itemView) {
    fun setPdfPage() {
        val itemIV = itemView as ImageView
        val page: PdfRenderer.Page = pdfRenderer.openPage(adapterPosition)
        itemIV.setImageBitmap(page.renderAndClose(pageWidth))
    }
}
