package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.app.camera.IPhotoCaptureContext
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.PhotoCaptureSource

import java.util.Date

interface IWorkfilePhotoCaptureContext : IPhotoCaptureContext {
    val source: PhotoCaptureSource?
    var classificationType: AttachmentClassificationType
    var isPrimary: Boolean?
    val isChecklist: Boolean

    // The following properties relate to the new Camera architecture to identify the desired camera and configuration.
    val cameraType : CameraType
    val cameraMode : CameraMode
    val allowsMultiplePhotoCapture:Boolean
    val shouldDisplayThumbnails : Boolean

    /**
     * Mutable so the analytics label can be set after the context is built.
     */
    var analyticsLabel: String?
    val uiEventOrigin : WorkfilePhotoCaptureContextOrigin?

    /**
     * imageLabel and imageGuid are mutable so a retake can point at the photo being replaced.
     */
    var imageLabel: String?
    var imageGuid: String?

    override var isRetake: Boolean

    //Controls when the multi photo selection from the library is enabled.
    val allowMultiPhotoImport: Boolean

    /**
     * Read-only flag the capture screen reads to decide whether to scroll to the bottom.
     */
    val shouldScrollToBottom : Boolean

    val createDate: Date?
}
