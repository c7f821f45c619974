package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.jumpstart.PartSubGroupKeyDto.Companion.toPartSubgroupKeyDOList
import com.belremex.cccone.domainobjects.jumpstart.PartSubGroupKeyDto.Companion.toPartSubgroupKeyDtoList
import java.io.Serializable

data class DisambiguationAnswerDto(
    val answerText: String?,
    val key: String?,
    val callouts: List<Number>?,
    val subGroupKeys: List<PartSubGroupKeyDto>?,
    val acknowledgment: FacetAcknowledgmentDto?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisambiguationAnswerDto> = Creator()

        /**
         * Converts each element with the secondary constructor; an empty input gives an empty
         * output.
         */
        fun toDisambiguationAnswerDtoList(list: List<DisambiguationAnswer>): List<DisambiguationAnswerDto> {
            return list.map { DisambiguationAnswerDto(it) }
        }

        fun toDisambiguationAnswerDOList(list: List<DisambiguationAnswerDto>): List<DisambiguationAnswer> {
            return list.map { it.toDomainObject() }
        }
    }

    class Creator : Parcelable.Creator<DisambiguationAnswerDto> {
        override fun createFromParcel(parcel: Parcel): DisambiguationAnswerDto {
            val answerText = parcel.readString()
            val key = parcel.readString()
            // Holds the presence flag first and is then reused for the element count read below.
            var calloutsSize = parcel.readInt()
            // For example, callouts [3, 7] were written as 1, 2 and then two serialized values,
            // while a flag of 0 yields null and nothing more is read.
            val callouts = if (calloutsSize == 0) {
                null
            } else {
                val callouts = mutableListOf<Number>()

                calloutsSize = parcel.readInt()

                // Each element comes back as the boxed type that was written, such as Integer or
                // Double.
                repeat(calloutsSize) { callouts.add(parcel.readSerializable() as Number) }

                callouts
            }
            val subGroupKeys = if (parcel.readInt() == 0) {
                null
            } else {
                val subGroupKeys = mutableListOf<PartSubGroupKeyDto>()

                // Each key is decoded by PartSubGroupKeyDto's CREATOR, which reads its own fields
                // from the current parcel position.
                repeat(parcel.readInt()) { subGroupKeys.add(PartSubGroupKeyDto.CREATOR.createFromParcel(parcel)) }

                subGroupKeys
            }
            val acknowledgment = if (parcel.readInt() == 0) {
                null
            } else {
                FacetAcknowledgmentDto.CREATOR.createFromParcel(parcel)
            }

            return DisambiguationAnswerDto(
                answerText = answerText,
                key = key,
                callouts = callouts,
                subGroupKeys = subGroupKeys,
                acknowledgment = acknowledgment
            )
        }

        override fun newArray(size: Int): Array<DisambiguationAnswerDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The callouts list is shared by reference, while the nested keys and the acknowledgment are
     * converted into their DTO types.
     */
    constructor(answer: DisambiguationAnswer) : this(
        answerText = answer.answerText,
        key = answer.key,
        callouts = answer.callouts,
        subGroupKeys = answer.subGroupKeys?.let { toPartSubgroupKeyDtoList(it) },
        acknowledgment = answer.acknowledgment?.let { FacetAcknowledgmentDto(it) }
    )

    fun toDomainObject(): DisambiguationAnswer {
        return DisambiguationAnswer(
            answerText = answerText,
            key = key,
            callouts = callouts,
            subGroupKeys = subGroupKeys?.let { toPartSubgroupKeyDOList(it) },
            acknowledgment = acknowledgment?.toDomainObject()
        )
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel reads back; changing one side
     * alone corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answerText)
        dest.writeString(key)

        if (callouts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(callouts.size)
            // Standard boxed numbers implement Serializable; a Number that does not makes this
            // cast throw.
            callouts.forEach { dest.writeSerializable(it as Serializable) }
        }

        if (subGroupKeys == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subGroupKeys.size)
            subGroupKeys.forEach { it.writeToParcel(dest, flags) }
        }

        if (acknowledgment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            acknowledgment.writeToParcel(dest, flags)
        }
    }
}
