package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.cccone.domainobjects.WorkerTask

/**
 * Field order must match the WorkerTaskDto constructor; arguments are positional, so reordering a
 * parameter silently swaps values of the same type.
 */
fun WorkerTask.toDto(): WorkerTaskDto = WorkerTaskDto(
    id,
    repairFacilityID,
    assignedToWorkerID,
    assignedToWorkerName,
    status,
    createdDateTime,
    createdByUserID,
    closedDateTime,
    originalDueDateTime,
    finalDueDateTime,
    durationMinutes,
    comments,
    type,
    source,
    repairOrderID,
    repairOrderNumber,
    jobNumber,
    vehicleYear,
    vehicleMake,
    vehicleModel)

/**
 * Positional mapping back to WorkerTask, mirroring toDto; both must change together when a field
 * is added.
 */
fun WorkerTaskDto.toDomainObject(): WorkerTask = WorkerTask(
    id,
    repairFacilityID,
    assignedToWorkerID,
    assignedToWorkerName,
    status,
    createdDateTime,
    createdByUserID,
    closedDateTime,
    originalDueDateTime,
    finalDueDateTime,
    durationMinutes,
    comments,
    type,
    source,
    repairOrderID,
    repairOrderNumber,
    jobNumber,
    vehicleYear,
    vehicleMake,
    vehicleModel)

/**
 * Returns true when any user-editable field differs. Id, dates created, original due, duration,
 * source and the repair order and vehicle fields are not compared, so changes there alone count as
 * no change.
 */
fun tasksDiffer(new: WorkerTask, original: WorkerTask): Boolean {
    if(new.type != original.type) return true
    if(new.assignedToWorkerID != original.assignedToWorkerID) return true
    if(new.assignedToWorkerName != original.assignedToWorkerName) return true
    if(new.status != original.status) return true
    if(new.closedDateTime != original.closedDateTime) return true
    if(new.finalDueDateTime != original.finalDueDateTime) return true
    if(new.createdByUserID != original.createdByUserID) return true

    // A null comment and a blank or whitespace-only comment compare equal, so "  " versus null is
    // not a change.
    val thisComment = new.comments?.trim() ?: ""
    val originalComment = original.comments?.trim() ?: ""
    if(thisComment != originalComment) return true

    return false
}
