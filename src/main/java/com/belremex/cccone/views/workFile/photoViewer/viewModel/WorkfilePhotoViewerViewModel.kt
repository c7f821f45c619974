/*
 * Keeps the selection state of a swipeable viewer over a workfile's photo detail view models. Only
 * the constructor properties are parcelled; every observable field is rebuilt from them when an
 * instance is constructed. Page changes go through updateSelectedPhotoIndex, which sets the
 * selection, rotates the list for wrap-around paging when there are more than two photos, and
 * refreshes the Previous/Next flags. onAttachmentRemoved drops a photo, lets validateAttachments
 * pull the index back inside the list, and then reruns that same path.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkfilePhotoViewerViewModel(
    val workfileId: Long,
    private val attachments: List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>,
    val vehicleInfo: VehicleModel,
    var selectedIndex: Int,
    private val isTech: Boolean,
) : ViewModel(), Parcelable {

    /**
     * A negative selectedIndex falls back to 0. The result is null when the list is empty or
     * selectedIndex is past its end, e.g. three photos with selectedIndex 3 give null.
     */
    private fun defaultSelectedPhoto(): WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>? {
        val index = if (selectedIndex >= 0) selectedIndex else 0
        return if (attachments.isNotEmpty() && attachments.size > selectedIndex) {
            attachments[index]
        } else {
            null
        }
    }

    @IgnoredOnParcel
    val selectedPhotoDetail: ObservableField<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>?> =
        ObservableField(defaultSelectedPhoto())

    @IgnoredOnParcel
    val attachmentsLiveData = MutableLiveData<List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>>()
    @IgnoredOnParcel
    val selectPhotoCommand = MutableLiveData<SelectPhoto>()
    @IgnoredOnParcel
    val showPreviousButton = MutableLiveData<Boolean>()
    @IgnoredOnParcel
    val showNextButton = MutableLiveData<Boolean>()
    @IgnoredOnParcel
    val isBottomToolbarVisible = !isTech
    @IgnoredOnParcel
    val isShowCameraParamsVisible = MutableLiveData<Boolean>(false)

    data class AttachmentUpdateResult(val selectedIndexChanged: Boolean, val newIndex: Int)

    /**
     * Steps the selection back by one only when it now points past the end, stores it and reports
     * whether it moved; e.g. selectedIndex 2 with two photos left gives newIndex 1 and true, while
     * selectedIndex 0 stays 0 and gives false.
     */
    fun validateAttachments(newAttachments: List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>): AttachmentUpdateResult {
        val prevIndex = selectedIndex
        val newIndex = if (prevIndex >= newAttachments.size) {
            selectedIndex - 1
        } else {
            prevIndex
        }
        selectedIndex = newIndex
        return AttachmentUpdateResult(prevIndex != newIndex, newIndex)
    }

    /**
     * Must stay below the property declarations, because Kotlin runs initialisers in order and
     * attachmentsLiveData would not yet exist above them.
     */
    init {
        attachmentsLiveData.value = attachments
        updateButtonVisibility(attachments.size, selectedIndex)
    }

    /**
     * Returns early when no list is published. An out-of-range position leaves the selection
     * alone, and the button update then posts nothing either, since it checks the same range.
     */
    fun updateSelectedPhotoIndex(position: Int) {
        val attachments = attachmentsLiveData.value ?: return
        if (positionIsValid(attachments.size, position)) {
            selectedIndex = position
            selectedPhotoDetail.set(attachments[position])
            if (isInfiniteScrollEnabled()) {
                updateInfiniteScrollDatasource()
            }
        }
        updateButtonVisibility(attachments.size, position)
    }

    // Moves the item from the opposite end next to the selected edge so paging wraps around
    private fun updateInfiniteScrollDatasource() {

        when {
            // With [A, B, C, D] and index 3 selected, A moves to the end to give [B, C, D, A].
            // With index 0 selected, D moves to the front to give [D, A, B, C]. selectedIndex is
            // not changed here.
            isLastPhoto(selectedIndex) -> {
                val list = attachmentsLiveData.value ?: return
                moveItem(
                    this,
                    item = list.first(),
                    index = list.lastIndex
                )
            }
            isFirstPhoto(selectedIndex) -> {
                val list = attachmentsLiveData.value ?: return
                moveItem(
                    this,
                    item = list.last(),
                    index = 0
                )
            }
        }
    }

    private fun moveItem(
        model: WorkfilePhotoViewerViewModel,
        item: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>,
        index: Int
    ) {
        val list = model.attachmentsLiveData.value?.toMutableList()
        list?.remove(item)
        list?.add(index, item)
        model.attachmentsLiveData.value = list ?: emptyList()
    }

    private fun isInfiniteScrollEnabled() = (attachmentsLiveData.value?.size ?: 0) > 2

    private fun isFirstPhoto(selectedIndex: Int) = selectedIndex == 0
    private fun isLastPhoto(selectedIndex: Int): Boolean =
        selectedIndex == (attachmentsLiveData.value?.size ?: 0) - 1

    private fun positionIsValid(attachmentsCount: Int, position: Int): Boolean =
        position >= 0 && position < attachmentsCount

    /**
     * Previous is hidden at position 0 and Next at the last position, so a single photo hides
     * both; postValue delivers these on the main thread later.
     */
    private fun updateButtonVisibility(attachmentsCount: Int, position: Int) {
        if (positionIsValid(attachmentsCount, position)) {
            val showPrevious = position != 0
            val showNext = position != attachmentsCount - 1
            showPreviousButton.postValue(showPrevious)
            showNextButton.postValue(showNext)
        }
    }

    fun updatePrimaryPhoto(primaryAttachment: WorkFileAttachment?) {

        attachmentsLiveData.value?.firstOrNull { it.attachmentGuid.value == primaryAttachment?.guid }
            ?.onIsPrimaryPhotoChanged(primaryAttachment?.isPrimary)
    }
}

/**
 * Matches on the guid held in each detail's state, so a detail whose state value is null never
 * matches; with no match nothing changes.
 */
fun WorkfilePhotoViewerViewModel.onAttachmentRemoved(attachment: WorkfileAttachmentViewModel) {
    val existing = attachmentsLiveData.value ?: return
    val remove = existing.firstOrNull {
        it.state.value?.attachmentGuid == attachment.guid
    } ?: return
    val updated = existing.toMutableList().apply {
        this.remove(remove)
    }
    attachmentsLiveData.value = updated
    // Validation runs on the shortened list: with [A, B, C], C selected at index 2 and C removed,
    // the index becomes 1 and B is then selected.
    val validation = validateAttachments(updated)

    if (validation.selectedIndexChanged) {
        updateSelectedPhotoIndex(validation.newIndex)
    } else {
        // Re-apply the current selection even though it did not move
        updateSelectedPhotoIndex(selectedIndex)
    }
}
