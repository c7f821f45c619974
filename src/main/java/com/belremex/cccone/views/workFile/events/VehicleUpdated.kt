/*
 * Event value carrying a work file and a vehicle, compared by both fields.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile

data class VehicleUpdated(val workFile: WorkFile, val vehicle: Vehicle)
