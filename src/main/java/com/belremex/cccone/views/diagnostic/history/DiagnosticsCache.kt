/*
 * Keeps at most one DiagnosticsScanReport, stored as JSON in a file-system cache under its id as a
 * string. Saving clears whatever was cached first, so a load for any other id finds nothing. Every
 * public call runs on the IO dispatcher, so callers must be inside a coroutine.
 */
package com.belremex.cccone.views.diagnostic.history

import android.content.Context
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.exceptions.CCCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiagnosticsCache(context: Context) {
    private val cache: SecureFileSystemCache<String> = SecureFileSystemCache<String>(context, "diagnostics_cache")

    public suspend fun saveReport(report: DiagnosticsScanReport) = withContext(Dispatchers.IO) {
        removeAll() //keep only one at a time
        val reportKey = report.id.toString()
        // If put returns false, saving throws CCCException. The earlier report has already been
        // cleared by then, so a failed save leaves the cache empty.
        if (!cache.put(reportKey, report.toJson())) {
            throw CCCException("Failed to cache DiagnosticsScanReport id=${report.id}")
        }
        Tracer.traceDebug("Successfully cached DiagnosticsScanReport id=${report.id}")
    }

    public suspend fun loadReport(reportId: Int): DiagnosticsScanReport?  = withContext(Dispatchers.IO) {
        cache.get(String::class.java, reportId.toString())?.let {
            DiagnosticsScanReport.fromJson(it)
        }
    }

    private fun removeAll() {
        cache.clear()
    }

    public suspend fun removeReport(reportId: Int) : Boolean = withContext(Dispatchers.IO) {
        cache.remove(reportId.toString())
    }
}
