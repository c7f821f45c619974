/*
 * Keeps a per-user, per-location list of recently used workfile metadata on top of MruService,
 * keyed by the workfile id as a string. The service registers itself on the Otto bus when built,
 * so photo attachment events can update a cached item's primary photo guid and then save the list
 * to disk. Each save, and each removal that finds its item, posts MruWorkfilesUpdatedEvent on the
 * UI thread. After the cache reloads from disk, items absent from the location's workfile search
 * results are removed before MruWorkfilesLoadedFromDisk is posted.
 */
package com.belremex.cccone.services.workfile

import android.content.Context
import com.belremex.cccone.events.MruWorkfilesUpdatedEvent
import com.belremex.cccone.views.workFile.areas.photos.events.PhotoDeletedEvent
import com.belremex.cccone.views.workFile.areas.photos.events.WorkFileAttachmentUpdatedEvent
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.CacheExpirationPolicy
import com.belremex.framework.core.common.collections.CollectionUtil
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The context must be non-null or construction throws, and userId and locationId reach the base
 * class as strings.
 */
class MruWorkfilesService(context: Context?, eventBus: Bus,
                          userId: Long,
                          locationId: Int,
                          workfileSearchService: WorkfileSearchService): MruService<WorkfileMetaData>(context!!, MRU_WF_CACHE_ID, userId.toString(), locationId.toString()), IMruWorkfilesService
{
    companion object
    {
        private const val MRU_WF_CACHE_ID = "MruWorkfile"
    }

    private val eventBus: Bus
    private val workfileSearchService: WorkfileSearchService

    init
    {
        this.eventBus = eventBus
        this.workfileSearchService = workfileSearchService

        // Registering during construction means attachment events reach the subscribers from the
        // moment the instance exists.
        eventBus.register(this)
    }

    override fun onCacheReloadedFromDisk()
    {
        super.onCacheReloadedFromDisk()

        // Pruning finishes before the loaded event is posted, so listeners of that event see the
        // reduced list.
        CoroutineApplicationScope.uiThreadScope.launch {
            removeInaccessibleItems()
            eventBus.post(MruWorkfilesLoadedFromDisk())
        }
    }

    /**
     * Remove items from the MRU workfiles list that the user no longer has access to.
     */
    private suspend fun removeInaccessibleItems()
    {
        val locationId = this.locationId.toInt()
        // Location 0 skips pruning entirely, keeping every reloaded item.
        if (locationId == 0)
        {
            return
        }

        // Cached search results are used when present, and a fresh search is run only when none
        // are cached.
        var searchResults = workfileSearchService.getCachedSearchResults(locationId)

        if (searchResults == null)
        {
            searchResults = workfileSearchService.searchAsync(locationId)
        }

        for (mruWorkfile in getItems())
        {
            // If the results or their list are null, find yields null for every item, so all items
            // are removed.
            if (searchResults?.searchResults?.find { w -> w.id == mruWorkfile.workfileId } == null)
            {
                removeAsync(mruWorkfile.workfileId)
            }
        }
    }

    suspend override fun saveAsync(workfileMetaData: WorkfileMetaData)
    {
        // The key is the id in decimal, for example 42 becomes "42", which matches the key that
        // removeAsync builds.
        saveAsync(workfileMetaData.workfileId.toString(), workfileMetaData)
        saveToDiskAsync()
    }

    override suspend fun removeAsync(workfileId: Long): Boolean
    {
        val item = CollectionUtil.single(getItems()) { w -> w != null && w.workfileId == workfileId }
        if (item != null)
        {
            val result = removeItem(item.workfileId.toString())
            fireMruWorkfilesUpdatedEvent()
            return result
        }

        return false
    }

    suspend override fun saveAsync(key: String, workfileMetaData : WorkfileMetaData)
    {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Entries expire at a fixed time 72 hours after saving, for example saved Monday 09:00,
        // expiring Thursday 09:00.
        cal.add(Calendar.HOUR_OF_DAY, 72)
        saveAsync(key, workfileMetaData, CacheExpirationPolicy.Absolute(cal.time))
    }

    suspend override fun saveAsync(
        key: String,
        workfileMetaData: WorkfileMetaData,
        expirationPolicy: CacheExpirationPolicy
    )
    {
        super.saveAsync(key, workfileMetaData, expirationPolicy)
        fireMruWorkfilesUpdatedEvent()
    }

    /**
     * Notify the system that the list of MRU workfiles has been updated.
     */
    override fun fireMruWorkfilesUpdatedEvent()
    {
        // The post is handed to the UI thread, so subscribers receive it there whichever coroutine
        // thread called.
        UIThreadExecutor.execute(Runnable { eventBus.post(MruWorkfilesUpdatedEvent()) })
    }

    @Subscribe
    fun onWorkfileAttachmentDeleted(event: PhotoDeletedEvent)
    {
        Tracer.traceDebug("WorkfileAttachment Deleted Event: %s %s", event.deletedAttachment.guid, if (event.deletedAttachment.isPrimaryPhoto) "Primary" else "Not Primary")

        // Only a deleted primary photo matters, and it is handled by passing isPrimary true with a
        // null guid, which clears the item's primaryPhotoGuid.
        if (event.deletedAttachment.isPrimaryPhoto)
        {
            CoroutineApplicationScope.defaultThreadScope.launch {
                val workfileId: Long = event.deletedAttachment.workFileID
                updatePrimaryPhoto(workfileId, true, null)
            }
        }
    }

    @Subscribe
    fun onWorkfileAttachmentUpdated(event: WorkFileAttachmentUpdatedEvent)
    {
        Tracer.traceDebug("WorkfileAttachment Updated Event: %s %s", event.workFileAttachment.guid, if (event.workFileAttachment.isPrimaryPhoto) "Primary" else "Not Primary")
        val workfileId = event.workFileAttachment.workFileID
        val primaryFlag = event.workFileAttachment.isPrimaryPhoto
        val guid: String = event.workFileAttachment.guid
        CoroutineApplicationScope.defaultThreadScope.launch {
            // The workfile id is force-unwrapped inside the coroutine, so an attachment without
            // one throws there.
            updatePrimaryPhoto(workfileId!!, primaryFlag, guid)
        }
    }

    private suspend fun updatePrimaryPhoto(workfileId: Long, isPrimary: Boolean, primaryGuid: String?)
    {
        val item = CollectionUtil.single(getItems()) { w -> w != null && w.workfileId == workfileId }
        if (item != null)
        {
            // Non-primary updates leave the guid unchanged but still fire the event and save.
            if (isPrimary)
            {
                Tracer.traceDebug(
                    "WorkfileAttachment Updated Primary Guid from %s to %s",
                    item.primaryPhotoGuid,
                    primaryGuid)
                item.primaryPhotoGuid = primaryGuid;
            }

            fireMruWorkfilesUpdatedEvent()

            // A disk failure is traced and swallowed; the in-memory change and the event have
            // already taken effect.
            try
            {
                saveToDiskAsync()
            }
            catch (e: Exception)
            {
                Tracer.traceError(e, "MruWorkfilesService:onPrimaryAttachmentUpdate.  Unable to save to disk.")
            }
        }

    }
}
