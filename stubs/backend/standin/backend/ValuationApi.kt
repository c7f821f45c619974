// Part of the stand-in back end (see StandInBackend.kt): total-loss valuation. The estimating service keeps a
// workfile's valuation data, vehicle conditions, refurbishments and mandatory fields (by the session's workfile);
// OneCore's valuation service (api/valuations/v1) serves the valuation offices configured for a workfile and
// their condition settings, takes valuation requests (refused for an office or company the workfile is not
// configured for) and answers their status.
package standin.backend

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetConditionsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetRefurbsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationProfilesResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationRequestStatusResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetRefurbsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationByWorkfileIdRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationResponse
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFieldsResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Valuation data; tests seed it through [StandInBackend.valuations]. */
class ValuationData {
    /** A valuation request received by OneCore. */
    class Submission(val workfileId: Long, val request: SubmitTotalLossValuationByWorkfileIdRequest, val vrNumber: String)

    /** By workfile id: offices configured (OneCore); mandatory fields, valuation data, conditions, refurbishments (EaaS). */
    val profiles = ConcurrentHashMap<Long, GetValuationProfilesResponse>()
    val mandatoryFields = ConcurrentHashMap<Long, MandatoryFieldsResponse>()
    val valuations = ConcurrentHashMap<Long, ValuationRequest>()
    val conditions = ConcurrentHashMap<Long, SetConditionsRequest>()
    val refurbs = ConcurrentHashMap<Long, SetRefurbsRequest>()
    /** Condition settings by valuation office id (totalLossId); the searches received. */
    val conditionSettings = ConcurrentHashMap<String, SearchConditionsDetailResponse>()
    val conditionSearches: MutableList<SearchConditionsDetailRequest> = java.util.concurrent.CopyOnWriteArrayList()
    /** Valuation requests received; their status by VR number. */
    val submissions: MutableList<Submission> = java.util.concurrent.CopyOnWriteArrayList()
    val statuses = ConcurrentHashMap<String, GetValuationRequestStatusResponse>()
}

object ValuationApi {

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; isLenient = true }
    private const val V = "estimating/v\\d+"
    private const val ONECORE = "api/valuations/v1"

    fun register(backend: StandInBackend) = with(backend) {
        val data = valuations
        fun <T> ok(serializer: KSerializer<T>, value: T) = StandInBackend.Response(200, json.encodeToString(serializer, value))
        fun <T> StandInBackend.Request.decode(serializer: KSerializer<T>): T = json.decodeFromString(serializer, body)
        // The workfile that the request's EaaS session edits (null: no such session).
        fun StandInBackend.Request.workfileId(): Long? = eaas.sessions[groups[0]]?.workfileId
        val noSession = StandInBackend.Response(400, """{"errors":{"ERR-1109":["Invalid session"]}}""")

        route("GET", "$V/([^/]+)/mandatory-fields") { request ->
            val id = request.workfileId() ?: return@route noSession
            ok(MandatoryFieldsResponse.serializer(), data.mandatoryFields[id] ?: MandatoryFieldsResponse())
        }
        // Valuation data: what was last put (an empty object before).
        route("GET", "$V/([^/]+)/valuation") { request ->
            val id = request.workfileId() ?: return@route noSession
            val saved = data.valuations[id]
            ok(ValuationResponse.serializer(), ValuationResponse(saved?.vehicleValuationRequest, saved?.vehicleValuationResponse, saved?.totalLossStatus))
        }
        route("PUT", "$V/([^/]+)/valuation") { request ->
            val id = request.workfileId() ?: return@route noSession
            data.valuations[id] = request.decode(ValuationRequest.serializer())
            StandInBackend.Response(200, "")
        }
        route("GET", "$V/([^/]+)/conditions") { request ->
            val id = request.workfileId() ?: return@route noSession
            val saved = data.conditions[id] ?: SetConditionsRequest()
            ok(GetConditionsResponse.serializer(), GetConditionsResponse(saved.numberOfTiresRefurbed, saved.ecaRatingSystemIndex, saved.ecaCategoryGroupIndex, saved.ecaList))
        }
        route("PUT", "$V/([^/]+)/conditions") { request ->
            val id = request.workfileId() ?: return@route noSession
            data.conditions[id] = request.decode(SetConditionsRequest.serializer())
            StandInBackend.Response(200, "")
        }
        route("GET", "$V/([^/]+)/refurbs") { request ->
            val id = request.workfileId() ?: return@route noSession
            val saved = data.refurbs[id]
            ok(GetRefurbsResponse.serializer(), GetRefurbsResponse(saved?.refurbSubmissionStatus, saved?.refurbList ?: emptyList()))
        }
        route("PUT", "$V/([^/]+)/refurbs") { request ->
            val id = request.workfileId() ?: return@route noSession
            data.refurbs[id] = request.decode(SetRefurbsRequest.serializer())
            StandInBackend.Response(200, "")
        }

        route("GET", "$ONECORE/valuations-profiles/workfiles/(\\d+)") { request ->
            data.profiles[request.groups[0].toLong()]?.let { ok(GetValuationProfilesResponse.serializer(), it) } ?: StandInBackend.Response(404, "")
        }
        route("POST", "$ONECORE/conditions/details") { request ->
            val search = request.decode(SearchConditionsDetailRequest.serializer())
            data.conditionSearches += search
            data.conditionSettings[search.userId]?.let { ok(SearchConditionsDetailResponse.serializer(), it) } ?: StandInBackend.Response(404, "")
        }
        // A request is taken only for an office and company configured for the workfile.
        route("POST", "$ONECORE/workfiles/(\\d+)") { request ->
            val workfileId = request.groups[0].toLong()
            val submit = request.decode(SubmitTotalLossValuationByWorkfileIdRequest.serializer())
            val profile = data.profiles[workfileId]
            if (profile == null || profile.companyCode != submit.companyCode || profile.totalLossIds.none { it.totalLossId == submit.officeId }) {
                return@route StandInBackend.Response(400, """{"title":"Office ${submit.officeId} is not configured for company ${submit.companyCode}","status":400}""")
            }
            val vrNumber = "VR${newId()}"
            data.submissions += ValuationData.Submission(workfileId, submit, vrNumber)
            data.statuses[vrNumber] = GetValuationRequestStatusResponse(vrStatus = "SUBMITTED", tlId = submit.officeId)
            ok(SubmitTotalLossValuationResponse.serializer(), SubmitTotalLossValuationResponse(vrNumber, UUID.randomUUID().toString()))
        }
        route("GET", "$ONECORE/([^/]+)") { request ->
            data.statuses[request.groups[0]]?.let { ok(GetValuationRequestStatusResponse.serializer(), it) } ?: StandInBackend.Response(404, "")
        }
    }
}
