/*
 * Implements the workfile service without any remote calls, using only the injected AssetManager.
 * getEstimateAsync waits two seconds, then reads estimate-frontend.json from the app's assets and
 * deserializes it into an Estimate wrapped in an EstimateResult. Download and update return null,
 * and saving to the MRU list does nothing.
 */
package com.belremex.cccone.services.workfile

import android.content.res.AssetManager
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.objectmodel.Function1
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.delay

class MockWorkfileService @Inject constructor(
    private val assetManager: AssetManager
) : IWorkfileService {

    override suspend fun createOpportunityAsync(
        request: OpportunityCreateRequest,
        vinCaptureMode: VinCaptureMode
    ): WorkFile {
        TODO()
    }

    /**
     * Accepts the workfile and stores nothing, so MRU lists never change here.
     */
    override suspend fun saveWorkfileToMruAsync(workfile: WorkFile) {
    }

    override suspend fun getEstimateAsync(workfileId: Long): EstimateResult {
        // Suspends for 2000 ms without blocking the calling thread.
        delay(2000)

        // use closes the asset stream whether parsing succeeds or throws. The value given by
        // return@use becomes estimate.
        val estimate =
            assetManager.open("estimate-frontend.json").use { inputStream ->
            val data = IOUtil.getBytesFromStream(inputStream)
            // Decodes with the platform default charset, not a fixed one.
            val json = String(data, Charset.defaultCharset())

            // An empty asset skips parsing and reaches the generic exception below.
            if (json.isNotEmpty())
            {
                try
                {
                    val serializer = JsonSerializer<Estimate>()
                    return@use serializer.deserialize(json, Estimate::class.java)
                }
                catch (ex: JsonSyntaxException) {
                    // Wraps the Gson syntax error together with the raw json and the target type.
                    throw CCCJsonDeserializationException(json, Estimate::class.java, ex)
                }
            }

            throw Exception("Unable to read estimate json")
        }

        return EstimateResult(estimate)
    }

    override suspend fun getPartsAsync(workfileId: Long): PartsResult {
        TODO()
    }

    override suspend fun getWorkOrdersAsync(workfileId: Long): WorkOrdersResult {
        TODO()
    }

    override suspend fun getWorkOrderDetailsAsync(workfileId: Long,
                                                  laborAssignmentId: Long) = TODO()

    override suspend fun downloadWorkfileAsync(workfileId: Long,
        mruCacheItemBuilder: Function1<WorkFile, WorkfileMetaData>?): WorkFile? {
        // Returns null for every id, so callers never receive a workfile.
        return null
    }

    override suspend fun updateWorkFileAsync(workfile: WorkFile): WorkFile? {
        // Returns null whatever workfile is passed in.
        return null
    }
}
