package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOutputReport
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType
import com.belremex.cccone.rfmobilex.workfilecommon.events.WorkfileDismissedEvent
import com.belremex.cccone.xrfmobile.core.encoding.Base64
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides access and manages CCC Valuation report instances.
 */
class TLValuationReportService(
    private val fileSystemCache: ISecureFileSystemCache,
    private val tlValuationService: ITLValuationService,
    private val eventBus: EventBus
) : ITLValuationReportService {

    /**
     * Holds currently cached VRNumber
     */
    private var currentVRNumber: String? = null
    /**
     * Tracks registration so that unregistering happens at most once.
     */
    private var isEventBusRegistered = false

    /**
     * Registers for receiving [WorkfileDismissedEvent]
     */
    init {
        eventBus.register(this)
        isEventBusRegistered = true
        // On the first workfile dismissal, both report types cached for the last VR number are
        // removed. Reports cached under earlier VR numbers are not tracked and stay in the cache.
        eventBus.subscribe(this, WorkfileDismissedEvent::class) {
            currentVRNumber?.let {
                clearCachedReport(it, ValuationReportType.MarketValuationReport)
                clearCachedReport(it, ValuationReportType.MarketValuationSummary)
            }
            // After one dismissal this instance stops listening, so later dismissals clear
            // nothing.
            unregisterFromEventBus()
        }
    }

    /**
     * Unregisters from events
     */
    private fun unregisterFromEventBus() {
        // A repeat call does nothing once the instance is unregistered.
        if (!isEventBusRegistered) return

        eventBus.unregister(this)
        isEventBusRegistered = false
    }

    /**
     * Generates a cache key unique to specified VR Number and report type
     * @param vrNumber VR Number
     * @param reportType requested report type
     *
     * @return [String] unique cache key
     */
    override fun generateReportCacheKey(vrNumber: String, reportType: ValuationReportType) =
        "${vrNumber}_${reportType.type}"

    /**
     * Saves report as byte array in file system cache.
     * Key is unique to [vrNumber] and report type
     * @param report valuation report
     * @param vrNumber VR Number
     *
     * @throws Exception if caching fails
     */
    @Throws(Exception::class)
    override suspend fun cacheReport(report: ValuationOutputReport, vrNumber: String) {
        withContext(Dispatchers.IO) {
            // This is set before the type check, so a call that later throws still changes which
            // VR number is cleared on dismissal.
            currentVRNumber = vrNumber
            val reportType = ValuationReportType.fromType(report.reportType)
                ?: throw CCCException("Valuation report type cannot be null when caching report.")

            // A null report body throws. A body that fails Base64 decoding also throws, because
            // the inner let yields null and falls through to the elvis.
            report.reportData?.let {
                Base64.decodeFromBase64(it)?.let { bytes ->
                    fileSystemCache.setBytes(generateReportCacheKey(vrNumber, reportType), bytes)
                    tracerX.traceDebug("${reportType.displayName} report for vrNumber: $vrNumber has been cached successfully.")
                }
            } ?: throw CCCException("Valuation report data cannot be null when caching report.")
        }
    }

    /**
     * Retrieves report as byte array from file system cache.
     * If report is not found, null is returned.
     * @param vrNumber VR Number
     * @param type requested report type
     *
     * @return [ByteArray] of report returned. Can be null if no report was found.
     */
    override suspend fun getCachedReport(vrNumber: String, type: ValuationReportType) =
        withContext(Dispatchers.IO) {
            // The key must match cacheReport's key. For example, vrNumber "VR1" with a type whose
            // type field is "x" gives "VR1_x".
            fileSystemCache.getBytes(generateReportCacheKey(vrNumber, type))
        }

    /**
     * Removes report from file system cache.
     * @param vrNumber VR Number
     * @param type report type to be removed
     *
     * @return true if deleted, false otherwise
     */
    override fun clearCachedReport(vrNumber: String, type: ValuationReportType) =
        fileSystemCache.remove(generateReportCacheKey(vrNumber, type))
}
