// Part of the stand-in back end (see StandInBackend.kt): the rfmobile API's workfile endpoints (open, save,
// checklist, phases, notes, estimate, parts, work orders, workfile tasks, total-loss prediction).
package standin.backend

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.domainobjects.RepairPhaseUpdateRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkFileSopItemHistory
import com.belremex.cccone.domainobjects.WorkFileSopItemUpdateRequest
import com.belremex.cccone.domainobjects.VinDecodeRequest
import com.belremex.cccone.domainobjects.VinDecodeResponse
import com.belremex.cccone.domainobjects.WorkfileUpdateRequest
import com.belremex.cccone.domainobjects.WorkfileWithLockResponse
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppTotalLossPredictionRequest
import com.belremex.cccone.services.workfile.CreateTaskRequest
import com.belremex.cccone.services.workfile.UpdateTaskRequest
import java.util.Date

object RfMobileWorkfileApi {

    private const val WF = "api/rfmobile/workfile"

    fun register(backend: StandInBackend) = with(backend) {
        route("GET", "$WF/(\\d+)") { request ->
            workfiles[request.groups[0].toLong()]?.let { ok(withTasks(backend, it)) } ?: error(404, "The workfile could not be found.")
        }
        // VIN scan check-in: a new workfile for the vehicle and its owner.
        route("POST", WF) { request ->
            val create = request.read(OpportunityCreateRequest::class.java)
            val workfile = WorkFile().apply {
                id = newId()
                repairFacilityID = create.repairFacilityID
                status = FileStatus.FILE_STATUS_OPEN
                vehicleInfo = create.vehicle
                create.vehicleOwnerContact?.let { contacts.add(it.apply { isPrimaryCustomer = isPrimaryCustomer ?: true }) }
                primaryPhotoGuid = create.primaryPhotoGuid
                createdDateTime = Date()
                isNative = true
            }
            workfiles[workfile.id] = workfile
            ok(workfile)
        }
        route("POST", "$WF/decodeVin") { request ->
            val decode = request.read(VinDecodeRequest::class.java)
            val vehicles = vinDecodes[decode.vin].orEmpty()
            ok(VinDecodeResponse().apply {
                errorCode = if (vehicles.isEmpty()) 1 else 0
                this.vehicles = vehicles
                vinDecodeResult = decode.vin
                workFiles = workfiles.values.filter {
                    it.repairFacilityID.toLong() == decode.repairFacilityID && it.vehicleInfo?.vin == decode.vin && it.status == FileStatus.FILE_STATUS_OPEN
                }
            })
        }
        route("POST", "$WF/updateWithLock") { request ->
            val update = request.read(WorkfileUpdateRequest::class.java)
            val id = update.workFile.id
            val lock = id?.let { workfileLocks[it] }
            val response = WorkfileWithLockResponse()
            when {
                id == null || !workfiles.containsKey(id) -> return@route error(404, "The workfile could not be found.")
                lock != null && !update.overrideLock -> { response.isLocked = true; response.lockInformation = lock }
                else -> {
                    workfileLocks.remove(id)
                    workfiles[id] = update.workFile
                    response.workFile = withTasks(backend, update.workFile)
                }
            }
            ok(response)
        }
        route("POST", "$WF/update2") { request ->
            val workfile = request.read(WorkFile::class.java)
            if (workfile.id == null || !workfiles.containsKey(workfile.id)) return@route error(404, "The workfile could not be found.")
            workfiles[workfile.id] = workfile
            ok(withTasks(backend, workfile))
        }
        route("POST", "$WF/updateSopItem") { request ->
            val update = request.read(WorkFileSopItemUpdateRequest::class.java)
            val workfile = workfiles[update.workFileID] ?: return@route error(404, "The workfile could not be found.")
            val item = workfile.sopPhases.flatMap { it.items }.firstOrNull { it.repairOrderSopItemID == update.repairOrderSopItemID }
                ?: return@route error(404, "The checklist item could not be found.")
            updateSopItem(request.user!!, workfile, item, update)
            ok(item)
        }
        route("POST", "$WF/phase") { request ->
            val update = request.read(RepairPhaseUpdateRequest::class.java)
            val workfile = workfiles[update.repairOrderID] ?: return@route error(404, "The workfile could not be found.")
            val phase = workfile.repairPhases.firstOrNull { it.id == update.id } ?: return@route error(404, "The repair phase could not be found.")
            // Completing sets the completion time, which the server also answers as the scheduled completion (the date
            // the app shows as "Actual"); otherwise the date sent is the new scheduled completion.
            phase.isMilestone = update.isMilestone
            phase.isComplete = update.isComplete
            if (update.isComplete) {
                phase.completedDateTime = update.completedDateTime ?: Date()
                phase.scheduledCompleteDateTime = phase.completedDateTime
            } else {
                phase.completedDateTime = null
                update.completedDateTime?.let { phase.scheduledCompleteDateTime = it }
            }
            ok(withTasks(backend, workfile))
        }
        route("POST", "$WF/addnote") { request ->
            val note = request.read(Note::class.java)
            val workfile = workfiles[note.repairOrderID] ?: return@route error(404, "The workfile could not be found.")
            note.noteID = newId()
            note.createdByDisplayName = request.user!!.let { "${it.firstName} ${it.lastName}" }
            workfile.notes.add(note)
            ok(note)
        }
        // A workfile without an estimate has no line list (the app shows "no estimate").
        route("GET", "$WF/(\\d+)/estimate") { request ->
            val id = request.groups[0].toLong()
            if (!workfiles.containsKey(id)) error(404, "The workfile could not be found.")
            else ok(estimates[id] ?: Estimate().apply { this.id = id })
        }
        route("GET", "$WF/(\\d+)/partstatus") { request ->
            val id = request.groups[0].toLong()
            if (!workfiles.containsKey(id)) error(404, "The workfile could not be found.")
            else ok(partStatus[id] ?: Parts().apply { parts = emptyList() })
        }
        route("GET", "$WF/(\\d+)/workorders") { request ->
            val id = request.groups[0].toLong()
            if (!workfiles.containsKey(id)) error(404, "The workfile could not be found.")
            else ok(workOrders[id] ?: emptyList<WorkOrder>())
        }
        route("GET", "$WF/(\\d+)/workorder/(\\d+)") { request ->
            workOrderDetails[request.groups[1].toLong()]?.let { ok(it) } ?: error(404, "The work order could not be found.")
        }
        route("POST", "api/rfmobile/workfiles/(\\d+)/tasks") { request ->
            val workfile = workfiles[request.groups[0].toLong()] ?: return@route error(404, "The workfile could not be found.")
            val create = request.read(CreateTaskRequest::class.java)
            val task = RfMobileHomeApi.newTask(backend, request.user!!, create, create.repairFacilityId, workfile)
            ok(task)
        }
        route("PUT", "api/rfmobile/workfiles/(\\d+)/tasks/(\\d+)") { request ->
            val task = RfMobileHomeApi.task(backend, request.groups[1].toLong())?.takeIf { it.repairOrderID == request.groups[0].toLong() }
                ?: return@route error(404, "The task could not be found.")
            ok(RfMobileHomeApi.updateTask(backend, task, request.read(UpdateTaskRequest::class.java)))
        }
        // Predictions run in the background: the request is kept, and a set predictor's result is written to the workfile.
        route("PUT", "api/rfmobile/prediction/totalloss") { request ->
            val prediction = request.read(RFAppTotalLossPredictionRequest::class.java)
            totalLossRequests += prediction
            totalLossPredictor?.invoke(prediction)?.let { workfiles[prediction.repairOrderID.toLong()]?.totalLossPredictionResult = it }
            StandInBackend.Response(200, "")
        }
    }

    /** The workfile with its tasks: those it holds plus those created or changed through the tasks endpoints. */
    fun withTasks(backend: StandInBackend, workfile: WorkFile): WorkFile {
        val current = backend.tasks.values.filter { it.repairOrderID == workfile.id }
        val ids = current.map { it.id }.toSet()
        workfile.workerTasks = (workfile.workerTasks.filter { it.id !in ids } + current).toMutableList()
        return workfile
    }

    private fun updateSopItem(user: StandInBackend.User, workfile: WorkFile, item: WorkFileSopItem, update: WorkFileSopItemUpdateRequest) {
        val now = Date()
        item.sopItemStatus = update.status
        item.modifiedDateTime = now
        update.dashboardLightsBefore?.let { workfile.dashboardLightsBefore = it }
        update.dashboardLightsAfter?.let { workfile.dashboardLightsAfter = it }
        update.attachmentHeader?.let { header -> if (workfile.attachments.none { it.guid == header.guid }) workfile.attachments.add(header) }
        item.historyItems.add(0, WorkFileSopItemHistory().apply {
            repairOrderSopItemHistoryID = System.nanoTime()
            repairOrderSopItemID = item.repairOrderSopItemID
            createdDateTime = now
            createdByUserID = user.userId
            createdByDisplayName = "${user.firstName} ${user.lastName}"
            sopItemStatus = update.status
            notes = update.notes
            attachmentGuid = update.attachmentHeader?.guid
            attachmentExtension = update.attachmentExtension
            hasSignature = update.hasSignature
            isPhoto = update.isPhoto
        })
    }
}
