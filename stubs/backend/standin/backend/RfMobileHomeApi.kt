// Part of the stand-in back end (see StandInBackend.kt): the rfmobile API's start-up and home endpoints
// (workfile search, reference data, calendar, tasks, worker profile and photo, repair methods script,
// error reports, feedback).
package standin.backend

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.ReferenceDataRequest
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.domainobjects.ServiceWriterPhotoUpsertRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.services.workfile.ITaskRequest
import com.belremex.cccone.services.workfile.UpdateTaskRequest
import com.google.gson.JsonParser
import java.util.Date

object RfMobileHomeApi {

    fun register(backend: StandInBackend) = with(backend) {
        route("GET", "api/rfmobile/workfiles/(\\d+)") { request -> ok(mapOf("searchResults" to search(backend, request.groups[0].toInt(), null))) }
        route("GET", "api/rfmobile/workfiles/(\\d+)/assigned") { request ->
            ok(mapOf("searchResults" to search(backend, request.groups[0].toInt(), request.user!!.workerId)))
        }
        route("POST", "api/rfmobile/referenceData") { request -> ok(referenceDataFor(referenceData, request.read(ReferenceDataRequest::class.java))) }
        route("GET", "api/rfmobile/calendar/(\\d+)") { request -> ok(calendar[request.groups[0].toInt()] ?: emptyList<CalendarEvent>()) }
        route("GET", "repairmethods/RepairMethods-v1\\.js", needsSession = false) {
            repairMethodsScript?.let { StandInBackend.Response(200, it, mapOf("Content-Type" to "application/javascript")) } ?: StandInBackend.Response(404, "")
        }

        // The caller's open tasks.
        route("GET", "api/rfmobile/tasks") { request ->
            ok(allTasks(backend).filter { it.assignedToWorkerID == request.user!!.workerId && !it.isClosed() }.sortedBy { it.id })
        }
        route("GET", "api/rfmobile/tasks/(\\d+)") { request -> task(backend, request.groups[0].toLong())?.let { ok(it) } ?: error(404, "The task could not be found.") }
        route("PUT", "api/rfmobile/tasks/(\\d+)") { request ->
            val task = task(backend, request.groups[0].toLong()) ?: return@route error(404, "The task could not be found.")
            ok(updateTask(backend, task, request.read(UpdateTaskRequest::class.java)))
        }

        route("GET", "api/rfmobile/worker/(\\d+)") { request -> ok(worker(backend, request.user!!)) }
        route("PUT", "api/rfmobile/worker") { request ->
            val worker = request.read(Worker::class.java)
            workers[request.user!!.workerId] = worker
            worker.attachmentGuid?.let { workerPhotos[request.user.workerId] = it }
            ok(null)
        }
        // A null guid clears the photo.
        route("POST", "api/rfmobile/worker/updatePhoto") { request ->
            val upsert = request.read(ServiceWriterPhotoUpsertRequest::class.java)
            if (upsert.attachmentGuid == null) workerPhotos.remove(upsert.workerId) else workerPhotos[upsert.workerId] = upsert.attachmentGuid
            workers[upsert.workerId]?.attachmentGuid = upsert.attachmentGuid
            ok(null)
        }

        route("POST", "api/rfmobile/error") { request -> JsonParser.parseString(request.body).let { errorReports += it; ok(it) } }
        route("POST", "api/rfmobile/feedback") { request -> feedback += JsonParser.parseString(request.body); ok(null) }
    }

    /** The open workfiles of a facility as search results; with [workerId], only those assigned to that worker. */
    private fun search(backend: StandInBackend, repairFacilityId: Int, workerId: Int?): List<WorkfileSearchResult> =
        backend.workfiles.values
            .filter { it.repairFacilityID == repairFacilityId && it.status != FileStatus.FILE_STATUS_CLOSED && it.status != FileStatus.FILE_STATUS_AUTO_CLOSED }
            .filter { wf -> workerId == null || wf.serviceWriterWorkerID == workerId || wf.id?.let { backend.workOrders[it] }.orEmpty().any { it.abstractWorkerId == workerId } }
            .sortedBy { it.id }
            .map { searchResult(it) }

    private fun searchResult(wf: WorkFile): WorkfileSearchResult {
        val contact = wf.contacts.firstOrNull { it.isPrimaryCustomer == true } ?: wf.contacts.firstOrNull()
        val arrived = wf.repairPhases.firstOrNull { it.name == RepairPhase.ArrivedPhaseName }
        val delivered = wf.repairPhases.firstOrNull { it.name == RepairPhase.DeliveredPhaseName }
        return WorkfileSearchResult(
            id = wf.id, repairOrderNumber = wf.repairOrderNumber, jobNumber = wf.jobNumber,
            firstName = contact?.firstName, lastName = contact?.lastName, companyName = contact?.companyName,
            isIndividual = contact?.isIndividual ?: false, primaryPhotoGuid = wf.primaryPhotoGuid, vehicleInfo = wf.vehicleInfo,
            insuranceCompanyName = wf.claimInfo?.insuranceCompany?.carrierName, insuranceClaimNumber = wf.claimInfo?.claimNumber,
            serviceWriterDisplayName = wf.serviceWriterDisplayName, serviceWriterWorkerID = wf.serviceWriterWorkerID,
            vehicleOutDateTime = delivered?.completedDateTime, vehicleInDateTime = arrived?.completedDateTime,
            isVehicleIn = arrived?.isComplete, isVehicleOut = delivered?.isComplete, phoneNumber = contact?.primaryPhone?.number,
        )
    }

    /** The entries the request asks for that changed since the date it sends (all of them when it sends none). */
    private fun referenceDataFor(data: ReferenceData, request: ReferenceDataRequest): ReferenceData {
        val answer = ReferenceData()
        for (item in request.items) {
            fun <T> pick(entry: ReferenceDataEntry<T>?): ReferenceDataEntry<T>? = entry?.takeIf {
                item.modifiedDateTime == null || it.modifiedDateTime == null || it.modifiedDateTime.after(item.modifiedDateTime)
            }?.also { it.type = item.type }
            when (item.type) {
                ReferenceDataType.REFERENCE_DATA_TYPE_NOTE_TYPES -> answer.noteTypes = pick(data.noteTypes)
                ReferenceDataType.REFERENCE_DATA_TYPE_TASK_ASSIGNABLE_EMPLOYEES -> answer.workerHeaders = pick(data.workerHeaders)
                ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_FEATURE -> answer.clientFeatures = pick(data.clientFeatures)
                ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_URL -> answer.clientUrls = pick(data.clientUrls)
                ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES -> answer.repairFacilities = pick(data.repairFacilities)
                ReferenceDataType.REFERENCE_DATA_TYPE_WORKER_TASK_TYPES -> answer.workerTaskTypes = pick(data.workerTaskTypes)
                ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA -> answer.makeData = pick(data.makeData)
                ReferenceDataType.REFERENCE_DATA_TYPE_INPUT_FIELD_CATEGORY -> answer.inputFieldCategories = pick(data.inputFieldCategories)
                ReferenceDataType.REFERENCE_DATA_TYPE_VENDORS -> answer.vendors = pick(data.vendors)
                ReferenceDataType.REFERENCE_DATA_TYPE_PART_ACCOUNTS -> answer.partAccounts = pick(data.partAccounts)
                else -> {}
            }
        }
        return answer
    }

    private fun worker(backend: StandInBackend, user: StandInBackend.User): Worker =
        backend.workers.getOrPut(user.workerId) {
            backend.gson.fromJson(backend.gson.toJson(mapOf(
                "firstName" to user.firstName, "lastName" to user.lastName, "displayName" to "${user.firstName} ${user.lastName}",
            )), Worker::class.java)
        }.apply { attachmentGuid = backend.workerPhotos[user.workerId] }

    /** Every task: those of the tasks store plus those seeded inside workfiles (taken into the store). */
    fun allTasks(backend: StandInBackend): Collection<WorkerTask> {
        backend.workfiles.values.forEach { wf -> wf.workerTasks.forEach { t -> t.id?.let { backend.tasks.putIfAbsent(it, t) } } }
        return backend.tasks.values
    }

    fun task(backend: StandInBackend, id: Long): WorkerTask? = backend.tasks[id] ?: allTasks(backend).let { backend.tasks[id] }

    /** A task created by [user] from the app's request, tied to [workfile] when given. */
    fun newTask(backend: StandInBackend, user: StandInBackend.User, request: ITaskRequest, repairFacilityId: Int, workfile: WorkFile?): WorkerTask {
        val task = WorkerTask(
            id = backend.newId(), repairFacilityID = repairFacilityId, createdByUserID = user.userId.toInt(),
            repairOrderID = workfile?.id, repairOrderNumber = workfile?.repairOrderNumber, jobNumber = workfile?.jobNumber,
            vehicleYear = workfile?.vehicleInfo?.year, vehicleMake = workfile?.vehicleInfo?.makeName, vehicleModel = workfile?.vehicleInfo?.modelName,
            originalDueDateTime = request.dueDateTime,
        )
        backend.tasks[task.id!!] = apply(backend, task, request)
        return task
    }

    fun updateTask(backend: StandInBackend, task: WorkerTask, request: ITaskRequest): WorkerTask = apply(backend, task, request)

    private fun apply(backend: StandInBackend, task: WorkerTask, request: ITaskRequest): WorkerTask = task.apply {
        val taskType = backend.referenceData.workerTaskTypes?.items?.firstOrNull { it.id == request.workerTaskTypeID.toLong() }
        type = taskType ?: WorkerTaskType(id = request.workerTaskTypeID.toLong())
        assignedToWorkerID = request.assignedToWorkerID
        assignedToWorkerName = backend.referenceData.workerHeaders?.items?.firstOrNull { it.workerID == request.assignedToWorkerID }?.displayName
        val newStatus = WorkerTaskStatus.values().firstOrNull { it.enumVal == request.status } ?: WorkerTaskStatus.Unscheduled
        if (newStatus.isClosed() && !status.isClosed()) closedDateTime = Date()
        if (!newStatus.isClosed()) closedDateTime = null
        status = newStatus
        finalDueDateTime = request.dueDateTime
        comments = request.comments
    }
}
