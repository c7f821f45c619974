/*
 * Shows one RecyclerView row per page of the given PdfRenderer. Each holder inflates cell_pdf_page
 * and receives the shared renderer and the target pixel width, and the holder's setPdfPage does
 * the drawing.
 */
package com.belremex.cccone.app.ui.pdf

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R

class PDFReaderAdapter(private val renderer: PdfRenderer, private val pageWidth: Int) :
    RecyclerView.Adapter<PdfReaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfReaderViewHolder {
        return PdfReaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_pdf_page, parent, false),
            renderer,
            pageWidth
        )
    }

    override fun getItemCount(): Int {
        return renderer.pageCount
    }

    override fun onBindViewHolder(holder: PdfReaderViewHolder, position: Int) {
        holder.setPdfPage()
    }
}
