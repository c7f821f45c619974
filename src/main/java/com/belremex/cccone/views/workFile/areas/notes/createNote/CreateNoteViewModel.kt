/*
 * Holds the draft of a new note. Text is written straight onto a mutable Note. The critical flag
 * and the chosen type are kept in LiveData and copied onto that note only when getNewNote or
 * stashNote runs. stashNote and resetFromUi round-trip the draft through NoteDto so the screen can
 * be restored.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteDto
import com.belremex.cccone.domainobjects.NoteType
import com.belremex.cccone.services.workfile.INotesService
import com.belremex.framework.ui.android.base.ObservableViewModel

/**
 * Handle creating a new note.
 */
class CreateNoteViewModel(
    val notesService: INotesService
) : ObservableViewModel() {

    var note: Note = Note("", 0L, false, notesService.workfileId)

    val isCriticalObservable = MutableLiveData(false)
    val noteTypeObservable = MutableLiveData<NoteType>()
    /**
     * Shows the chosen type's name, or an empty string when the type is null.
     */
    val noteTypeDisplayObservable = MediatorLiveData<String>().also {
        it.addSource(noteTypeObservable) { noteType ->
            it.value = noteType?.name ?: ""
        }
    }

    init {
        // Set non-null defaults to the live data objects.
        isCriticalObservable.postValue(false)
    }

    fun onNoteTextChanged(text: String?) {
        note.text = text ?: ""
    }

    fun toggleIsCritical() {
        // The !! relies on the value set at construction, so it is never null unless something
        // posts null.
        isCriticalObservable.value = !isCriticalObservable.value!!
    }

    /**
     * A draft with type id 0 and blank text returns null. For example, text "  " with no type
     * gives null, while any chosen type or any non-blank text returns the note.
     */
    fun getNewNote(): Note? =
        setFieldsOnNote().let { note->
            if (note.noteTypeID == 0L && note.text.isBlank()) {
                null
            } else {
                note
            }
        }

    fun stashNote(): NoteDto = NoteDto(setFieldsOnNote())

    fun resetFromUi(stashedNote: NoteDto) {
        // An id of 0 means no type was chosen, so the observable keeps whatever it already holds.
        stashedNote.noteTypeID
            // Don't reset the live data value for an unset note type.
            .takeIf { it != 0L }
            ?.let { noteTypeID -> noteTypeObservable.postValue(notesService.getNoteType(noteTypeID)) }
        isCriticalObservable.postValue(stashedNote.isCritical)
        note = stashedNote.toDomainObject()
    }

    /**
     * Mutates and returns the same note instance, so both callers see the merged LiveData values.
     */
    private fun setFieldsOnNote(): Note = note.apply {
        isCritical = isCriticalObservable.value!!
        noteTypeID = noteTypeObservable.value?.noteTypeID ?: 0L
    }

    /**
     * Clean up whatever needs it.
     */
    fun clear() {
        // Detaches the mediator from its source so the source no longer calls back into it.
        noteTypeDisplayObservable.removeSource(noteTypeObservable)
    }

}
