/*
 * Decides whether a vehicle can open repair procedures by matching its make code against active
 * make reference data and checking its year against that make's year range. validate is the entry
 * point: it returns false for a null vehicle, gets a two-flag result from isVehicleSupported, and,
 * when a dialog is supplied, shows a message for the first flag that fails. Any exception raised
 * during the check is traced and turned into false. Subclasses can add an up-front check by
 * overriding validateVehicle, which runs before any reference data is read.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.repairMethods.RepairMethodsMakeData
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.Locale

open class RepairMethodsValidator(
        val referenceDataService: ReferenceDataService,
        val appDialog: ApplicationDialog? = null) {

    /**
     * Validates that the passed in vehicle object belongs to the supported
     * set of vehicles for Repair Methods
     */
    fun validate(vehicle: Vehicle?): Boolean {
        if (vehicle == null)
            return false
        try {
            /*
             * Validate basic vehicle requirements
             */
            val vehicleSupported = isVehicleSupported(vehicle)
            // Make is checked before year, so a vehicle failing both gets only this message; with
            // no dialog the method just returns false.
            if (!vehicleSupported.isMakeSupported) {
                appDialog?.displayPositiveDialog(
                        R.string.repair_methods_validation_title,
                        "Vehicle not yet supported.   Please check CCC ONE desktop to view repair procedures for this vehicle.",
                        R.string.okButton,
                        { dialogInterface, i -> })
                return false
            }

            if (!vehicleSupported.isYearSupported) {
                appDialog?.displayPositiveDialog(
                        R.string.repair_methods_validation_title,
                        "Vehicle year is out of range.  There are no repair procedures to view.",
                        R.string.okButton,
                        { dialogInterface, i -> })
                return false
            }
        } catch (e: Exception) {
            // Failures are logged and reported as unsupported, with no dialog shown.
            Tracer.traceError(e, "RepairMethodsError", "Failed to validate vehicle make/year")
            return false
        }

        return true
    }

    /**
     * Override to add additional validation before checking the
     * database.
     */
    protected open fun validateVehicle(vehicle: Vehicle): Boolean = vehicle.isValid

    private fun isVehicleSupported(vehicle: Vehicle): RepairMethodsValidationResult {
        // A vehicle rejected here gets both flags false, so validate shows the make message, and
        // reference data is never read.
        if (!validateVehicle(vehicle)) {
            return RepairMethodsValidationResult(false, false)
        }

        val makeDataList = referenceDataService.getItemList<Any>(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA, true)
        // An empty reference list is treated as an error rather than as "no makes supported".
        if (makeDataList.isEmpty()) throw RepairMethodReferenceDataError()
        val makes = makeDataList as List<RepairMethodsMakeData>
        // Only active entries are considered and the first match wins; matching ignores
        // surrounding spaces and case, so " ABC " matches "abc", while a null vehicle make code
        // never matches.
        val makeData: RepairMethodsMakeData? = makes.find { makeData ->
            makeData.isActive && makeData.makeCode.trim().lowercase(Locale.ROOT) == vehicle.makeCode?.trim()?.lowercase(Locale.ROOT)
        }

        val vehicleYear = vehicle.year
        // A missing year is reported as an unsupported make, so the user sees the make message
        // rather than the year message.
        if (makeData == null || vehicleYear == null) return RepairMethodsValidationResult(isMakeSupported = false, isYearSupported = false)
        var isYearSupported = false
        // A null endYear means the range is open-ended: with beginYear 2010, the year 2024 is
        // accepted.
        if (makeData.endYear == null) {
            isYearSupported = vehicleYear >= makeData.beginYear
        } else {
            // Both bounds are inclusive: with a range of 2010 to 2020, the year 2020 is accepted
            // and 2021 is rejected.
            isYearSupported = vehicleYear >= makeData.beginYear && vehicleYear <= makeData.endYear!!
        }

        return RepairMethodsValidationResult(isMakeSupported = true, isYearSupported = isYearSupported)
    }
}
