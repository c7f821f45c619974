/*
 * Gives each measured camera capture and workfile load or save step one fixed trace key.
 */
package com.belremex.cccone.constants

/** Trace name constants for performance tracing. */
object PerfTraceNames {
    const val CAMERA_PHOTO_CAPTURE = "camera_photo_capture"
    const val WORKFILE_FULL_LOAD = "workfile_full_load"
    const val WORKFILE_NETWORK_REQUEST = "workfile_network_request"
    const val WORKFILE_ACTIVITY_RENDER = "workfile_activity_render"
    /**
     * The trace records this value, workfile_save_cloud, not the constant's name.
     */
    const val WORKFILE_SAVE_RFCLOUD = "workfile_save_cloud"
    const val WORKFILE_SAVE_EAAS = "workfile_save_eaas"
}
