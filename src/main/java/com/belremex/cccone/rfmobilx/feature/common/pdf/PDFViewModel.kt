/*
 * Holds the PDF viewer state in a state flow and loads the document bytes for the current
 * attachment id. downloadPDF fills pdfDocument once, onPdfAttachmentHeaderChanged resets it for a
 * new id, and clearCache deletes the current id's cached bytes.
 */
package com.belremex.cccone.rfmobilx.feature.common.pdf

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class PDFViewModel(
    initialState: PDFModel,
    private val fileSystemCache: ISecureFileSystemCache
): CCCSharedViewModelBase() {
    private val _model = MutableStateFlow(initialState)

    val model: StateFlow<PDFModel> = _model.asStateFlow()

    /**
     * Resolved lazily through Koin and only reached when the cache holds no bytes for the id.
     */
    private val attachmentService: IAttachmentService by inject()

    // Uses the already loaded document if present, otherwise reads the bytes from the
    // disk cache or downloads them from the attachment service.
    suspend fun downloadPDF(cacheToDisk: Boolean = true): PDFDocumentModel? {

        return withContext(Dispatchers.IO){

            if(model.value.pdfDocument != null){
                model.value.pdfDocument
            }else{
                val id = model.value.id
                // With a null id nothing is loaded, so the still-null document is returned.
                id?.let {
                    // Cached bytes win over a download; with cacheToDisk they are written back
                    // even on a cache hit.
                    val pdf = fileSystemCache.getBytes(it) ?: attachmentService.downloadPDFAttachment(it)
                    val document = PDFDocumentModel(it,pdf)
                    if(cacheToDisk){
                        fileSystemCache.setBytes(it,pdf)
                        tracerX.traceDebug("Successfully cached PDF document for guid: $it")
                    }
                    _model.value = model.value.copy(
                        pdfDocument = document
                    )
                    model.value.pdfDocument
                }?: model.value.pdfDocument
            }
        }

    }

    fun onPdfAttachmentHeaderChanged(newHeader: AttachmentHeader) {
        // Dropping pdfDocument makes the next downloadPDF load the new guid instead of returning
        // the old document.
        _model.value = _model.value.copy(id = newHeader.guid, pdfDocument = null)
    }

    fun clearCache(){
        // Traces only when remove reports true; a null id skips removal entirely.
        if (
            model.value.id?.let{
                fileSystemCache.remove(it)
            } == true
        ) {
            tracerX.traceDebug("Successfully removed cached PDF document")
        }
    }
}
