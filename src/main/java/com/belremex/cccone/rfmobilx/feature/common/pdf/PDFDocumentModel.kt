/*
 * Serializable holder that pairs a document id with its raw PDF bytes.
 */
package com.belremex.cccone.rfmobilx.feature.common.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PDFDocumentModel(
    val id: String,
    val data: ByteArray,
)
