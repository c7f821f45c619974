/*
 * Maps how a photo was captured to the string sent as its analytics capture method. Four object
 * cases give fixed strings. PlaceholderLabelMethod delegates to PlaceholderLabel with its
 * classification type and primary flag. create picks a case from the UI origin.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.domainobjects.AttachmentClassificationType

sealed class CaptureMethodLabel(type: AttachmentClassificationType = AttachmentClassificationType.Undefined, isPrimary: Boolean? = null) {
    /**
     * Computed in the base constructor from the runtime subclass; for example
     * PlaceholderLabelMethod(RightFront) yields right_front.
     */
    val analyticsCaptureMethod = when (this) {
        is Library -> "library"
        is Placeholder -> "placeholder"
        is VinScan -> "vin_scan"
        is Camera -> "camera"
        is PlaceholderLabelMethod -> PlaceholderLabel(type, isPrimary).analyticsLabel
    }

    object Library : CaptureMethodLabel()
    object Camera : CaptureMethodLabel()
    object VinScan : CaptureMethodLabel()
    object Placeholder : CaptureMethodLabel()
    class PlaceholderLabelMethod(type: AttachmentClassificationType = AttachmentClassificationType.Undefined, isPrimary: Boolean? = null) : CaptureMethodLabel(type, isPrimary)

    companion object {
        /**
         * PhotoCard, PhotosTabPlaceHolder and FastPhoto360 give Placeholder; null or any other
         * origin gives Camera.
         */
        fun create(origin: WorkfilePhotoCaptureContextOrigin? = null): CaptureMethodLabel = when (origin) {
            WorkfilePhotoCaptureContextOrigin.PhotoCard,
            WorkfilePhotoCaptureContextOrigin.PhotosTabPlaceHolder,
            WorkfilePhotoCaptureContextOrigin.FastPhoto360 -> Placeholder
            else -> Camera
        }
    }
}
