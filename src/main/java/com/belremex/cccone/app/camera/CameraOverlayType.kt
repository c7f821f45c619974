/*
 * Selects the camera overlay: the paper overlay view or none.
 */
package com.belremex.cccone.app.camera

enum class CameraOverlayType {
    Paper,
    None,
}
