/*
 * Event object carrying the LocationUpdateRequest for the repair facility being updated.
 */
package com.belremex.cccone.services.location

class LocationBasedDataBeginUpdateEvent(val request: LocationUpdateRequest) {
}
