/*
 * Carries the arguments for a work order details screen through an Android Parcel: a list of item
 * DTOs, a title, two display flags and three type codes. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: the item count and then each
 * item, the title, the two booleans as ints, workerType, and then teamType and payType, each after
 * a presence flag. Android finds the Creator through the CREATOR companion field.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderDetailsArgumentsParcel(
    val detailsFinalItems: ArrayList<WorkOrderDetailsFinalItemDto>,
    val title: String,
    val shouldShowAssignedHours: Boolean,
    val showLaborAsUnits: Boolean,
    val workerType: Int,
    val teamType: Int?,
    val payType: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many item records to read; items have no
        // separators, so 2 items are written as 2 followed by two item records back to back.
        dest.writeInt(detailsFinalItems.size)
        detailsFinalItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (shouldShowAssignedHours) 1 else 0)
        dest.writeInt(if (showLaborAsUnits) 1 else 0)

        dest.writeInt(workerType)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val teamType = teamType
        if (teamType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamType)
        }
        val payType = payType
        if (payType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payType)
        }
    }

    class Creator : Parcelable.Creator<WorkOrderDetailsArgumentsParcel> {
        override fun createFromParcel(parcel: Parcel): WorkOrderDetailsArgumentsParcel {
            // Reads must follow the write order exactly; a misplaced read shifts every later
            // field.
            val count = parcel.readInt()
            val list = ArrayList<WorkOrderDetailsFinalItemDto>(count)
            for (i in 0 until count) {
                list.add(WorkOrderDetailsFinalItemDto.CREATOR.createFromParcel(parcel))
            }

            // The !! throws if the parcel returns a null string at this position.
            val title = parcel.readString()!!

            val showAssignedHours = parcel.readInt() != 0
            val showLaborUnits = parcel.readInt() != 0

            val workOrderType = parcel.readInt()
            // Written as 1, 7, this reads back 7; written as 0, it reads back null and consumes no
            // second int.
            val teamType = if (parcel.readInt() != 0) parcel.readInt() else null
            val payType = if (parcel.readInt() != 0) parcel.readInt() else null

            return WorkOrderDetailsArgumentsParcel(
                list,
                title,
                showAssignedHours,
                showLaborUnits,
                workOrderType,
                teamType,
                payType
            )
        }

        override fun newArray(size: Int): Array<WorkOrderDetailsArgumentsParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderDetailsArgumentsParcel> = Creator()
    }
}
