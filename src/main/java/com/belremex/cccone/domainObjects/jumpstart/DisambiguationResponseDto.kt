/*
 * Wraps a disambiguation response's question and graphic lists in a Parcelable form and converts
 * them back to DisambiguationResponse. Each list is mapped element by element through its DTO's
 * list helpers, and a null list stays null in both directions. The parcel holds the questions
 * first and the graphics second. Each list is written as a presence flag, a count and then the
 * elements' own parcel data, so writeToParcel and createFromParcel must keep that order.
 */
package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class DisambiguationResponseDto(
    val questions: List<DisambiguationQuestionDto>?,
    val graphics: List<GraphicDataDto>?
) : Parcelable {
    constructor(resp: DisambiguationResponse) : this(
        if(resp.questions != null) DisambiguationQuestionDto.toDisambiguationQuestionDtoList(resp.questions) else null,
        if(resp.graphics != null) GraphicDataDto.toDisambiguationGraphicDtoList(resp.graphics) else null
    )

    fun toDomainObject(): DisambiguationResponse {
        return DisambiguationResponse(
            if(questions != null) DisambiguationQuestionDto.toDisambiguationQuestionDOList(questions) else null,
            if(graphics != null) GraphicDataDto.toDisambiguationGraphicDOList(graphics) else null
        )
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisambiguationResponseDto> {
            override fun createFromParcel(parcel: Parcel): DisambiguationResponseDto = with(parcel) {
                // Each list is read as a flag and then a count; the nested CREATORs read from the
                // same parcel position, so every question must be consumed before the graphics
                // flag is read.
                DisambiguationResponseDto(
                    if (readInt() == 0) null else MutableList(readInt()) {
                        DisambiguationQuestionDto.CREATOR.createFromParcel(parcel)
                    },
                    if (readInt() == 0) null else MutableList(readInt()) {
                        GraphicDataDto.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<DisambiguationResponseDto?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // An absent list writes only 0 and an empty one writes 1 then 0, so the reader restores
        // null and empty lists as they were.
        if (questions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(questions.size)
            for (i in questions) {
                i.writeToParcel(this, flags)
            }
        }
        if (graphics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(graphics.size)
            for (i in graphics) {
                i.writeToParcel(this, flags)
            }
        }
    }
}
