/*
 * Renders one PDF page into the holder's ImageView. The page is chosen by the holder's adapter
 * position, and the image is sized using the fixed page width.
 */
package com.belremex.cccone.app.ui.pdf

import android.graphics.pdf.PdfRenderer
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class PdfReaderViewHolder(
    itemView: View,
    private val pdfRenderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.ViewHolder(itemView)
{
    fun setPdfPage()
    {
        val image = itemView as ImageView
        val page = pdfRenderer.openPage(adapterPosition)
        image.setImageBitmap(page.renderAndClose(pageWidth))
    }
}
