/*
 * Holds a facet acknowledgment in Parcelable form and converts it to and from FacetAcknowledgment
 * field by field. The parcel order is type, value, universalKey, locationId, useLocation, and
 * createFromParcel reads in that same order.
 */
package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FacetAcknowledgmentDto(val type: String, val value: String?, val universalKey: Number?, val locationId: String?,
                                  val useLocation: Boolean) : Parcelable {
    constructor(act: FacetAcknowledgment) : this(act.type, act.value, act.universalKey, act.locationId, act.useLocation)

    fun toDomainObject(): FacetAcknowledgment = FacetAcknowledgment(type, value, universalKey, locationId, useLocation)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(value)
        // universalKey goes through writeSerializable because java.lang.Number implements
        // Serializable, and readSerializable returns it as its boxed type.
        writeSerializable(universalKey as Serializable?)
        writeString(locationId)
        // useLocation is stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (useLocation) { 1 } else { 0 })
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
     * requires on Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<FacetAcknowledgmentDto> {
        override fun createFromParcel(parcel: Parcel): FacetAcknowledgmentDto = with(parcel) {
            FacetAcknowledgmentDto(readString()!!, readString(), readSerializable() as Number?, readString(),
                    if (readInt() == 0) { false } else { true })
        }

        override fun newArray(size: Int): Array<FacetAcknowledgmentDto?> = arrayOfNulls(size)
    }
}
