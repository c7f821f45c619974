// Part of the stand-in back end (see StandInBackend.kt): the estimating service's workfile sessions (open,
// save, close; inspected vehicle and its information; vehicle options; events; attachments; contacts). A
// session edits a copy of the workfile's data; save writes it back, close drops it.
// Also the vehicle service (standard vehicles, option groups) that the Options tab reads on the same host.
package standin.backend

import com.belremex.cccone.domainobjects.AttachmentHeaderTagType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.estimating.CreateSessionRequest
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateSelectedVehicle
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateVehicleInformation
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import com.belremex.cccone.domainobjects.vehicleOption.SaveVehicleOptionsRequest
import com.belremex.cccone.domainobjects.workfileEvent.WorkfileEvent
import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.GetContactsResponse
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/** Estimating-service data; tests seed it through [StandInBackend.eaas]. */
class EaasData {
    /** An open session: the workfile it edits and its working copies. */
    class Session(val workfileId: Long, val userName: String, var vehicle: Vehicle?, var options: VehicleOptions?, var contacts: GetContactsResponse)

    val sessions = ConcurrentHashMap<String, Session>()
    /** Vehicle options, events and contacts by workfile id. */
    val vehicleOptions = ConcurrentHashMap<Long, VehicleOptions>()
    val events = ConcurrentHashMap<Long, List<WorkfileEvent>>()
    val contacts = ConcurrentHashMap<Long, GetContactsResponse>()
    /** Vehicle service: standard vehicles by id; option groups by "setCode/optionGroupCode". */
    val standardVehicles = ConcurrentHashMap<String, StandardVehicle>()
    val optionGroups = ConcurrentHashMap<String, List<VehicleOptionGroup>>()
    /** JumpStart by workfile id: parts data (seeded), the questions its parts raise (seeded), and what 2-continue / 3-process received. */
    val jumpstartParts = ConcurrentHashMap<Long, JumpStartBeginResponse>()
    val jumpstartQuestions = ConcurrentHashMap<Long, DisambiguationResponse>()
    val jumpstartOperations = ConcurrentHashMap<Long, DisambiguationRequest>()
    val jumpstartAnswers = ConcurrentHashMap<Long, BuildEstimateRequest>()
}

object EaasApi {

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; isLenient = true }
    private const val V = "estimating/v\\d+"

    fun register(backend: StandInBackend) = with(backend) {
        val data = eaas
        // A workfile locked elsewhere opens only with overrideLock (the app reads ERR-1198 as "locked by").
        route("POST", "$V/sessions") { request ->
            val create = request.read(CreateSessionRequest::class.java)
            val workfile = create.workfileId?.let { workfiles[it] } ?: return@route eaasError(404, "ERR-1200", "Workfile not found")
            workfileLocks[workfile.id]?.takeIf { !create.overrideLock }?.let {
                return@route eaasError(409, "ERR-1198", "Workfile is locked by ${it.lockedByUser?.displayName ?: it.lockedByMachine}")
            }
            val id = UUID.randomUUID().toString()
            data.sessions[id] = EaasData.Session(
                workfile.id, request.user!!.userName, workfile.vehicleInfo?.let { gson.fromJson(gson.toJson(it), Vehicle::class.java) },
                data.vehicleOptions[workfile.id]?.copy(), data.contacts[workfile.id] ?: GetContactsResponse(),
            )
            json(mapOf("sessionId" to id))
        }
        route("DELETE", "$V/([^/]+)/sessions") { request -> data.sessions.remove(request.groups[0]); StandInBackend.Response(200, "") }
        route("POST", "$V/([^/]+)/save") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val lock = workfileLocks[session.workfileId]
            if (lock != null && request.query["overrideLock"] != "true") return@route eaasError(409, "ERR-1198", "Workfile is locked by ${lock.lockedByUser?.displayName ?: lock.lockedByMachine}")
            workfileLocks.remove(session.workfileId)
            workfiles[session.workfileId]?.vehicleInfo = session.vehicle
            session.options?.let { data.vehicleOptions[session.workfileId] = it }
            data.contacts[session.workfileId] = session.contacts
            json(mapOf("workfileId" to session.workfileId))
        }
        route("PUT", "$V/([^/]+)/vehicles/inspected") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val selected = request.read(UpdateSelectedVehicle::class.java)
            session.vehicle = (session.vehicle ?: Vehicle()).apply {
                selected.vin?.let { vin = it }
                typeCode = selected.typeCode; year = selected.year.toInt(); makeCode = selected.makeCode; makeName = selected.makeName
                modelName = selected.modelName; modelNumber = selected.modelNumber; modelCode = selected.modelCode
                bodyStyleCode = selected.bodyStyleCode; bodyStyleName = selected.bodyStyleName; engineCode = selected.engineCode
                engineName = selected.engineName; motorChapterID = selected.motorChapterId
            }
            session.options = VehicleOptions(selected.standardVehicleId, selected.optionGroupCode, emptyList(), emptyList(), emptyList(), emptyList())
            StandInBackend.Response(200, "")
        }
        route("PUT", "$V/([^/]+)/vehicles/inspected/information") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val info = request.read(UpdateVehicleInformation::class.java)
            session.vehicle = (session.vehicle ?: Vehicle()).apply {
                exteriorColor = info.exteriorColor; interiorColor = info.interiorColor; paintCode = info.exteriorPaintCode; trimCode = info.exteriorTrim
                fuelLevel = info.fuelIndicatorValue?.toInt(); licensePlateNumber = info.license; licensePlateStateCode = info.state
                mileageIn = info.mileageIn?.toLong(); info.vin?.let { vin = it }; isVehicleDecodedFromVin = info.isVehicleDecodedFromVin
                info.damage?.let { isDrivable = it.drivability == "Yes" }
            }
            StandInBackend.Response(200, "")
        }
        route("GET", "$V/([^/]+)/vehicles/inspected/options") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            session.options?.let { json(it) } ?: StandInBackend.Response(404, "")
        }
        route("PUT", "$V/([^/]+)/vehicles/inspected/options") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val save = request.read(SaveVehicleOptionsRequest::class.java)
            session.options = (session.options ?: VehicleOptions(null, null, null, null, null, null))
                .copy(selectedOptions = save.selectedOptions, selectedPackages = save.selectedPackages)
            StandInBackend.Response(200, "")
        }
        // The vehicle service (same host): a standard vehicle, then the option groups of its option group code.
        route("GET", "api/vehicle/v\\d+/standardvehicles/([^/]+)") { request ->
            data.standardVehicles[request.groups[0]]?.let { json(it) } ?: StandInBackend.Response(404, "")
        }
        route("GET", "api/vehicle/v\\d+/vehicleoptiongroups") { request ->
            json(data.optionGroups["${request.query["SetCode"]}/${request.query["OptionGroupCode"]}"].orEmpty())
        }
        route("GET", "$V/([^/]+)/events") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            json(data.events[session.workfileId].orEmpty())
        }
        route("GET", "$V/([^/]+)/attachments") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val workfile = workfiles[session.workfileId]
            json(workfile?.attachments.orEmpty().map {
                // A stored file that starts as a PDF document does is a document attachment, the others are photos.
                val pdf = attachments[it.guid]?.take(5)?.toByteArray()?.contentEquals("%PDF-".toByteArray()) == true
                mapOf(
                    "guid" to it.guid, "sendToInsurance" to (it.tagType == AttachmentHeaderTagType.IncludedWithWorkfile), "isPhoto" to !pdf,
                    "hasThumbnail" to thumbnails.containsKey(it.guid), "isThumbnailFound" to thumbnails.containsKey(it.guid), "extension" to if (pdf) "pdf" else "jpg",
                    "description" to it.label, "notes" to it.notes, "isPrimary" to (it.guid == workfile?.primaryPhotoGuid),
                    "classification" to it.classification?.name, "internalAttachmentTypeCode" to it.internalAttachmentTypeCode,
                    "attachmentSizeKB" to ((attachments[it.guid]?.size ?: 0) / 1024), "isEditable" to true, "isDeletable" to true,
                )
            })
        }
        // Contacts of the session's workfile (the app reads and writes them with kotlinx serialization).
        route("GET", "$V/([^/]+)/contacts") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            StandInBackend.Response(200, json.encodeToString(GetContactsResponse.serializer(), session.contacts))
        }
        route("POST", "$V/([^/]+)/contacts") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val body = JsonParser.parseString(request.body).asJsonObject
            session.contacts = if (body.has("insuranceCompanyName") || body.has("claimNumber") || body.has("isAssignment")) {
                session.contacts.copy(insuranceContact = json.decodeFromString(InsuranceContact.serializer(), request.body))
            } else {
                val contact = json.decodeFromString(StandardContact.serializer(), request.body)
                if (contact.id == 0) contact.id = newId().toInt()
                session.contacts.copy(otherContacts = session.contacts.otherContacts.orEmpty().filter { it.id != contact.id } + contact)
            }
            StandInBackend.Response(200, "")
        }
        // JumpStart steps of a session: 1-begin serves the workfile's parts data; 2-continue keeps the chosen part
        // operations and answers the questions raised by those parts; 3-process keeps the answers (after 2-continue).
        route("GET", "$V/([^/]+)/jumpstart-stp/1-begin") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            data.jumpstartParts[session.workfileId]?.let { json(it) } ?: StandInBackend.Response(404, "")
        }
        route("PUT", "$V/([^/]+)/jumpstart-stp/2-continue") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            val sent = request.read(DisambiguationRequest::class.java).also { data.jumpstartOperations[session.workfileId] = it }
            val keys = sent.operations.map { it.universalKey }
            val all = data.jumpstartQuestions[session.workfileId]
            json(DisambiguationResponse(all?.questions.orEmpty().filter { it.relatedUniversalKey in keys }, all?.graphics))
        }
        route("PUT", "$V/([^/]+)/jumpstart-stp/3-process") { request ->
            val session = data.sessions[request.groups[0]] ?: return@route eaasError(400, "ERR-1109", "Invalid session")
            if (!data.jumpstartOperations.containsKey(session.workfileId)) return@route eaasError(400, "ERR-1110", "No parts selected")
            data.jumpstartAnswers[session.workfileId] = request.read(BuildEstimateRequest::class.java)
            json(mapOf("isSuccess" to true))
        }
    }

    /** An error in the service's shape: {"errors": {code: [message]}}. */
    private fun StandInBackend.eaasError(status: Int, code: String, message: String) =
        StandInBackend.Response(status, gson.toJson(mapOf("type" to "error", "title" to message, "status" to status, "errors" to mapOf(code to listOf(message)))))
}
