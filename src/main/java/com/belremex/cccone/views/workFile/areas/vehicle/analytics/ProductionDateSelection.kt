/*
 * Reports entry of an interior production date, sent with no label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object ProductionDateSelection : VehicleEvent("interior_production_date_entered")
