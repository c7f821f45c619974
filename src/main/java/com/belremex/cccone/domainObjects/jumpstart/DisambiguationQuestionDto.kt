package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class DisambiguationQuestionDto(
    val type: String,
    val category: String,
    val questionText: String? = null,
    val dependencyKey: String? = null,
    val relatedUniversalKey: Int,
    val relatedLocationId: String? = null,
    val answers: List<DisambiguationAnswerDto>? = null
) : Parcelable {
    /**
     * Builds the Parcelable copy from a domain question; a null answers list stays null rather
     * than becoming an empty list.
     */
    constructor(question: DisambiguationQuestion) : this(
        question.type,
        question.category,
        question.questionText,
        question.dependencyKey,
        question.relatedUniversalKey,
        question.relatedLocationId,
        if(question.answers != null) DisambiguationAnswerDto.toDisambiguationAnswerDtoList(question.answers) else null
    )

    fun toDomainObject(): DisambiguationQuestion = DisambiguationQuestion(
        type,
        category,
        questionText,
        dependencyKey,
        relatedUniversalKey,
        relatedLocationId,
        if(answers != null) DisambiguationAnswerDto.toDisambiguationAnswerDOList(answers) else null
    )

    companion object {
        // @JvmField exposes CREATOR as a static field on the class, which is where Android's
        // Parcelable machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisambiguationQuestionDto> {
            override fun createFromParcel(parcel: Parcel): DisambiguationQuestionDto = with(parcel) {
                // Reads the fields in exactly the order writeToParcel writes them, so any change
                // to one method must be mirrored in the other; readString()!! throws if a null
                // type or category is read.
                DisambiguationQuestionDto(
                    readString()!!,                                     // type
                    readString()!!,                                     // category
                    readString(),                                       // questionText
                    readString(),                                       // dependencyKey
                    readInt(),                                          // relatedUniversalKey
                    readString(),                                       // relatedLocationId
                    if (readInt() == 0) null
                    else MutableList(readInt()) {                       // answers
                        // Each answer reads its own data from the current parcel position, so
                        // answers come back in written order; for example, a flag of 1 and a count
                        // of 2 rebuild two answers.
                        DisambiguationAnswerDto.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<DisambiguationQuestionDto?> =
                arrayOfNulls(size)
        }

        fun toDisambiguationQuestionDtoList(list: List<DisambiguationQuestion>): List<DisambiguationQuestionDto> {
            return list.map { DisambiguationQuestionDto(it) }
        }

        fun toDisambiguationQuestionDOList(list: List<DisambiguationQuestionDto>): List<DisambiguationQuestion> {
            return list.map { it.toDomainObject() }
        }
    }

    /**
     * Returns 0 because none of these fields carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(category)
            writeString(questionText)
            writeString(dependencyKey)
            writeInt(relatedUniversalKey)
            writeString(relatedLocationId)
            // The presence flag keeps null apart from empty: null writes only 0, an empty list
            // writes 1 then 0, and two answers write 1, 2, then each answer's data.
            if (answers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(answers.size)
                for (i in answers) {
                    i.writeToParcel(this, flags)
                }
            }
        }
    }
}
