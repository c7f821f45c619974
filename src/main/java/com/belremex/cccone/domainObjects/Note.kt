package com.belremex.cccone.domainobjects

import java.util.Date

/**
 * createDateTime defaults to the moment the object is built, so a note made without a date is
 * stamped with the current time.
 */
data class Note(
    var text: String,

    var noteTypeID: Long,

    var isCritical: Boolean,

    var repairOrderID: Long,

    var noteID: Long? = null,

    var createdByDisplayName: String? = null,

    var createDateTime: Date = Date()

) {
    /**
     * Converts this domain entity instance into its corresponding DTO instance.
     *
     * @return The new Data Transfer Object instance containing the information
     *         included in this domain object instance.
     */
    fun toDto() : NoteDto {
        // All seven fields are passed across, and createDateTime is the same Date instance, so
        // changing that Date through either object is visible in both.
        return NoteDto(this)
    }
}
