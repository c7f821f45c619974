/*
 * Builds the fast photo capture view model from twelve vehicle-side slots, ordered from Front
 * around the left side to Rear and back up the right side. Each slot takes the first workfile
 * attachment with a matching classification, or null if none matches. The framework's saved-state
 * handle is passed through so the view model can restore its current slot by index.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment

class FastPhotoCaptureViewModelFactory(
    private val attachments: List<WorkFileAttachment>,
    private val isPrimary: Boolean,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // This order sets the next and previous navigation sequence, and a saved index refers to a
        // position here, so reordering changes which slot is restored.
        val fastPhotoItemTypes = listOf(
            AttachmentClassificationType.Front,
            AttachmentClassificationType.LeftFront,
            AttachmentClassificationType.LeftFender,
            AttachmentClassificationType.LeftSide,
            AttachmentClassificationType.LeftQuarterPanel,
            AttachmentClassificationType.LeftRear,
            AttachmentClassificationType.Rear,
            AttachmentClassificationType.RightRear,
            AttachmentClassificationType.RightQuarterPanel,
            AttachmentClassificationType.RightSide,
            AttachmentClassificationType.RightFender,
            AttachmentClassificationType.RightFront,
        )

        val fastPhotoItems = mutableListOf<FastPhotoCaptureItemModel>()

        // When several attachments share a classification, only the first one fills the slot.
        fastPhotoItemTypes.forEach { attachmentType ->
            val fastPhotoItem = FastPhotoCaptureItemModel(
                attachment = attachments.firstOrNull { it.classification == attachmentType },
                label = attachmentType.toString(),
                attachmentType = attachmentType
            )

            fastPhotoItems.add(fastPhotoItem)
        }

        return FastPhotoCaptureViewModel(fastPhotoItems, isPrimary, handle) as T
    }
}
