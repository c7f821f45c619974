/*
 * Parcelable mirror of PartSubGroupKey, with conversions both ways for one key or for whole lists.
 * The parcel holds the key string and then subGroupID, groupID, subGroupOrder and groupOrder, each
 * short widened to an int. createFromParcel narrows them back in the same order.
 */
package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class PartSubGroupKeyDto(val key: String?,
                              val subGroupID: Short,
                              val groupID: Short,
                              val subGroupOrder: Short,
                              val groupOrder: Short) : Parcelable {

    /**
     * Copies all five fields from the domain object unchanged.
     */
    constructor(partSubGroupKey: PartSubGroupKey) : this(
            key = partSubGroupKey.key,
            subGroupID = partSubGroupKey.subGroupID,
            groupID = partSubGroupKey.groupID,
            subGroupOrder = partSubGroupKey.subGroupOrder,
            groupOrder = partSubGroupKey.groupOrder
    )

    /**
     * The DTO is a data class with value equality, but the PartSubGroupKey it returns is a plain
     * class, so two converted results compare equal only by reference.
     */
    fun toDomainObject(): PartSubGroupKey = PartSubGroupKey(key = key, subGroupID = subGroupID, groupID = groupID, subGroupOrder = subGroupOrder, groupOrder = groupOrder)

    companion object {
        // Turns a list of domain objects into a list of DTOs.
        fun toPartSubgroupKeyDtoList(keys: List<PartSubGroupKey>): List<PartSubGroupKeyDto> {
            // Order-preserving map; an empty input gives an empty list.
            return keys.map { PartSubGroupKeyDto(it) }
        }

        // Turns a list of DTOs into a list of Domain Objects.
        fun toPartSubgroupKeyDOList(keys: List<PartSubGroupKeyDto>): List<PartSubGroupKey> {
            return keys.map { it.toDomainObject() }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PartSubGroupKeyDto> = object : Parcelable.Creator<PartSubGroupKeyDto> {
            override fun createFromParcel(parcel: Parcel): PartSubGroupKeyDto {

                // Read order must match writeToParcel exactly: the key, then subGroupID, groupID,
                // subGroupOrder and groupOrder.
                val key = parcel.readString()
                // toShort keeps the low 16 bits. The value was widened from a short, so it comes
                // back unchanged; for example, -5 is written as the int -5 and read back as the
                // short -5.
                val subGroupID = parcel.readInt().toShort()
                val groupID = parcel.readInt().toShort()
                val subgroupOrder = parcel.readInt().toShort()
                val groupOrder = parcel.readInt().toShort()

                return PartSubGroupKeyDto(key, subGroupID, groupID, subgroupOrder, groupOrder)

            }

            override fun newArray(size: Int): Array<PartSubGroupKeyDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors or other special objects are parcelled.
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // Each short is stored as an int; the widening keeps the sign, so the narrowing on read
        // restores the original value.
        dest.writeInt(this.subGroupID.toInt())
        dest.writeInt(this.groupID.toInt())
        dest.writeInt(this.subGroupOrder.toInt())
        dest.writeInt(this.groupOrder.toInt())
    }
}
