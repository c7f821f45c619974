/*
 * Serves diagnostics scan lists and scan reports from JSON assets bundled with the app instead of
 * calling a remote service. Each call follows the same steps: it opens an asset through the
 * injected AssetManager, reads all of its bytes, decodes them with the platform default charset
 * and deserializes the text. An empty file raises a plain Exception, and malformed JSON is
 * rethrown as CCCJsonDeserializationException with the raw text attached. Report assets are found
 * by a file name built from the report id, so each mock report needs a matching asset.
 */
package com.belremex.cccone.services.diagnostics.mock

import android.content.res.AssetManager
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanRecentResponse
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.Charset

class MockDiagnosticsService(private val assetManager: AssetManager) : IDiagnosticsService {

    /**
     * All filter parameters are ignored. Every call returns the whole searchResults list of the
     * response object parsed from diagnosticsScans.json.
     */
    override suspend fun getDiagnosticsScansAsync(
        repairerId: Int,
        phaseFlag: Int?,
        typeFlag: Int?,
        assignedToUser: Boolean?,
        searchTerms: String?
    ): List<DiagnosticSearchResult> {
            // `use` closes the asset stream on both the return path and the throw paths.
            assetManager.open("diagnosticsScans.json").use { inputStream ->
                val byteArray = IOUtil.getBytesFromStream(inputStream)
                val json = String(byteArray, Charset.defaultCharset())
                if (json.isNotEmpty()) {
                    try {
                        val wrapper =
                            Gson().fromJson(json, DiagnosticsScanRecentResponse::class.java)
                        return wrapper.searchResults

                    } catch (e: JsonSyntaxException) {
                        // Only JsonSyntaxException is converted here; any other failure from Gson
                        // or from reading the stream propagates unchanged.
                        throw CCCJsonDeserializationException(
                            json,
                            DiagnosticSearchResult::class.java,
                            e
                        )
                    }
                } else {
                    throw Exception("Unable to read mock diagnostics scan results json")
                }
            }
    }

    /**
     * Get a diagnostics scan report from the mock assets
     * @param reportId the id of the report
     * @return the scan report
     */
    override suspend fun getDiagnosticsScanReportAsync(reportId: Int): DiagnosticsScanReport {
        // For reportId 7 the asset read is diagnosticsScanReport7.json. If no such asset exists,
        // open throws before any parsing happens.
        val fileName = getReportName(reportId)
        assetManager.open(fileName).use { inputStream ->
            val byteArray = IOUtil.getBytesFromStream(inputStream)
            val json = String(byteArray, Charset.defaultCharset())
            if (json.isNotEmpty()) {
                try {
                    val scanReport =
                        JsonSerializer<DiagnosticsScanReport>().deserialize(
                            json,
                            DiagnosticsScanReport::class.java
                        )
                    // The non-null return type forces `!!`, so a null result from the serializer
                    // surfaces as a NullPointerException instead of being returned.
                    return scanReport!!
                } catch (e: JsonSyntaxException) {
                    throw CCCJsonDeserializationException(
                        json,
                        DiagnosticsScanReport::class.java,
                        e
                    )
                }
            } else {
                throw Exception("Unable to read mock diagnostics scan report json")
            }
        }
    }

    private fun getReportName(reportId: Int): String = "diagnosticsScanReport${reportId}.json"
}
