package com.belremex.cccone.views.workFile.photoViewer.viewModel

fun WorkfilePhotoViewerViewModel.onAttachmentRemoved(attachment: WorkfileAttachmentViewModel) {
    // Nothing happens when the list is unset or no entry matches the removed guid.
    val existing = attachmentsLiveData.value ?: return
    val remove = existing.firstOrNull {
        // Matches on the state's guid, so an entry whose state value is null is never removed.
        it.state.value?.attachmentGuid == attachment.guid
    } ?: return
    val updated = existing.toMutableList().apply {
        this.remove(remove)
    }
    // The new list is published before validation so the index update works on the shortened list.
    attachmentsLiveData.value = updated
    val validation = validateAttachments(updated)

    if (validation.selectedIndexChanged) {
        updateSelectedPhotoIndex(validation.newIndex)
    } else {
        // Re-apply the current selection even though it did not move
        updateSelectedPhotoIndex(selectedIndex)
    }
}
