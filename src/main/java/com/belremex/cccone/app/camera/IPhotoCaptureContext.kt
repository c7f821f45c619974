package com.belremex.cccone.app.camera

/**
 * Operational context for a photo capture.
 *
 *  - [isRetake] determines if this is a re-take capture.
 *  - [useFrontCamera] directs whether the front or back camera should be used.
 */
interface IPhotoCaptureContext {
    /**
     * If `true`, this is a re-take capture.
     */
    val isRetake: Boolean
    /**
     * If `true`, the front camera should be used to take the photo.
     */
    val useFrontCamera: Boolean
}
