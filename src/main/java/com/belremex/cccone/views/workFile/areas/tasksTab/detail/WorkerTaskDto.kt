/*
 * Carries a worker task as an Android Parcelable and converts it to and from the WorkerTask domain
 * object, so a task can travel between screens. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Each nullable Int or Long, and the nullable source enum, is
 * preceded by an int flag: 0 means null and nothing follows, 1 means the value follows. Strings
 * and Dates carry their own nulls. tasksDiffer compares two domain tasks on a chosen subset of
 * fields to decide whether anything was changed.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.IWorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskSource
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import java.util.Date
import com.belremex.cccone.domainobjects.WorkerTask

/**
 * When a field is omitted, createdDateTime defaults to the moment of construction and status
 * defaults to Unscheduled.
 */
data class WorkerTaskDto(
    override val id:Long?=null,
    override val repairFacilityID:Int=0,
    override val assignedToWorkerID:Int?=null,
    override val assignedToWorkerName: String?=null,
    override val status: WorkerTaskStatus=WorkerTaskStatus.Unscheduled,
    override val createdDateTime: Date=Date(),
    override val createdByUserID: Int?=null,
    override val closedDateTime: Date?=null,
    override val originalDueDateTime: Date?=null,
    override val finalDueDateTime: Date?=null,
    override val durationMinutes:Int?=null,
    override val comments:String?=null,
    override val type: WorkerTaskType=WorkerTaskType(),
    override val source: WorkerTaskSource?=null,
    override val repairOrderID: Long?=null,
    override val repairOrderNumber: String?=null,
    override val jobNumber: String?=null,
    override val vehicleYear: Int?=null,
    override val vehicleMake: String?=null,
    override val vehicleModel: String?=null
): IWorkerTask, Parcelable {

    /**
     * Mirrors writeToParcel field by field. For example, a null id was written as a lone 0, so the
     * first readInt returns 0 and no long is read. Status is rebuilt with valueOf on its name, so
     * a name that no constant matches throws. The non-null type and createdDateTime fail here if
     * the parcel holds null for them.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0)null else parcel.readLong(),
        parcel.readInt(),
        if(parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString(),
        WorkerTaskStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date,
        if(parcel.readInt()==0)null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if(parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(WorkerTaskDto::class.java.classLoader)!!,
        if(parcel.readInt()==0)null else WorkerTaskSource.valueOf(parcel.readString()!!),
        if(parcel.readInt()==0)null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }



    /**
     * Any field added, removed or reordered here must change the parcel constructor in the same
     * way, or every later read shifts and decodes the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeInt(repairFacilityID)
        if(assignedToWorkerID==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(assignedToWorkerID)
        }
        dest.writeString(assignedToWorkerName)
        // Status is stored by constant name rather than ordinal, and the reader resolves it by
        // that name.
        dest.writeString(status.name)
        dest.writeSerializable(createdDateTime)
        if(createdByUserID==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(createdByUserID)
        }
        dest.writeSerializable(closedDateTime)
        dest.writeSerializable(originalDueDateTime)
        dest.writeSerializable(finalDueDateTime)
        if(durationMinutes==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(durationMinutes)
        }
        dest.writeString(comments)
        // Type is nested as its own Parcelable, and the constructor reads it back with this
        // class's class loader.
        dest.writeParcelable(type,flags)
        if(source==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeString(source.name)
        }
        if(repairOrderID==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(repairOrderID)
        }
        dest.writeString(repairOrderNumber)
        dest.writeString(jobNumber)
        if(vehicleYear==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(vehicleYear)
        }
        dest.writeString(vehicleMake)
        dest.writeString(vehicleModel)
    }

    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<WorkerTaskDto> {
        override fun createFromParcel(parcel: Parcel): WorkerTaskDto {
            return WorkerTaskDto(parcel)
        }

        override fun newArray(size: Int): Array<WorkerTaskDto?> {
            return arrayOfNulls(size)
        }
    }
}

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
 * Returns true at the first differing field. id, createdDateTime, originalDueDateTime,
 * durationMinutes, source and the repair order and vehicle fields are never compared, so edits to
 * those alone report no difference.
 */
fun tasksDiffer(new: WorkerTask, original: WorkerTask): Boolean {
    if(new.type != original.type) return true
    if(new.assignedToWorkerID != original.assignedToWorkerID) return true
    if(new.assignedToWorkerName != original.assignedToWorkerName) return true
    if(new.status != original.status) return true
    if(new.closedDateTime != original.closedDateTime) return true
    if(new.finalDueDateTime != original.finalDueDateTime) return true
    if(new.createdByUserID != original.createdByUserID) return true

    // A null comment counts as empty and surrounding whitespace is ignored. For example, null and
    // "  " both become "" and compare equal.
    val thisComment = new.comments?.trim() ?: ""
    val originalComment = original.comments?.trim() ?: ""
    if(thisComment != originalComment) return true

    return false
}
