package com.belremex.cccone.services.workfile.events

/**
 * Triggered when a workfile search is in progress. The event is set to a
 * repeat timer to trigger re-search of current criteria to search.
 */
object WorkfileSearchTimerEvent
