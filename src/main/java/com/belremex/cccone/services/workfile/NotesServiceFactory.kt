/*
 * Builds one NotesService per workfile id, and every service it creates shares the injected REST
 * API and reference data service.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.services.referenceData.ReferenceDataService

import javax.inject.Inject

class NotesServiceFactory @Inject constructor(
    private val notesRestApi: NotesRestApi,
    private val referenceDataService: ReferenceDataService
) : INotesServiceFactory {
    override fun create(workfileId: Long): INotesService {
        return NotesService(workfileId, notesRestApi, referenceDataService)
    }
}
