package com.belremex.cccone.services.workfile.events

/**
 * Event triggered when the search results have been updated
 * and a search completed event or notification is needed.
 */
class WorkfileSearchResultUpdatedEvent(val repairFacilityId: Int)
