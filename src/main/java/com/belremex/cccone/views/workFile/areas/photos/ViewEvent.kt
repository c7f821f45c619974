package com.belremex.cccone.views.workFile.areas.photos

/**
 * Base class for view events
 */
open class ViewEvent()
