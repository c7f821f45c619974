package com.belremex.cccone.domainobjects

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the constructor properties, so any new field must be a constructor
 * parameter to be parceled.
 */
@Parcelize
data class NoteDto(

    var text: String,

    var noteTypeID: Long,

    var isCritical: Boolean,

    var repairOrderID: Long,

    var noteID: Long? = null,

    var createdByDisplayName: String? = null,

    var createDateTime: Date = Date()

) : Parcelable {

    /**
     * Convenience constructor that creates a new DTO object using data stored in
     * the entity object.
     *
     * @param note The domain entity instance for initialization.
     */
    constructor(note: Note) :
            this(note.text,
                note.noteTypeID,
                note.isCritical,
                note.repairOrderID,
                note.noteID,
                note.createdByDisplayName,
                note.createDateTime)

    /**
     * Converts this DTO into its corresponding entity instance.
     *
     * @return The corresponding entity instance.
     */
    fun toDomainObject(): Note {
        // This mirrors the secondary constructor. A Note to NoteDto to Note round trip yields an
        // equal Note only while both list every field.
        return Note(text, noteTypeID, isCritical, repairOrderID, noteID, createdByDisplayName, createDateTime)
    }
}
