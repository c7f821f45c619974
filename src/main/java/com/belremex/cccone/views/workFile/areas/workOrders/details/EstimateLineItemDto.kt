package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable copy of an estimate line, filled positionally by toEstimateLineItemDto.
 */
data class EstimateLineItemDto(
        val description: String?,
        val quantity: Long?,
        val estimateLineItemID: Long?,
        val modifiedSupplementNumber: String?,
        val lineItemType: String?,
        val isDescriptionModified: Boolean?,
        val paintHours: Double?,
        val extPrice: Double?,
        val isExtPriceModified: Boolean?,
        val isPriceIncluded: Boolean?,
        val lineNumber: Long?,
        val isLaborModified: Boolean?,
        val isLaborIncluded: Boolean?,
        val isPaintModified: Boolean?,
        val isPaintIncluded: Boolean?,
        val lineNotes: String?,
        val laborHours: Double?,
        val estimateLineNumber: Int?,
        val estimateLineGroup: Int?,
        val estimateLineKey: Int?,
        val isPartCodeLine: Boolean?,
        val lineType: Int?,
        val operation: String?,
        val partType: String?,
        val partNumber: String?,
        val altPartNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(description, quantity, estimateLineItemID, modifiedSupplementNumber, lineItemType,
                isDescriptionModified, paintHours, extPrice, isExtPriceModified, isPriceIncluded,
                lineNumber, isLaborModified, isLaborIncluded, isPaintModified, isPaintIncluded,
                lineNotes, laborHours, estimateLineNumber, estimateLineGroup, estimateLineKey,
                isPartCodeLine, lineType, operation, partType, partNumber, altPartNumber)
            .forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EstimateLineItemDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EstimateLineItemDto {
            val loader = EstimateLineItemDto::class.java.classLoader
            fun <T> read(): T? = parcel.readValue(loader) as T?
            return EstimateLineItemDto(read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read())
        }

        override fun newArray(size: Int): Array<EstimateLineItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimateLineItemDto> = Creator()
    }
}
