package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class GraphicDataDto(
    val id: String?,
    val artId: String?,
    val artImageUrl: String?,
    val groupId: Short,
    val groupOrder: Short,
    val subGroupId: Short,
    val subGroupOrder: Short,
    val groupDescription: String?,
    val groupDescription1: String?,
    val groupDescription2: String?,
    val subGroupDescription: String?,
    val subGroupDescription1: String?,
    val subGroupDescription2: String?
) : Parcelable {

    /**
     * Copies each field in declaration order and changes no value.
     */
    constructor(graphicData: GraphicData) : this(
        graphicData.id,
        graphicData.artId,
        graphicData.artImageUrl,
        graphicData.groupId,
        graphicData.groupOrder,
        graphicData.subGroupId,
        graphicData.subGroupOrder,
        graphicData.groupDescription,
        graphicData.groupDescription1,
        graphicData.groupDescription2,
        graphicData.subGroupDescription,
        graphicData.subGroupDescription1,
        graphicData.subGroupDescription2
    )

    fun toDomainObject(): GraphicData {
        return GraphicData(
            id,
            artId,
            artImageUrl,
            groupId,
            groupOrder,
            subGroupId,
            subGroupOrder,
            groupDescription,
            groupDescription1,
            groupDescription2,
            subGroupDescription,
            subGroupDescription1,
            subGroupDescription2
        )
    }

    /**
     * Each Short is widened to an Int here and narrowed back in createFromParcel, so any new field
     * must be added at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(artId)
        dest.writeString(artImageUrl)
        dest.writeInt(groupId.toInt())
        dest.writeInt(groupOrder.toInt())
        dest.writeInt(subGroupId.toInt())
        dest.writeInt(subGroupOrder.toInt())
        dest.writeString(groupDescription)
        dest.writeString(groupDescription1)
        dest.writeString(groupDescription2)
        dest.writeString(subGroupDescription)
        dest.writeString(subGroupDescription1)
        dest.writeString(subGroupDescription2)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GraphicDataDto> {
        // Shorts are stored as ints, in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): GraphicDataDto {
            return GraphicDataDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().toShort(),
                parcel.readInt().toShort(),
                parcel.readInt().toShort(),
                parcel.readInt().toShort(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * arrayOfNulls sets every slot to null, which matches the nullable element type.
         */
        override fun newArray(size: Int): Array<GraphicDataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraphicDataDto> = Creator()

        /**
         * Both helpers keep list order and size, so an empty list gives an empty list.
         */
        fun toDisambiguationGraphicDtoList(list: List<GraphicData>): List<GraphicDataDto> =
            list.map { GraphicDataDto(it) }

        fun toDisambiguationGraphicDOList(list: List<GraphicDataDto>): List<GraphicData> =
            list.map { it.toDomainObject() }
    }
}
