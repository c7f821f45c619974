package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class UniversalKeyPredictionDto(
    val laborHours: Double?,
    val universalKey: Int,
    val locationId: String?,
    val damageProbability: Double?,
    val operation: String,
    val operationProbability: Double?
) : Parcelable {

    constructor(ukPrediction: UniversalKeyPrediction) : this(
        ukPrediction.laborHours,
        ukPrediction.universalKey,
        ukPrediction.locationId,
        ukPrediction.damageProbability,
        ukPrediction.operation,
        ukPrediction.operationProbability
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeBuffer: Parcel, flags: Int) {
        // Optional field, preceded by a presence flag
        laborHours?.let {
            // For example, laborHours of 2.5 writes 1 and then 2.5, while null writes only 0. This
            // lets the reader know whether a double follows.
            writeBuffer.writeInt(1)
            writeBuffer.writeDouble(laborHours)
        } ?: writeBuffer.writeInt(0)

        // Required int
        writeBuffer.writeInt(universalKey)

        // Nullable string, so always write the field
        writeBuffer.writeString(locationId)

        // Optional field
        damageProbability?.let {
            writeBuffer.writeInt(1)
            writeBuffer.writeDouble(damageProbability)
        } ?: writeBuffer.writeInt(0)

        // Required string
        writeBuffer.writeString(operation)

        // Another Optional field
        operationProbability?.let {
            writeBuffer.writeInt(1)
            writeBuffer.writeDouble(operationProbability)
        } ?: writeBuffer.writeInt(0)
    }

    fun toDomainObject(): UniversalKeyPrediction = UniversalKeyPrediction(
        laborHours,
        universalKey,
        locationId,
        damageProbability,
        operation,
        operationProbability
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
        // up by name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalKeyPredictionDto> {
            // The arguments are evaluated left to right, matching the write order. Any flag other
            // than 0 counts as present, and operation is read as non-null.
            override fun createFromParcel(source: Parcel): UniversalKeyPredictionDto = UniversalKeyPredictionDto(
                if (source.readInt() != 0) source.readDouble() else null,
                source.readInt(),
                source.readString(),
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString()!!,
                if (source.readInt() != 0) source.readDouble() else null
            )

            override fun newArray(size: Int): Array<UniversalKeyPredictionDto?> {
                return arrayOfNulls(size)
            }
        }

        fun toUKPredictionDtoList(list: List<UniversalKeyPrediction>) = list.map { UniversalKeyPredictionDto(it) }

        fun toUKPredictionDOList(list: List<UniversalKeyPredictionDto>) = list.map { it.toDomainObject() }
    }
}
