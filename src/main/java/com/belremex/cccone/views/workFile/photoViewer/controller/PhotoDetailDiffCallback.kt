package com.belremex.cccone.views.workFile.photoViewer.controller

import androidx.recyclerview.widget.DiffUtil
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState

/**
 * Photo details are the same item when they hold the same attachment, and unchanged while their
 * view state is equal.
 */
class PhotoDetailDiffCallback : DiffUtil.ItemCallback<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>() {
    override fun areItemsTheSame(
        oldItem: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>,
        newItem: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>
    ): Boolean = oldItem.attachment.guid == newItem.attachment.guid

    override fun areContentsTheSame(
        oldItem: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>,
        newItem: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>
    ): Boolean = oldItem.state.value == newItem.state.value
}
