/*
 * Names the camera operation that failed; CCCCameraException defaults it to Unknown.
 */
package com.belremex.framework.camera.core

enum class CameraFailedState {
    Unknown,
    OpenFailed,
    ReleaseFailed,
    StartPreviewFailed,
    StopPreviewFailed,
    PreviewDisplayFailed
}
