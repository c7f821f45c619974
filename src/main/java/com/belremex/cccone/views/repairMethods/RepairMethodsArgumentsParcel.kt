/*
 * Packs the repair-methods screen arguments into an Android Parcel and rebuilds them from one. The
 * Parcel constructor must read the same fields in the same order that writeToParcel writes them,
 * because Parcel data carries no field names.
 */
package com.belremex.cccone.views.repairMethods

import android.os.Parcel
import android.os.Parcelable

data class RepairMethodsArgumentsParcel (

    val cccRefId: String,
    val vin: String,
    val year: Int,
    val makeCode: String,
    val modelName: String?,
    val engineName: String?,
    val workfileId: Long?,
    val searchTerm: String?

) : Parcelable {

    /**
     * Reads fields in writeToParcel's order, asserting with !! that the three non-null strings
     * were written as non-null.
     */
    constructor(source: Parcel) : this (
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readInt().let { exists -> if (exists == 0) null else source.readLong() },
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cccRefId)
        dest.writeString(vin)
        dest.writeInt(year)
        dest.writeString(makeCode)
        dest.writeString(modelName)
        dest.writeString(engineName)

        // A 0 or 1 flag comes before the long so the reader knows whether a long follows: null
        // writes only 0, while 42 writes 1 and then 42.
        if (workfileId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(workfileId)
        }

        dest.writeString(searchTerm)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RepairMethodsArgumentsParcel> = object : Parcelable.Creator<RepairMethodsArgumentsParcel> {
            override fun createFromParcel(source: Parcel): RepairMethodsArgumentsParcel = RepairMethodsArgumentsParcel(source)

            override fun newArray(size: Int): Array<RepairMethodsArgumentsParcel?> = arrayOfNulls(size)
        }
    }
}
