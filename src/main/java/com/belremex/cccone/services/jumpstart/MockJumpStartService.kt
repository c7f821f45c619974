/*
 * Implements the jump start service without a network, serving responses parsed from bundled asset
 * JSON after fixed delays. The begin and disambiguation calls each wait, open an asset, decode it
 * with the platform default charset and deserialize it. The begin call also runs the caller's hook
 * on the main thread before reading. Empty assets and malformed JSON both raise exceptions rather
 * than returning a fallback. Estimate building and the workfile id return constant results.
 */
package com.belremex.cccone.services.jumpstart

import android.content.res.AssetManager

import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.estimating.MockEstimatingService
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException

import java.nio.charset.Charset

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MockJumpStartService(private val assetManager: AssetManager) : IJumpStartService {
    /**
     * One instance is created per service, and the same instance is returned on every call.
     */
    private val estimatingService: IEstimatingService = MockEstimatingService()

    override fun getEstimatingService(): IEstimatingService = estimatingService

    override suspend fun jumpStartBegin(
            userId: Long,
            repairerId: Int,
            repairFacilityId: Int,
            vin: String,
            onBeforeJumpStartBegin: suspend () -> Boolean
    ): JumpStartBeginResponse? = withContext(Dispatchers.IO) {
        // The delay runs on the IO dispatcher; only the hook switches to Main, and its Boolean
        // result is ignored, so the asset is read either way.
        delay(2000)
        withContext(Dispatchers.Main) {
            onBeforeJumpStartBegin()
        }
        // use closes the asset stream even when parsing or the empty-content check throws.
        assetManager.open("universalKeys.json")
                .use {
                    val bytes = IOUtil.getBytesFromStream(it)
                    val jsonStr = String(bytes, Charset.defaultCharset())
                    if (jsonStr.isNotEmpty()) {
                        // Malformed JSON is rethrown with the raw text attached; the result may
                        // still be null, which the nullable return type allows.
                        try {
                            JsonSerializer<Any>().deserialize(jsonStr, JumpStartBeginResponse::class.java)
                        } catch (ex: JsonSyntaxException) {
                            throw CCCJsonDeserializationException(jsonStr, JumpStartBeginResponse::class.java, ex)
                        }
                    } else {
                        throw Exception("Unable to read universal keys json")
                    }
                }
    }

    override suspend fun getDisambiguationQuestions(
            request: DisambiguationRequest,
            vin: String
    ): DisambiguationResponse = withContext(Dispatchers.IO) {
        delay(2000)
        assetManager.open("jumpstart_questions.json")
                .use {
                    val bytes = IOUtil.getBytesFromStream(it)
                    val jsonStr = String(bytes, Charset.defaultCharset())
                    if (jsonStr.isNotEmpty()) {
                        try {
                            // The non-null assertion turns a null deserialization result into a
                            // NullPointerException instead of returning null.
                            JsonSerializer<Any>().deserialize(jsonStr, DisambiguationResponse::class.java)!!
                        } catch (ex: JsonSyntaxException) {
                            throw CCCJsonDeserializationException(jsonStr, DisambiguationResponse::class.java, ex)
                        }
                    } else {
                        throw Exception("Unable to read jumpstart questions json")
                    }
                }
    }

    /**
     * Ignores the request and reports success after a four-second suspend, without switching
     * dispatcher.
     */
    override suspend fun buildEstimate(request: BuildEstimateRequest): Boolean {
        delay(4000)
        return true
    }

    override fun workfileIdString(): String {
        return "WF=null"
    }
}
