/*
 * Builds and publishes the notes list for the workfile notes tab. The factory is built once from
 * the note-type reference list and the time formatter, and it wraps each workfile note in a
 * NoteViewModel. The wrapped notes are sorted by noteID, highest first, and posted to LiveData at
 * construction and on every refresh.
 */
package com.belremex.cccone.views.workFile.areas.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider

/**
 * This class is the view model for the Workfile Notes tab.
 */
class WorkfileNotesViewModel (
        val viewModel : WorkfileViewModel,
        referenceDataService : ReferenceDataService,
        timeFormatter : ITimeFormatProvider
    ) {

    // note view models
    private val modelsFactory = NoteViewModel.Factory(
        referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_NOTE_TYPES, false),
        timeFormatter
    )

    // setup LiveData
    private val notesLiveData = MutableLiveData<List<NoteViewModel>>()
    /**
     * postValue delivers the list asynchronously, so notesData.value and numNotes may still hold
     * the old list, or 0, right after this call.
     */
    private fun setNotes(notes: List<NoteViewModel>) { notesLiveData.postValue(notes) }
    val notesData: LiveData<List<NoteViewModel>> = notesLiveData

    /**
     * This block must stay below modelsFactory and notesLiveData, because Kotlin runs initializers
     * in declaration order and both must already exist.
     */
    init {
        setNotes(getWorkfileNotes())
    }

    // notes
    val numNotes: Int get() = notesData.value?.count() ?: 0

    // helper methods
    private fun getWorkfileNotes(): List<NoteViewModel> {
        // The notes are read again from the workfile on each call, so a refresh shows any change
        // made to viewModel.workfile since.
        val notes = viewModel.workfile.notes
        return notes
            .map { note -> modelsFactory.create(note) }
            .sortedByDescending { it.noteID } // sorted by note ID, highest first
    }

    // commands
    fun refreshNotesList() { setNotes(getWorkfileNotes()) }
}
