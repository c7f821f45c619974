package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem

data class WorkOrderDetailsFinalItemDto(val workOrderDetailItem: WorkOrderDetailsLineItemDto, val estimateItem: EstimateLineItemDto?, val shouldShowAssignedHours: Boolean, val isHeader: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested record has no length prefix, so its reader must consume exactly what this
        // call writes, or the flag read next is misaligned.
        workOrderDetailItem.writeToParcel(dest, flags)
        val estimateItem = estimateItem
        // A 0 flag means null, and no estimate record follows; a 1 flag means the record follows
        // at once.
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
            // Kotlin evaluates constructor arguments left to right, so the argument order here is
            // the read order and must match writeToParcel; swapping the two boolean arguments
            // would swap their values.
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
         * A header row pairs an empty default WorkOrderDetailsLineItemDto with the estimate line
         * that supplies its content, and sets isHeader to true.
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

/**
 * Copies six fields into the DTO; estimateLineKey is the field that links the row to an estimate
 * line.
 */
fun WorkOrderDetailsLineItem.toWorkOrderDetailsLineItemDto(): WorkOrderDetailsLineItemDto {
    return WorkOrderDetailsLineItemDto(
            estimateLineKey,
            accountName,
            laborType,
            assignedHours,
            partDescription,
            linePartNumber
    )
}

/**
 * Arguments are positional, so their order must match the EstimateLineItemDto constructor;
 * swapping two parameters of the same type would still compile but would transpose values.
 */
fun EstimateLineItem.toEstimateLineItemDto(): EstimateLineItemDto {
    return EstimateLineItemDto(
            description,
            quantity,
            estimateLineItemID,
            modifiedSupplementNumber,
            lineItemType,
            isDescriptionModified,
            paintHours,
            extPrice,
            isExtPriceModified,
            isPriceIncluded,
            lineNumber,
            isLaborModified,
            isLaborIncluded,
            isPaintModified,
            isPaintIncluded,
            lineNotes,
            laborHours,
            estimateLineNumber,
            estimateLineGroup,
            estimateLineKey,
            isPartCodeLine,
            lineType,
            operation,
            partType,
            partNumber,
            altPartNumber
    )
}

/**
 * Builds the item with the no-argument constructor and setters; any property not assigned here
 * keeps the value that constructor gives it.
 */
fun EstimateLineItemDto.toEstimateLine(): EstimateLineItem{
    val estimateLineItem = EstimateLineItem()

    estimateLineItem.description = description
    estimateLineItem.quantity = quantity
    estimateLineItem.estimateLineItemID = estimateLineItemID
    estimateLineItem.modifiedSupplementNumber = modifiedSupplementNumber
    estimateLineItem.lineItemType = lineItemType
    estimateLineItem.isDescriptionModified = isDescriptionModified
    estimateLineItem.paintHours = paintHours
    estimateLineItem.extPrice = extPrice
    estimateLineItem.isExtPriceModified = isExtPriceModified
    estimateLineItem.isPriceIncluded = isPriceIncluded
    estimateLineItem.lineNumber = lineNumber
    estimateLineItem.isLaborModified = isLaborModified
    estimateLineItem.isLaborIncluded = isLaborIncluded
    estimateLineItem.isPaintModified = isPaintModified
    estimateLineItem.isPaintIncluded = isPaintIncluded
    estimateLineItem.lineNotes = lineNotes
    estimateLineItem.laborHours = laborHours
    estimateLineItem.estimateLineNumber = estimateLineNumber
    estimateLineItem.estimateLineGroup = estimateLineGroup
    estimateLineItem.estimateLineKey = estimateLineKey
    estimateLineItem.isPartCodeLine = isPartCodeLine
    estimateLineItem.lineType = lineType
    estimateLineItem.operation = operation
    estimateLineItem.partType = partType
    estimateLineItem.partNumber = partNumber
    estimateLineItem.altPartNumber = altPartNumber

    return estimateLineItem
}

/**
 * The reverse of toWorkOrderDetailsLineItemDto, covering the same six fields, so a round trip
 * keeps exactly those values.
 */
fun WorkOrderDetailsLineItemDto.toWorkOrderDetailsLineItem(): WorkOrderDetailsLineItem{
    val workOrderDetailsLineItem = WorkOrderDetailsLineItem()

    workOrderDetailsLineItem.estimateLineKey = estimateLineKey
    workOrderDetailsLineItem.accountName = accountName
    workOrderDetailsLineItem.laborType = laborType
    workOrderDetailsLineItem.assignedHours = assignedHours
    workOrderDetailsLineItem.partDescription = partDescription
    workOrderDetailsLineItem.linePartNumber = linePartNumber

    return workOrderDetailsLineItem
}

/**
 * Keeps order and size, so an empty list gives an empty list and each header row stays in its
 * place.
 */
fun List<WorkOrderDetailsFinalItemDto>.toDomainList(): List<WorkOrderDetailsFinalItem> {
    return map { WorkOrderDetailsFinalItem.create(it) }
}
