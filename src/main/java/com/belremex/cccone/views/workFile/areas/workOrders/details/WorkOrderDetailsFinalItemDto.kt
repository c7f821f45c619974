package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable form of a details row. Its fields are written inline into the enclosing parcel, so
 * the read order must match the write order.
 */
data class WorkOrderDetailsFinalItemDto(val workOrderDetailItem: WorkOrderDetailsLineItemDto, val estimateItem: EstimateLineItemDto?, val shouldShowAssignedHours: Boolean, val isHeader: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        workOrderDetailItem.writeToParcel(dest, flags)
        val estimateItem = estimateItem
        // The estimate item is preceded by a presence flag: 0 means null, 1 means the item's
        // fields follow.
        if (estimateItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            estimateItem.writeToParcel(dest, flags)
        }
        dest.writeInt(if (shouldShowAssignedHours) 1 else 0)
        dest.writeInt(if (isHeader) 1 else 0)
    }

    class Creator : Parcelable.Creator<WorkOrderDetailsFinalItemDto> {
        override fun createFromParcel(parcel: Parcel): WorkOrderDetailsFinalItemDto {
            return WorkOrderDetailsFinalItemDto(
                WorkOrderDetailsLineItemDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EstimateLineItemDto.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkOrderDetailsFinalItemDto?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Header rows carry an empty line item built with its defaults; the estimate line supplies
         * the header content and isHeader is always true.
         */
        fun createHeaderItem(
            estimateLineItemDto: EstimateLineItemDto,
            shouldShowAssignedHours: Boolean
        ): WorkOrderDetailsFinalItemDto {
            return WorkOrderDetailsFinalItemDto(
                WorkOrderDetailsLineItemDto(),
                estimateLineItemDto,
                shouldShowAssignedHours,
                true
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderDetailsFinalItemDto> = Creator()
    }
}
