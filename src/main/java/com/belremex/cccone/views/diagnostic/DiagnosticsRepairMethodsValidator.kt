package com.belremex.cccone.views.diagnostic

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.repairMethods.RepairMethodsValidator

/**
 * Validates that the vehicle has been assigned all the requisite attributes necessary for obtaining repair methods
 */
class DiagnosticsRepairMethodsValidator (
  referenceDataService: ReferenceDataService
) : RepairMethodsValidator(referenceDataService) {

  /**
   * Validate that the vehicle has a full-length vin, a year, and a make code
   */
  override fun validateVehicle(vehicle: Vehicle) =
    vehicle.year != null && vehicle.makeCode != null && vehicle.vin?.length ?: 0 >= 17
}
