/*
 * Converts between the mutable WorkFile domain object and the read-only WorkFileModel in both
 * directions. Factory.fromWorkfile reads each model property from a WorkFile, and toWorkfile
 * writes that same set of properties onto a newly constructed WorkFile, so a round trip carries
 * every field the model declares. On each crossing, lists get new list instances while the
 * elements inside them stay shared, and the vehicle is passed through copy(). Nothing is shared
 * between calls, so the conversions can run in any order and any number of times.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.CentralReviewStatus
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.EstimateInfo
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkFileSopPhase
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.domainobjects.WorkfileDocument
import com.belremex.cccone.domainobjects.workfile.assignmentFeature.AssignmentFeature
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.TotalLossPredictionResult
import java.util.Date
import com.belremex.framework.core.common.serialization.JsonSerializer

/**
 * Immutable snapshot of a [WorkFile]. Use [Factory.fromWorkfile] to build one;
 * the vehicle and all lists are copied from the source work file.
 */
data class WorkFileModel(

        // --- Instance Variables ------------------------------
        val id : Long,
        val repairFacilityID : Int = 0,

        val createdDateTime : Date? = null,
        val primaryPhotoGuid : String? = null,

        val repairOrderNumber : String? = null,
        val jobNumber : String? = null,

        val claimInfo : Claim,
        val estimateInfo : EstimateInfo? = null,

        val contacts : List<WorkfileContact> = arrayListOf(),
        val notes : List<Note?> = arrayListOf(),
        val attachments : List<WorkFileAttachment> = arrayListOf(),
        val repairPhases : List<RepairPhase> = arrayListOf(),
        val sopPhases : List<WorkFileSopPhase> = arrayListOf(),

        val vehicleInfo : Vehicle? = null,
        val originalVehicleJson : String? = null,
        val originalBuildSheetApplied : Boolean? = null,


        val vehicleScheduledOutDateTime : Date? = null,

        val isCommunicating: Boolean = false,
        val isCarwiseEnabled: Boolean = false,
        val hasQuickChatMessage: Boolean = false,

        val stage: CustomerVisitStageType? = null,
        val initialStage: CustomerVisitStageType? = null,

        val assignmentReceivedDate: Date? = null,
        val customerVisitID: Long? = null,

        val dashboardLightsBefore: Int? = null,
        val dashboardLightsAfter: Int? = null,

        val documents: List<WorkfileDocument?> = arrayListOf(),

        val workerTasks: List<WorkerTask?> = arrayListOf(),
        val status: FileStatus? = null,

        val serviceWriterWorkerID: Int? = null,
        val serviceWriterDisplayName: String? = null,

        val centralReviewStatus: CentralReviewStatus? = null,
        val estimateSupplementNumber: String? = null,

        val buildSheetApplied: Boolean? = null,

        val features: AssignmentFeature? = null,

        val totalLossPredictionResult: TotalLossPredictionResult? = null,

        val isNative : Boolean,
        val linesExist : Boolean,

        val isEstimateLocked: Boolean
)
{
    // Naming the companion Factory lets callers write either WorkFileModel.fromWorkfile(wf) or
    // WorkFileModel.Factory.fromWorkfile(wf).
    companion object Factory {
        /**
         * Uses named arguments, so their order here need not match the constructor. When a
         * property is added to the model, it must also be added here. Leaving out id, claimInfo,
         * isNative, linesExist or isEstimateLocked fails to compile because they have no default.
         * Leaving out any other property compiles, but the value silently falls back to its
         * default, such as null, false or an empty list.
         */
        fun fromWorkfile(workfile: WorkFile) : WorkFileModel {
            // toList() builds a new read-only list for each collection, so later adds or removes
            // on the work file's lists do not change this model. The list elements themselves are
            // the same objects.
            return WorkFileModel(
                    id = workfile.id,
                    repairFacilityID = workfile.repairFacilityID,
                    createdDateTime = workfile.createdDateTime,
                    primaryPhotoGuid = workfile.primaryPhotoGuid,

                    jobNumber = workfile.jobNumber,
                    repairOrderNumber = workfile.repairOrderNumber,

                    customerVisitID = workfile.customerVisitID,

                    isCommunicating = workfile.isCommunicating,
                    isCarwiseEnabled = workfile.isCarwiseEnabled,
                    hasQuickChatMessage = workfile.hasQuickChatMessage,

                    claimInfo = workfile.claimInfo,
                    estimateInfo = workfile.estimateInfo,

                    vehicleInfo = workfile.vehicleInfo?.copy(),
                    originalVehicleJson = workfile.originalVehicleJson,
                    originalBuildSheetApplied = workfile.originalBuildSheetApplied,

                    attachments = workfile.attachments.toList(),
                    notes = workfile.notes.toList(),
                    repairPhases = workfile.repairPhases.toList(),
                    sopPhases = workfile.sopPhases.toList(),

                    contacts = workfile.contacts.toList(),

                    documents = workfile.documents.toList(),

                    workerTasks = workfile.workerTasks.toList(),

                    status = workfile.status,

                    stage = workfile.stage,
                    initialStage = workfile.initialStage,
                    vehicleScheduledOutDateTime = workfile.vehicleScheduledOutDateTime,

                    serviceWriterWorkerID = workfile.serviceWriterWorkerID,
                    serviceWriterDisplayName = workfile.serviceWriterDisplayName,

                    centralReviewStatus = workfile.centralReviewStatus,

                    dashboardLightsAfter = workfile.dashboardLightsAfter,
                    dashboardLightsBefore = workfile.dashboardLightsBefore,
                    assignmentReceivedDate = workfile.assignmentReceivedDate,

                    estimateSupplementNumber = workfile.estimateSupplementNumber,

                    buildSheetApplied = workfile.buildSheetApplied,

                    features = workfile.features,

                    totalLossPredictionResult = workfile.totalLossPredictionResult,

                    isNative = workfile.isNative,
                    linesExist = workfile.linesExist,
                isEstimateLocked = workfile.isEstimateLocked
            )
        }
    }
}

/**
 * Builds a fresh WorkFile on every call and leaves the model untouched. Two calls on the same
 * model return two independent WorkFile objects whose lists hold the same elements.
 */
fun WorkFileModel.toWorkfile() : WorkFile{
    // Any WorkFile property the model does not carry keeps whatever value WorkFile() gives it,
    // because nothing below assigns it.
    val workfile = WorkFile()

    workfile.id = this.id
    workfile.repairFacilityID = this.repairFacilityID
    workfile.createdDateTime = this.createdDateTime
    workfile.primaryPhotoGuid = this.primaryPhotoGuid
    workfile.jobNumber = this.jobNumber
    workfile.repairOrderNumber = this.repairOrderNumber
    workfile.customerVisitID = this.customerVisitID
    workfile.isCommunicating = this.isCommunicating
    workfile.isCarwiseEnabled = this.isCarwiseEnabled
    workfile.hasQuickChatMessage = this.hasQuickChatMessage
    // copy() is reached only when vehicleInfo is non-null; a null vehicle stays null on the work
    // file.
    workfile.vehicleInfo = this.vehicleInfo?.copy()
    workfile.originalVehicleJson = this.originalVehicleJson
    workfile.originalBuildSheetApplied = this.originalBuildSheetApplied
    // toMutableList() gives the work file its own list, so it can add or remove attachments
    // without touching the model's list. Mutating an attachment object, however, is visible
    // through both.
    workfile.attachments = this.attachments.toMutableList()
    workfile.notes = this.notes.toMutableList()
    workfile.repairPhases = this.repairPhases.toMutableList()
    workfile.sopPhases = this.sopPhases.toMutableList()
    workfile.contacts = this.contacts.toMutableList()
    workfile.documents = this.documents.toMutableList()
    // claimInfo and estimateInfo are assigned by reference, not copied. Changes made to them
    // through the work file also show through this model and through any other work file built
    // from it.
    workfile.claimInfo = this.claimInfo
    workfile.estimateInfo = this.estimateInfo
    workfile.workerTasks = this.workerTasks.toMutableList()
    workfile.status = this.status
    workfile.stage = this.stage
    workfile.initialStage = this.initialStage
    workfile.vehicleScheduledOutDateTime = this.vehicleScheduledOutDateTime
    workfile.serviceWriterWorkerID = this.serviceWriterWorkerID
    workfile.serviceWriterDisplayName = this.serviceWriterDisplayName
    workfile.centralReviewStatus = this.centralReviewStatus
    workfile.dashboardLightsAfter = this.dashboardLightsAfter
    workfile.dashboardLightsBefore = this.dashboardLightsBefore
    workfile.assignmentReceivedDate = this.assignmentReceivedDate
    workfile.estimateSupplementNumber = this.estimateSupplementNumber
    workfile.isNative = this.isNative
    workfile.linesExist = this.linesExist
    workfile.buildSheetApplied = this.buildSheetApplied
    // features and totalLossPredictionResult are shared by reference in the same way as claimInfo.
    workfile.features = this.features
    workfile.totalLossPredictionResult = this.totalLossPredictionResult
    // This list must stay in step with the fields handled in fromWorkfile. A property dropped here
    // leaves the WorkFile default in place and gives no compile error.
    workfile.isEstimateLocked = this.isEstimateLocked    

    return workfile
}

// Deep copy through a JSON round trip
fun Vehicle.copy(): Vehicle {
    // Writes the whole vehicle to a JSON string. Only state that the serializer puts into this
    // text reaches the copy.
    val serialized = JsonSerializer<Vehicle>().serialize(this)
    // Reads the text back into a new Vehicle instance. The !! throws a NullPointerException if
    // deserialization returns null, rather than handing a null vehicle to callers that expect a
    // non-null result.
    return JsonSerializer<Vehicle>().deserialize(serialized, Vehicle::class.java)!!
}
