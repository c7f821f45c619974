/*
 * Holds an ordered, observable list of thumbnails, a separate list of attachment guids, and a
 * simple elapsed-time timer. Insert and remove copy the current list, change the copy, adjust the
 * guid list, and then publish the result through updateState. endDurationTimer returns a value
 * only if beginDurationTimer was called first.
 */
package com.belremex.framework.camera.ui.thumbnails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date

class ThumbnailsViewModel : ViewModel() {
    private var endTime: Date? = null
    private var startTime: Date? = null

    val thumbnailGuids = mutableListOf<String>()

    val thumbnails: LiveData<List<ThumbnailViewModel>> = MutableLiveData()
    val isEmptyStateVisible: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        this.value = true
    }

    fun addPrecaptureThumbnailGuid(guid: String) {
        thumbnailGuids.add(guid)
    }

    /**
     * position must lie in 0..size of the current list, or add throws. A guid that is already
     * tracked is not added again, but addPrecaptureThumbnailGuid on its own allows duplicates.
     */
    fun insertThumbnail(thumbnail: ThumbnailViewModel, position: Int) {
        val newThumbnails = thumbnails.value?.toMutableList() ?: mutableListOf()
        newThumbnails.add(position, thumbnail)

        if (thumbnailGuids.find { guid -> guid == thumbnail.attachmentGuid } == null)
            addPrecaptureThumbnailGuid(thumbnail.attachmentGuid)

        updateState(newThumbnails)
    }

    fun removeThumbnail(thumbnail: ThumbnailViewModel) {
        val newThumbnails = thumbnails.value?.toMutableList() ?: mutableListOf()
        // Removes only the first element equal to the given thumbnail, and does nothing if no
        // element matches.
        newThumbnails.remove(thumbnail)

        // Remove the guid of the deleted thumbnail only if it is tracked exactly once
        thumbnailGuids.singleOrNull { guid -> guid == thumbnail.attachmentGuid }?.let { itemToBeDeleted ->
            thumbnailGuids.remove(itemToBeDeleted)
        }

        updateState(newThumbnails)
    }

    private fun updateState(items: List<ThumbnailViewModel>) {
        // The empty-state flag is set before the list, so the flag already matches by the time the
        // list changes.
        isEmptyStateVisible.asMutable().value = items.isEmpty()
        thumbnails.asMutable().value = items
    }

    fun beginDurationTimer() {
        startTime = Date()
    }

    /**
     * Returns elapsed milliseconds. For example, a start at 1000 and an end at 1750 gives 750.
     */
    fun endDurationTimer(): Long? {
        endTime = Date()
        return countDuration()
    }

    private fun countDuration(): Long? {
        // Yields null when beginDurationTimer was never called.
        startTime?.let { start ->
            endTime?.let { end ->
                return end.time - start.time
            }
        }
        return null
    }
}
