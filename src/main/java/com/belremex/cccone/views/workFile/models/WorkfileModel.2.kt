package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.core.common.serialization.JsonSerializer

/**
 * Builds a fresh WorkFile from this model; list fields get new mutable lists, so adding or
 * removing items on the result leaves the model's lists untouched, though the elements themselves
 * are shared.
 */
fun WorkFileModel.toWorkfile() : WorkFile{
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
    // The vehicle is deep-copied so edits to the WorkFile's vehicle do not reach the model's
    // instance; a null vehicle stays null.
    workfile.vehicleInfo = this.vehicleInfo?.copy()
    workfile.originalVehicleJson = this.originalVehicleJson
    workfile.originalBuildSheetApplied = this.originalBuildSheetApplied
    workfile.attachments = this.attachments.toMutableList()
    workfile.notes = this.notes.toMutableList()
    workfile.repairPhases = this.repairPhases.toMutableList()
    workfile.sopPhases = this.sopPhases.toMutableList()
    workfile.contacts = this.contacts.toMutableList()
    workfile.documents = this.documents.toMutableList()
    // claimInfo, estimateInfo and features are assigned by reference, so changes made through the
    // WorkFile are visible through the model too.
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
    workfile.features = this.features
    workfile.totalLossPredictionResult = this.totalLossPredictionResult
    workfile.isEstimateLocked = this.isEstimateLocked    

    return workfile
}

// Deep copy through a JSON round trip
fun Vehicle.copy(): Vehicle {
    // Each call makes a full serialize and deserialize pass, so the cost grows with the size of
    // the vehicle graph; fields the serializer skips are lost in the copy.
    val serialized = JsonSerializer<Vehicle>().serialize(this)
    return JsonSerializer<Vehicle>().deserialize(serialized, Vehicle::class.java)
}
