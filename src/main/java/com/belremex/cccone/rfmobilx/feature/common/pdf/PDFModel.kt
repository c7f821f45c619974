/*
 * Serializable PDF descriptor whose title defaults to "PDF" and whose embedded document bytes are
 * optional.
 */
package com.belremex.cccone.rfmobilx.feature.common.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PDFModel(
    val id: String,
    val title: String = "PDF",
    val fileName: String,
    val pdfDocument: PDFDocumentModel? = null
)
