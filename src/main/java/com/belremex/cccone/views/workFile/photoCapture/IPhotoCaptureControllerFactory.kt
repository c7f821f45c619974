package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.workFile.photoCapture.controller.IPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController

/**
 * Creates the photo capture controller used by a workfile screen.
 */
interface IPhotoCaptureControllerFactory {
    fun createInstance(
        parent: ActivityViewController<*, *>,
        delegate: IPhotoCaptureDelegate?): WorkfilePhotoCaptureController
}
