package com.belremex.cccone.views.myPay.paySheet.assignments

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModel

data class PaysheetAssignmentViewModelDto(
    val roNumber: String,
    val detailsFinalItemDto: ArrayList<WorkOrderDetailsFinalItemDto>,
    val title: String,
    private val shouldShowAssignedHours: Boolean,
    private val showLaborAsUnits: Boolean,
    private val workerType: Int,
    private val teamType: Int?,
    private val payType: Int?) : Parcelable {

    /**
     * Reads fields in writeToParcel order; the !! on both strings holds because the non-null
     * properties are always written as non-null strings.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            ArrayList<WorkOrderDetailsFinalItemDto>().apply {
                // The list arrives as a count followed by that many items, so an empty list reads
                // a 0 and adds nothing.
                repeat(source.readInt()) {
                    add(WorkOrderDetailsFinalItemDto.CREATOR.createFromParcel(source))
                }
            },
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
    )

    /**
     * Hands this DTO's own list instance to the new view model rather than a copy.
     */
    fun toDomainObject() = PaysheetAssignmentViewModel(
            roNumber = this.roNumber,
            workOrderDetailsVM = WorkOrderDetailsViewModel(
                    detailsFinalItemDto = this.detailsFinalItemDto,
                    title = this.title,
                    shouldShowAssignedHours = this.shouldShowAssignedHours,
                    showLaborAsUnits = this.showLaborAsUnits,
                    workerType = this.workerType,
                    teamType = this.teamType,
                    payType = this.payType
            )
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(roNumber)
        writeInt(detailsFinalItemDto.size)
        detailsFinalItemDto.forEach { it.writeToParcel(this, flags) }
        writeString(title)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (shouldShowAssignedHours) 1 else 0))
        writeInt((if (showLaborAsUnits) 1 else 0))
        writeInt(workerType)
        // Nullable ints carry a presence flag first: teamType 3 writes 1 then 3, while null writes
        // only 0.
        if (teamType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(teamType)
        }
        if (payType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(payType)
        }
    }

    class Creator : Parcelable.Creator<PaysheetAssignmentViewModelDto> {
        override fun createFromParcel(source: Parcel): PaysheetAssignmentViewModelDto = PaysheetAssignmentViewModelDto(source)
        override fun newArray(size: Int): Array<PaysheetAssignmentViewModelDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaysheetAssignmentViewModelDto> = Creator()
    }
}
