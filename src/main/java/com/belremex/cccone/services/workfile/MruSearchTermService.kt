package com.belremex.cccone.services.workfile

import android.content.Context
import com.belremex.cccone.events.MruSearchTermsUpdatedEvent
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.squareup.otto.Bus

/**
 * This class is used to save and retrieve recent search terms from the user. A list of SearchTerm objects is stored in this service
 */
class MruSearchTermService(
    context: Context,
    userId: Long,
    locationId: Int,
    private val eventBus: Bus)
        : MruService<SearchTerm>(
    context,
    MRU_SEARCHTERMS_CACHE_ID,
    userId.toString(),
    locationId.toString()),
    IMruSearchTermService {

    /**
     * Saves to disk asynchronously.
     * @param searchTerm
     * @return true if successfully saved, false if an exception occurs
     */
    override suspend fun saveAsync(searchTerm: SearchTerm): Boolean {
        // Writes to the in-memory cache keyed by the term text, so saving the same term again
        // replaces the earlier entry instead of adding a duplicate.
        return try {
            saveAsync(searchTerm.term, searchTerm)
            // The event is posted before the disk write finishes, so listeners can see the new
            // term even when saveToDiskAsync then throws and false is returned.
            fireMruWorkfilesUpdatedEvent()
            saveToDiskAsync()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun fireMruWorkfilesUpdatedEvent() {
        // Posting is handed to the UI thread, so callers on any dispatcher can fire it without
        // touching the bus off the main thread.
        UIThreadExecutor.execute { eventBus.post(MruSearchTermsUpdatedEvent()) }
    }

    companion object {
        private const val MRU_SEARCHTERMS_CACHE_ID = "MRUSearchTerms"
    }
}
