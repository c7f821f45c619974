package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationByWorkfileIdRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.qualifier

/**
 * Posts a valuation request to the OneCore API.
 *
 * @param workfileId The workfile ID to submit.
 * @return A response containing the submission details.
 * @throws Exception If the submission fails.
 */
internal suspend fun TLValuationService.postValuationRequest(
    workfileId: Long,
    officeId: String,
    companyCode: String
): SubmitTotalLossValuationResponse {
    tracerX.traceDebug("Submitting valuation request for workfileId: $workfileId")

    // Use the service's own scope if available. Otherwise, use the root scope.
    val component: KoinComponent = this
    val scope = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }
    // The "OneCore" qualifier selects the client bound under that name rather than any unqualified
    // HttpClient binding.
    val client = scope.get<HttpClient>(qualifier("OneCore"))

    val request = SubmitTotalLossValuationByWorkfileIdRequest(officeId, companyCode)

    // use closes the client when the block ends, whether the post returns or throws.
    val result = client.use { client ->
        client.post("$oneCoreBaseUrl/api/valuations/v1/") {
            url {
                // appendPathSegments encodes each segment, so workfileId 42 yields
                // "/api/valuations/v1/workfiles/42".
                appendPathSegments("workfiles", workfileId.toString())
            }
            contentType(ContentType.Application.Json)
            // The content type is set first so the body is serialized as JSON.
            setBody(request)
        }.body<SubmitTotalLossValuationResponse>()
    }

    tracerX.traceDebug("Successfully submitted valuation request for workfileId: $workfileId")
    // Reached only when the call and body decoding both succeed; failures propagate without the
    // success trace.
    return result
}
