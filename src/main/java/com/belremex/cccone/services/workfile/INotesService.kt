package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteType

interface INotesService {
    /**
     * The workfile for this service.
     */
    val workfileId: Long

    /**
     * Gets the note types.
     */
    val noteTypes: List<NoteType>

    /**
     * Creates the note in the workfile given by workfileId.
     */
    suspend fun createNoteAsync(note: Note): NotesResult

    fun getNoteType(id: Long): NoteType
}
