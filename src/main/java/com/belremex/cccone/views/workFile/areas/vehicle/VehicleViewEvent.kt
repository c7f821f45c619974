/*
 * Sealed root of vehicle-area view events, so handlers can match exhaustively.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.areas.photos.ViewEvent

sealed class VehicleViewEvent : ViewEvent()
