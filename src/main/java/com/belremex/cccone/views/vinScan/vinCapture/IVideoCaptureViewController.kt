/*
 * Declares how a controller accepts or removes video capture handlers and starts or stops video
 * capture.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.framework.core.android.videoCapture.camera.IVideoCaptureHandler

interface IVideoCaptureViewController {
    fun registerVideoCaptureHandler(videoCaptureHandler: IVideoCaptureHandler)

    fun unregisterVideoCaptureHandler(videoCaptureHandler: IVideoCaptureHandler)

    fun startVideoCapture()

    fun stopVideoCapture()
}
