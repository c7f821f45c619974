/*
 * Three shutter states, reported through onShutterStateChanged callbacks.
 */
package com.belremex.framework.camera.core

enum class ShutterState {
    Closed,
    Opening,
    Opened
}
