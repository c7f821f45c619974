package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOutputReport
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType

/**
 * Provides access and manages CCC Valuation report instances.
 */
interface ITLValuationReportService {

    /**
     * Generates a cache key unique to specified VR Number and report type
     * @param vrNumber VR Number
     * @param reportType requested report type
     *
     * @return [String] unique cache key
     */
    fun generateReportCacheKey(vrNumber: String, reportType: ValuationReportType): String

    /**
     * Saves report as byte array in file system cache.
     * Key is unique to [vrNumber] and report type
     * @param report valuation report
     * @param vrNumber VR Number
     *
     * @throws Exception if caching fails
     */
    @Throws(Exception::class)
    suspend fun cacheReport(report: ValuationOutputReport, vrNumber: String)

    /**
     * Retrieves report as byte array from file system cache.
     * If report is not found, null is returned.
     * @param vrNumber VR Number
     * @param type requested report type
     *
     * @return [ByteArray] of report returned. Can be null if no report was found.
     */
    suspend fun getCachedReport(vrNumber: String, type: ValuationReportType): ByteArray?

    /**
     * Removes report from file system cache.
     * @param vrNumber VR Number
     * @param type report type to be removed
     *
     * @return true if deleted, false otherwise
     */
    fun clearCachedReport(vrNumber: String, type: ValuationReportType): Boolean
}
