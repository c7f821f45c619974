package com.belremex.framework.core.android.videoCapture.camera

/**
 * A protocol for an object that can be assigned to the surface manager
 * and be notified of when the base class needs to be notified
 * of a new video frame being ready for processing.
 */
interface IVideoCaptureHandler
{
   /**
    * Called by the manager when a new frame is available for processing.
    */
   fun onFrameReady(videoBuffer: ByteArray, width: Int, height: Int, frameCount: Int)

   /**
    * A reset event occurred.
    */
   fun reset()

   /**
    * The capture session is shutting down.
    */
   fun end()
}
