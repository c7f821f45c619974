package com.belremex.framework.ui

/**
 * Container class for seeing if a multi-view adapter supports a particular view type
 * and helping find the right position within the collection for it.
 *   position: Logical position in the collection of the first instance of the view type
 *   count: The number of instances of this particular view type present
 */
internal data class MultiViewTypeInfo(var position: Int, var count: Int)
