/*
 * Loads the clear-scan updates from the diagnosticsClearScan.json asset once, at construction, and
 * keeps them in items.
 */
package com.belremex.cccone.services.diagnostics.mock.scanitems

import android.content.res.AssetManager

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanItems
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException

import java.nio.charset.Charset

/**
 * Provides an implementation of a <see cref="IDiagnosticsScanItemsProvider"/> that retrieves a list of mocking items associated with a clear scan from a local json fixture.
 */
class MockDiagnosticsClearScanItemsProvider(assetManager: AssetManager) : IDiagnosticsScanItemsProvider {

    override lateinit var items: List<DiagnosticLiveScanUpdate>

    init {
        // The stream is closed by use even when parsing throws. An empty file throws a plain
        // Exception, and malformed JSON is wrapped with its raw text. A null result or a null item
        // list yields an empty list, so items is always assigned once the constructor returns.
        assetManager.open("diagnosticsClearScan.json").use { diagnosticsClearScanStream ->
            val mockFixtureJson = IOUtil.getBytesFromStream(diagnosticsClearScanStream).toString(Charset.defaultCharset())

            if (mockFixtureJson.isEmpty())
                throw Exception("Unable to read diagnostics clear scan json")

            try {
                items = (JsonSerializer<DiagnosticLiveScanItems>().deserialize(mockFixtureJson, DiagnosticLiveScanItems::class.java)?.items) ?: listOf()
            } catch (e: JsonSyntaxException) {
                throw CCCJsonDeserializationException(mockFixtureJson, DiagnosticLiveScanItems::class.java, e)
            }
        }
    }

}
