package com.belremex.framework.core.common.objectmodel

/**
 * A width and height in pixels.
 */
data class Size(val width: Int, val height: Int)
