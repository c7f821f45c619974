/*
 * Builds WorkfilePhotoCaptureController instances for an activity view controller. It supplies the
 * injected photo manager and attachment processor, so every controller made by one factory shares
 * them.
 */
package com.belremex.cccone.views.workFile.photoCapture

import android.content.Context
import android.view.View

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.controller.IPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.framework.core.android.base.ForActivity

import javax.inject.Inject

class PhotoCaptureControllerFactory @Inject constructor(
    @ForActivity private val ctx: Context,
    private val photosController: IWorkfilePhotoManager,
    private val attachmentProcessor: AttachmentProcessor) : IPhotoCaptureControllerFactory {

    /**
     * Each call creates a new controller and a new, unattached View from the activity-scoped
     * context; the parent's activity and the optional delegate are passed straight through.
     */
    override fun createInstance(
        parent: ActivityViewController<*, *>,
        delegate: IPhotoCaptureDelegate?): WorkfilePhotoCaptureController =
        WorkfilePhotoCaptureController(
            parent.activity,
            View(ctx),
            parent,
            photosController,
            attachmentProcessor,
            delegate)
}
