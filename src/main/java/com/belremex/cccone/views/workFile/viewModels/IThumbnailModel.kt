package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.ui.android.base.IBindableViewModel
import java.util.Date

/**
 * Represents an abstract interface for a thumazil view model
 */
interface IThumbnailModel : IBindableViewModel {
    /**
     * Mutable so the attachment can be set or replaced after the model is built; null is allowed.
     */
    var attachment: WorkFileAttachment?
    val createDateTime: Date?
    val imageOptions: Options?

    /** Returns `true` if the photo has no image data available */
    val noPhotoAvailable: Boolean

    val type: PhotoThumbnailType?
    val canCaptureNewPhoto: Boolean

    /**
     * Implementers decide each flag on their own; none is derived from another here.
     */
    val isClickable: Boolean
    val isEditable: Boolean
    val isImageResourceDisplayed: Boolean
    /**
     * Null or empty counts as no label and hides it through isLabelVisible.
     */
    var label: String?

    var guid: String?

    val isLabelVisible: Boolean
        get() = !label.isNullOrEmpty()
}
