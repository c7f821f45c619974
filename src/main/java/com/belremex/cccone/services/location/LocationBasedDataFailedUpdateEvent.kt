/*
 * Event that carries the error from a failed update of location-based data.
 */
package com.belremex.cccone.services.location

class LocationBasedDataFailedUpdateEvent(val error: Throwable) {
}
