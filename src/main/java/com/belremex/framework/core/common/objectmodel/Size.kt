package com.belremex.framework.core.common.objectmodel

/**
 * A width and height in pixels.
 */
data class Size(var width: Int, var height: Int) {

    /**
     * True when the size has no area.
     */
    fun isEmpty(): Boolean = width <= 0 || height <= 0
}
