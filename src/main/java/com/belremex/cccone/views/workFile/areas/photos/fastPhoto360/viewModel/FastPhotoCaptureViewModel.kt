package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.framework.camera.ui.thumbnails.asMutable

import java.util.Date

/**
 * Holds one item per attachment type in fastPhotoItems order; navigation and the saved index both
 * rely on that order.
 */
class FastPhotoCaptureViewModel(
    val fastPhotoItems: List<FastPhotoCaptureItemModel>,
    val isPrimary: Boolean,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val CURRENT_ITEM_INDEX_KEY = "current_item_index"
    private val initialItem: FastPhotoCaptureItemModel
    private val currentPhotoItems = fastPhotoItems.toMutableList()
    private val sessionPhotos = mutableListOf<FastPhotoCaptureItemModel>()

    private var startTime: Date? = null
    private var endTime: Date? = null

    val currentItem: LiveData<FastPhotoCaptureItemModel> = MutableLiveData()
    private val previousItem: LiveData<FastPhotoCaptureItemModel> = MutableLiveData()
    val photos: LiveData<List<FastPhotoCaptureItemModel>> = MutableLiveData()

    init {
        initialItem = getInitialItem()
    }

    private fun getInitialItem(): FastPhotoCaptureItemModel {
        // The index saved by setCurrentItem lets a recreated view model resume on the same item
        // instead of restarting at Front.
        val currentItemIndex = savedStateHandle.get<Int>(CURRENT_ITEM_INDEX_KEY)
        return currentItemIndex?.let { index ->
            fastPhotoItems[index]
        } ?: fastPhotoItems.first { it.attachmentType == AttachmentClassificationType.Front }
    }

    /**
     * This method is used to clear the attachment of the captured photo and remove it from the photos list for the given GUID
     * @param guid The GUID of the captured photo to be cleared
     */
    fun clearAttachmentForGuid(guid: String) {
        val currentList = photos.value?.toMutableList() ?: mutableListOf()
        // Removal is by attachment guid, so a photo whose attachment is null is never matched.
        val isPhotoInList = currentList.removeIf {
            it.attachment?.guid == guid
        }
        if (isPhotoInList) {
            setPhotosState(currentList)
            val photoItem = currentPhotoItems.firstOrNull { it.attachment?.guid == guid }
            // Clears the attachment on the navigation item too, so later lookups see that type as
            // not yet captured.
            photoItem?.attachment = null
        }
    }

    /**
     * This method inserts or updates a captured photo in the current session.
     * If a photo of the same type already exists in the current session, it replaces it; otherwise, it adds the new image at the end of the current session.
     * @param fastPhoto The captured fast photo
     */
    fun insertOrUpdateCapturedPhoto(fastPhoto: FastPhotoCaptureItemModel) {
        // Throws NoSuchElementException if the captured type has no matching item.
        currentPhotoItems.first {
            it.attachmentType == fastPhoto.attachmentType
        }.apply {
            this.attachment = fastPhoto.attachment
            setCurrentItem(this)
            val currentPhotosList = photos.value?.toMutableList() ?: mutableListOf()
            val existingFastPhoto = currentPhotosList.firstOrNull { it.attachmentType == fastPhoto.attachmentType }
            // A type already in the photos list counts as a retake: it keeps its position and is
            // tracked as a retake, not a new capture.
            if (existingFastPhoto == null) {
                //New photo case
                currentPhotosList.add(fastPhoto)
                updateSessionPhotos(fastPhoto)
                trackCaptureEvent(isPrimary)
            } else {
                //Retake photo case
                val existingFastPhotoIndex = currentPhotosList.indexOf(existingFastPhoto)
                currentPhotosList[existingFastPhotoIndex] = fastPhoto
                updateSessionPhotos(fastPhoto)
                trackRetakeEvent(isPrimary)
            }
            setPhotosState(currentPhotosList)
        }
    }

    private fun setPhotosState(attachments: List<FastPhotoCaptureItemModel>) {
        // postValue delivers asynchronously, so photos.value may still hold the old list right
        // after this call.
        photos.asMutable().postValue(attachments)
    }

    private fun updateSessionPhotos(fastPhoto: FastPhotoCaptureItemModel) {
        // Only the first capture of each type is counted, so retakes do not raise
        // getSessionPhotosCount.
        val existingPhotoInSession = sessionPhotos.firstOrNull { it.attachmentType == fastPhoto.attachmentType }
        if (existingPhotoInSession == null) {
            sessionPhotos.add(fastPhoto)
        }
    }

    fun getNextFastPhotoItem(peekOnly: Boolean = false): FastPhotoCaptureItemModel? {
        val nextPhotoItem = moveToNextItem(peekOnly)
	//when peeking, the next item is returned without becoming the current item
        return if (peekOnly) nextPhotoItem
        else // otherwise the next item has already been made the current item
            currentItem.value
    }

    fun getPrevFastPhotoItem(peekOnly: Boolean = false): FastPhotoCaptureItemModel? {
        val prevPhotoItem = moveToPreviousItem(peekOnly)
	//when peeking, the previous item is returned without becoming the current item
        return if (peekOnly) prevPhotoItem
        else // otherwise the previous item has already been made the current item
            currentItem.value
    }

    fun beginSession() {
        startTime = Date()
        setCurrentItem(initialItem)
        // Rebuilds photos from the attachments the items held at construction, dropping anything
        // posted before.
        resetLivePhotos()
    }

    private fun resetLivePhotos() {
        val list = photos.value?.toMutableList() ?: mutableListOf()
        list.clear()
        list.addAll(fastPhotoItems.filter { it.attachment != null })
        setPhotosState(list)
    }

    fun endSession() {
        endTime = Date()
    }

    fun getSessionDuration(): Long? {
        // Null until both beginSession and endSession have run; e.g. start at 1000 ms and end at
        // 4500 ms give 3500.
        val startTimeLocal = startTime?.time ?: return null
        return endTime?.time?.let {
            it - startTimeLocal
        }
    }

    fun getSessionPhotosCount() = sessionPhotos.count()

    private fun moveToNextItem(peekOnly: Boolean = false): FastPhotoCaptureItemModel? {
        val currentIndex = currentPhotoItems.indexOf(currentItem.value)
        val nextIndex = currentIndex + 1
        // Returns null at the last item or when the current item is not in the list, so navigation
        // stops rather than wraps.
        if (currentIndex < 0 || nextIndex >= currentPhotoItems.size) return null

        // previousItem is updated even when only peeking.
        previousItem.asMutable().postValue(currentItem.value)

        //unless peeking, the next item becomes the current item; when peeking it is only returned
        return if (!peekOnly) {
            setCurrentItem(currentPhotoItems.elementAt(nextIndex))
            currentItem.value
        } else
            currentPhotoItems.elementAt(nextIndex)
    }

    fun moveToPreviousItem(peekOnly: Boolean = false): FastPhotoCaptureItemModel? {
        val currentIndex = currentPhotoItems.indexOf(currentItem.value)
        val prevIndex = currentIndex - 1
        // Index 0 has no previous item, and -1 means the current item is not in the list.
        if (currentIndex < 1 || prevIndex < 0) return null

        previousItem.asMutable().postValue(currentItem.value)

        //unless peeking, the previous item becomes the current item; when peeking it is only returned
        return if (!peekOnly) {
            setCurrentItem(currentPhotoItems.elementAt(prevIndex))
            currentItem.value
        } else
            currentPhotoItems.elementAt(prevIndex)
    }

    private fun setCurrentItem(item: FastPhotoCaptureItemModel) {
        // Set synchronously so the callers that read currentItem.value right after see the new
        // item.
        currentItem.asMutable().value = item
        // Stores an index, not the item, so the saved state holds only a plain Int.
        savedStateHandle[CURRENT_ITEM_INDEX_KEY] = currentPhotoItems.indexOf(item)
    }
}
