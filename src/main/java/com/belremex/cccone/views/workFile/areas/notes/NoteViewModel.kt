package com.belremex.cccone.views.workFile.areas.notes

import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteType
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil

/**
 * A data representation of a [Note].
 */
data class NoteViewModel(
        val text: String,
        val senderDisplayName: String?,
        val isCritical: Boolean,
        val noteType: NoteType?,
        val friendlyCreatedDateTime: String,
        val noteID: Long
) {
    /**
     * Not part of equals/hashCode, so these flags never affect diffing or equality of two notes
     * with the same data.
     */
    var isActive: Boolean = false
    var isExpanded: Boolean = false
    /**
     * Tri-state so an unchecked note is not treated as non-overflowing.
     */
    var canOverflow: Boolean? = null // null until checked, or else true|false

    /**
     * Creates NoteViewModel objects.
     *
     * @param noteTypeList Note type information.
     * @param timeFormatter The time format provider.
     */
    class Factory(
            noteTypeList: List<NoteType>,
            timeFormatter: ITimeFormatProvider
    ) {
        private val noteTypeList = noteTypeList
        /**
         * Read once here, so every note made by this factory shares one time format.
         */
        private val timeFormat: String = timeFormatter.formatString

        /**
         * Gets the note type.
         */
        private fun getNoteType(note: Note): NoteType? = noteTypeList.firstOrNull { n ->
            n.noteTypeID == note.noteTypeID
        }

        /**
         * Creates a NoteViewModel based on a given Note, the note type list, and the time format.
         *
         * @param note A Note.
         */
        fun create(note: Note): NoteViewModel = NoteViewModel(
                text = note.text,
                senderDisplayName = note.createdByDisplayName,
                isCritical = note.isCritical,
                noteType = getNoteType(note),
                friendlyCreatedDateTime = DateTimeUtil.convertToFriendlyDateTimeString(
                        note.createDateTime,
                        "MM/dd",
                        timeFormat
                ),
                noteID = note.noteID!!
        )
    }
}
