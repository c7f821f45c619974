// Part of the stand-in back end (see StandInBackend.kt): diagnostic scan history and reports of the rfmobile
// API, and the live-scan token. Reports are kept as JSON with the fields of the app's DiagnosticsScanReport.
package standin.backend

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanPhase
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

object DiagnosticsApi {

    fun register(backend: StandInBackend) = with(backend) {
        route("GET", "api/rfmobile/scans/(\\d+)") { request -> scans[request.groups[0].toInt()]?.let { ok(it) } ?: error(404, "The scan could not be found.") }
        // Scans of a facility's workfiles, newest first, narrowed by phase and type flags, own scans and search terms.
        route("GET", "api/rfmobile/scans") { request ->
            val facility = request.query["repairFacilityID"]?.toIntOrNull()
            val phaseFlags = request.query["phaseFlags"]?.toIntOrNull()
            val typeFlags = request.query["typeFlags"]?.toIntOrNull()
            val mine = request.query["assignedToUser"] == "true"
            val terms = request.query["searchTerms"]?.lowercase()?.split(' ')?.filter { it.isNotBlank() }.orEmpty()
            val results = scans.values.map { it to it.get("workfileID").longOrNull()?.let { id -> workfiles[id] } }
                .filter { (_, wf) -> wf != null && wf.repairFacilityID == facility }
                .filter { (scan, _) -> phaseFlags == null || phaseFlags and (phase(scan.get("phase"))?.searchFlag ?: 0) != 0 }
                .filter { (scan, _) -> typeFlags == null || typeFlags and (type(scan.get("scanType"))?.getSearchFlag() ?: 0) != 0 }
                .filter { (scan, _) -> !mine || scan.get("serviceWriterUserID").longOrNull() == request.user!!.userId }
                .map { (scan, wf) ->
                    val owner = wf!!.contacts.firstOrNull { it.isPrimaryCustomer == true } ?: wf.contacts.firstOrNull()
                    JsonObject().apply {
                        add("id", scan.get("id")); add("repairOrderNumber", scan.get("repairOrderNumber"))
                        add("createdDateTime", scan.get("scanStartDateTime")); add("vehicleVin", scan.get("vin"))
                        add("vehicleMake", scan.get("vehicleMake")); add("vehicleModel", scan.get("vehicleModel")); add("vehicleYear", scan.get("vehicleYear"))
                        add("scanType", scan.get("scanType")); add("scanPhase", scan.get("phase"))
                        addProperty("ownerLastName", owner?.lastName); addProperty("ownerCompanyName", owner?.companyName)
                        addProperty("primaryPhotoGuid", wf.primaryPhotoGuid)
                        addProperty("serviceWriterDisplayName", wf.serviceWriterDisplayName); addProperty("serviceWriterWorkerId", wf.serviceWriterWorkerID)
                    }
                }
                .filter { result -> terms.all { term -> result.entrySet().any { it.value.isJsonPrimitive && it.value.asString.lowercase().contains(term) } } }
                .sortedByDescending { it.get("createdDateTime").stringOrNull() ?: "" }
            ok(mapOf("searchResults" to results))
        }
        route("GET", "api/rfmobile/diagnostics/oauthToken") { request ->
            val token = UUID.randomUUID().toString().also { accessTokens[it] = request.user!!.userName }
            ok(mapOf("token_type" to "Bearer", "access_token" to token, "scope" to "diagnostics", "expires_in" to 3600))
        }
    }

    private fun JsonElement?.longOrNull(): Long? = if (this == null || isJsonNull) null else asString.toLongOrNull()

    /** A phase or type given by name or by its code. */
    private fun phase(value: JsonElement?) = value?.takeIf { !it.isJsonNull }?.asString?.let { v -> ScanPhase.values().firstOrNull { it.name == v || it.rawValue.toString() == v } }
    private fun type(value: JsonElement?) = value?.takeIf { !it.isJsonNull }?.asString?.let { v -> ScanType.values().firstOrNull { it.name == v || it.rawValue.toString() == v } }
}
