/*
 * Reports entry of a license plate expiration, carrying no label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object LicensePlateExpirationSelection : VehicleEvent("license_plate_expires_entered")
