/*
 * Flash modes; toInt returns the entry's declared position, so reordering entries changes their
 * values.
 */
package com.belremex.framework.camera.core

enum class FlashMode {
    Auto,
    On,
    Off,
    Torch;

    fun toInt() = this.ordinal
}
