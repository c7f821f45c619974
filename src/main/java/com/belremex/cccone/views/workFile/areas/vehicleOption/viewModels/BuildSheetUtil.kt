/*
 * Decides whether build-sheet features apply to the selected repair facility, and copies an
 * applied build sheet's vehicle and option data onto a Vehicle. isBuildSheetsEnabled requires both
 * an app-level feature check and the facility's own flag from reference data.
 * shouldDisplayInstalledOptions also requires the work file to have a build sheet applied.
 * mergeBuildSheet changes the given Vehicle in place.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.estimating.vehicle.TryApplyBuildSheetResult
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.DateTimeUtil
import javax.inject.Inject

@UserSessionScope
class BuildSheetUtil @Inject constructor(
    private val appViewModel: AppViewModel,
    private val referenceDataService: ReferenceDataService
) {

    fun isBuildSheetsEnabled(): Boolean {
        // Finds the reference-data entry whose repairFacilityID equals the selected facility's id;
        // first throws if no entry matches, and the casts throw if an entry is not a
        // RepairFacilityReferenceData.
        val facility = referenceDataService.getItemList<Any>(
            ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES,
            true
        ).first { (it as RepairFacilityReferenceData).repairFacilityID == appViewModel.requireSelectedRepairFacility().id } as RepairFacilityReferenceData
        // The facility lookup above runs before this feature check, so it executes and can throw
        // even when the feature is off.
        return appViewModel.hasBuildSheetsFeature() && facility.isBuildSheetEnabled
    }

    fun shouldDisplayInstalledOptions(workfile: WorkFileModel): Boolean {
        // A null buildSheetApplied counts as false because of the explicit comparison with true.
        return workfile.buildSheetApplied == true && isBuildSheetsEnabled()
    }

    fun mergeBuildSheet(
        result: TryApplyBuildSheetResult,
        vehicle: Vehicle
    ) {
        vehicle.run {
            // These assignments run unconditionally, so a missing result.vehicle or result.options
            // overwrites the existing values with null.
            cccRefID = result.options?.standardVehicleId
            typeCode = result.vehicle?.typeCode
            year = result.vehicle?.year?.toInt()
            makeName = result.vehicle?.makeName
            modelName = result.vehicle?.modelName
            bodyStyleName = result.vehicle?.bodyStyleName
            engineName = result.vehicle?.engineName
            interiorColor = result.vehicle?.interiorColor
            exteriorColor = result.vehicle?.exteriorColor
            trimCode = result.vehicle?.trimCode
            paintCode = result.vehicle?.paintCode
            selectedOptionCodes = result.options?.selectedOptions
            optionSetCode = result.options?.optionSetCode
            installedOptions = result.options?.installedOptions
            installedPackages = result.options?.installedPackages

            // The production date is changed only when the result carries one; a string that fails
            // to parse against the pattern is logged, and productionDate is cleared to null rather
            // than keeping its old value.
            result.vehicle?.productionDate?.let { dateString ->
                productionDate = try {
                    DateTimeUtil.convertToDateUnsafe(dateString, "yyyy-MM-dd'T'HH:mm:ss")
                } catch (ex: Throwable) {
                    Tracer.traceError(ex, "error parsing vehicle production-date: [$dateString]")
                    null
                }
            }

            // Unlike the fields above, selectedPackages keeps its previous value when the result
            // carries none.
            result.options?.selectedPackages?.let { pkgs ->
                selectedPackages = pkgs
            }
        }
    }
}
