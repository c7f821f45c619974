package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class UniversalKeyEntryDto(
        val groupId: Int,
        val groupOrder: Int,
        val order: String?,
        val groupName: String?,
        val location: String?,
        val universalKey: Int,
        val description: String?
) : Parcelable {
    constructor(key: UniversalKeyEntry) : this(
            key.groupId,
            key.groupOrder,
            key.order,
            key.groupName,
            key.location,
            key.universalKey,
            key.description)

    fun toDomainObject() =
            UniversalKeyEntry(
                    groupId,
                    groupOrder,
                    order,
                    groupName,
                    location,
                    universalKey,
                    description)

    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel exactly: int, int, three
     * strings, int, string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupId)
        dest.writeInt(groupOrder)
        dest.writeString(order)
        dest.writeString(groupName)
        dest.writeString(location)
        dest.writeInt(universalKey)
        dest.writeString(description)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalKeyEntryDto> {
            // Reads happen by position in the order writeToParcel wrote them, so swapping two
            // writes would silently assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel) =
                    UniversalKeyEntryDto(parcel.readInt(),
                            parcel.readInt(), parcel.readString(),
                            parcel.readString(), parcel.readString(),
                            parcel.readInt(), parcel.readString())
            // Used by the framework for typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<UniversalKeyEntryDto?> = arrayOfNulls(size)
        }
        /**
         * Both helpers keep list order and return an empty list for empty input.
         */
        fun toUKEntryDtoList(list: List<UniversalKeyEntry>) = list.map { UniversalKeyEntryDto(it) }
        fun toUKEntryDOList(list: List<UniversalKeyEntryDto>) = list.map { it.toDomainObject() }
    }
}
