/*
 * Finds a Vehicle Equipment Report PDF among the work file's attachments and downloads it into a
 * file-system cache. getReportAvailability must run first: it stores the attachment guid in
 * pdfGuid and publishes availability through isReportAvailableFlow. getPDFData then uses that guid
 * to download the bytes, caches them under a key built from the guid and exposes that key in
 * pdfCacheKey so callers can read the cached data.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.estimating.EstimatingWorkFileAttachment
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VERViewModel(
    private val workfile: WorkFile,
    private val attachmentService: AttachmentService,
    private val analyticsService: IAnalyticsService,
    private val estimatingService: IEstimatingService,
    private val fileSystemCache: FileSystemCache<*>,
) : ViewModel() {

    private var isReportAvailable = false
    private var _isReportAvailableFlow = MutableStateFlow(false)
    val isReportAvailableFlow: StateFlow<Boolean>
        get() = _isReportAvailableFlow

    private fun setReportAvailable(value: Boolean) {
        isReportAvailable = value
        _isReportAvailableFlow.value = value
    }

    private var pdfGuid: String? = null
    var pdfCacheKey: String? = null

    private val CACHE_KEY_BASE = "VER_PDF_DATA"

    suspend fun getPDFData(): Boolean {
        // Returns false without any download when no report guid is known, which includes every
        // call made before getReportAvailability has run.
        if (pdfGuid == null) {
            Tracer.traceDebug("Vehicle Equipment Report not found on workfile ${workfile.id}")
            return false
        }
        Tracer.traceDebug("Downloading Vehicle Equipment Report on workfile ${workfile.id}, guid = $pdfGuid")
        // For a guid of abc the key is VER_PDF_DATAabc, so each report gets its own cache entry.
        val cacheKey = "$CACHE_KEY_BASE$pdfGuid"
        pdfCacheKey = cacheKey

        val data = try {
            attachmentService.downloadPDFDocument(pdfGuid!!)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            analyticsService.trackEvent("Options", "vo_error_ver", null)
            throw ex
        }

        // A null download result is not cached, yet the method still returns true.
        data?.let {
            (fileSystemCache as FileSystemCache<ByteArray>).put(cacheKey, it)
        }

        return true
    }

    suspend fun getReportAvailability() {
        try {
            val attachments = estimatingService.getWorkfileAttachments()
            val guid = if (attachments.isNullOrEmpty()) {
                null
            } else {
                attachments.firstOrNull { isVehicleEquipmentReport(it) }?.guid
            }
            pdfGuid = guid
            setReportAvailable(guid != null)
        } catch (ex: CancellationException) {
            setReportAvailable(false)
            Tracer.traceDebug("Failed to download workfile attachments for VER report.  Task was cancelled")
        } catch (ex: Exception) {
            Tracer.traceError(ex, "Failed to download workfile attachments for VER report")
            setReportAvailable(false)
        }
    }

    private fun isVehicleEquipmentReport(item: EstimatingWorkFileAttachment): Boolean {
        val names = listOf("vehicleequipmentreport", "vehicle equipment report")
        val docName = item.description?.lowercase()
        // Only PDF attachments qualify, and the lowercased description must equal one of the names
        // exactly: Vehicle Equipment Report matches, while a null description or one with extra
        // text does not.
        return if (item.isPdfDocument) {
            names.contains(docName)
        } else {
            false
        }
    }
}
