/*
 * Makes a work order line item passable through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must stay in step: both walk the fields in constructor order. If a
 * field is added, removed or reordered in only one of them, every later read picks up the wrong
 * value.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderDetailsLineItemDto(
        val estimateLineKey: Int? = null,
        val accountName: String = "",
        val laborType: Int? = null,
        val assignedHours: Double = 0.0,
        val partDescription: String = "",
        val linePartNumber: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable ints are written as a presence flag followed by the value
        if (estimateLineKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, estimateLineKey = 42 writes the flag 1 and then 42, while null writes
            // only 0, so each nullable int takes one or two ints in the parcel.
            parcel.writeInt(estimateLineKey)
        }
        // The string fields are non-null in the constructor, so the readString()!! calls hold for
        // parcels written here.
        parcel.writeString(accountName)
        if (laborType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(laborType)
        }
        parcel.writeDouble(assignedHours)
        parcel.writeString(partDescription)
        parcel.writeString(linePartNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkOrderDetailsLineItemDto> {
        override fun createFromParcel(parcel: Parcel): WorkOrderDetailsLineItemDto {
            // Arguments are read in the write order. The first flag is tested for 0 and the second
            // for non-zero; since the writer only writes 0 or 1, both tests give null exactly when
            // 0 was written.
            return WorkOrderDetailsLineItemDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Gives a null-filled array that Parcel reading fills element by element.
         */
        override fun newArray(size: Int): Array<WorkOrderDetailsLineItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderDetailsLineItemDto> = Creator()
    }
}
