/*
 * Camera lifecycle states, with Closing and Opening as the in-between states.
 */
package com.belremex.framework.camera.core

enum class CameraState {
    Closing,
    Closed,
    Opening,
    Open
}
