/*
 * Represents one 360 capture slot: an optional attachment, a display label, and the classification
 * type that identifies the slot. The type sets the label for the two quarter-panel types and tags
 * every analytics event, paired with whether the shot was primary. The analytics and attachment
 * services are field-injected, so they must be set before any tracking call or image load.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel

import android.graphics.Bitmap
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCapture
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoRetake
import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject

class FastPhotoCaptureItemModel(
    var attachment: WorkFileAttachment? = null,
    var label: String? = null,
    val attachmentType: AttachmentClassificationType
) {
    @Inject
    lateinit var analytics: IAnalyticsService

    @Inject
    lateinit var attachmentService: AttachmentService

    /**
     * Runs after the constructor values are assigned, so for either quarter panel any label passed
     * in is replaced; other types keep the given label, which may be null.
     */
    init {
        when (attachmentType) {
            AttachmentClassificationType.LeftQuarterPanel -> {
                label = "Left Quarter Panel"
            }
            AttachmentClassificationType.RightQuarterPanel -> {
                label = "Right Quarter Panel"
            }
            else -> {}
        }
    }

    fun trackCaptureEvent(isPrimary: Boolean) {
        analytics.track(
            FastPhotoCapture(
                PlaceholderLabel(
                    attachmentType,
                    isPrimary
                )
            )
        )
    }

    fun trackRetakeEvent(isPrimary: Boolean) {
        analytics.track(
            FastPhotoRetake(
                PlaceholderLabel(
                    attachmentType,
                    isPrimary
                )
            )
        )
    }

    /**
     * Returns null without touching the service when no attachment is set; otherwise it suspends
     * until the bitmap download for the attachment's guid completes.
     */
    suspend fun loadImage(): Bitmap? {
        if (attachment == null) {
            return null
        }
        return attachmentService.downloadBitmapAsync(attachment!!.guid).await()
    }
}
