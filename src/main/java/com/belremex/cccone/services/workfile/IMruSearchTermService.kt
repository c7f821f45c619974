/*
 * MRU service for SearchTerm items, adding a term-based save and an update event.
 */
package com.belremex.cccone.services.workfile

interface IMruSearchTermService : IMruService<SearchTerm> {
    suspend fun saveAsync(searchTerm: SearchTerm): Boolean
    fun fireMruWorkfilesUpdatedEvent()
}
