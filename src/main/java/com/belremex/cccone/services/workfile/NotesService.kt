/*
 * Creates notes for one workfile and looks up note types from reference data. createNoteAsync
 * stamps the note with the workfile id and the current time, calls NotesRestApi on the default
 * dispatcher, and returns a NotesResult instead of throwing. Server-reported errors and a null
 * body become Generic errors, and thrown exceptions go through interpretException. noteTypes reads
 * reference data again on each access, and getNoteType searches that list.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteType
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A note service. Maps to a workfile and remembers it
 */
class NotesService(
    override val workfileId: Long,
    private val notesRestApi: NotesRestApi,
    private val referenceDataService: ReferenceDataService
) : INotesService {

    override suspend fun createNoteAsync(note: Note) = withContext(Dispatchers.Default) {
        // This changes the caller's own note object, so the caller sees these values after the
        // call returns.
        note.repairOrderID = workfileId
        note.createDateTime = Date()

        return@withContext try {
            val result = notesRestApi.createNoteAsync(note)
            val returnedNote = result.response

            // A missing response body counts as failure even when the result reports no error.
            return@withContext if (result.hasError() || returnedNote == null) {
                NotesResult(
                    error = NotesError(
                        NotesErrorType.Generic,
                        CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        "notes-create-API fails to provide a domain object of type Note. Object type is $returnedNote"
                    )
                )
            } else {
                NotesResult(result = returnedNote)
            }
        } catch (throwable: Throwable) {
            // Any exception from the call becomes an error result rather than propagating to the
            // caller.
            return@withContext NotesResult(error = interpretException(throwable))
        }
    }

    override val noteTypes: List<NoteType>
        get() = referenceDataService.getItemList(
            ReferenceDataType.REFERENCE_DATA_TYPE_NOTE_TYPES,
            true
        )

    /**
     * Interpret the exception thrown.
     */
    private fun interpretException(throwable: Throwable): NotesError {
        // Checks run in order: offline first, then unauthorized, and anything else falls back to
        // Generic.
        if (throwable.isDeviceOfflineNetworkError()) {
            return NotesError(GlobalErrors.NetworkError, throwable)
        }
        if (throwable.isUnauthorizedError()) {
            return NotesError(GlobalErrors.Unauthed, throwable)
        }
        return NotesError(NotesErrorType.Generic, throwable)
    }

    /**
     * Throws NoSuchElementException when no note type has this id.
     */
    override fun getNoteType(id: Long): NoteType =
        noteTypes.first { noteType -> noteType.noteTypeID == id }
}
