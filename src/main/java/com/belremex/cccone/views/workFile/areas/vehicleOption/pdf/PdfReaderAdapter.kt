/*
 * Shows one RecyclerView row per page of the given PdfRenderer, and PdfReaderViewHolder draws each
 * row at pageWidth pixels wide. Binding does not pass the position on, because the holder reads
 * its own adapter position to pick the page.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R

class PdfReaderAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int,
) : RecyclerView.Adapter<PdfReaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfReaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_pdf_page, parent, false)
        return PdfReaderViewHolder(view, renderer, pageWidth)
    }

    override fun getItemCount(): Int = renderer.pageCount

    override fun onBindViewHolder(holder: PdfReaderViewHolder, position: Int) {
        holder.setPdfPage()
    }
}
