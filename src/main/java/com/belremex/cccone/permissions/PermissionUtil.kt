package com.belremex.cccone.permissions

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import javax.inject.Inject

/**
 * Responsible for calculating the permissions used in validating users access to features
 */
class PermissionUtil @Inject constructor(
    private val authorizationService: AuthorizationService,
    private val clientFeatureService: IClientFeatureService,
    kpiPermissionsHelper: IKPIPermissionsHelper,
    private val referenceDataService: ReferenceDataService,
    private val appViewModel: AppViewModel
) {

    /*
     * KPI Permissions
     */

    val isKpiEnabled: Boolean = kpiPermissionsHelper.doesUserHavePermission() && kpiPermissionsHelper.doesUserHaveAccess()
    /**
     * Unlike isKpiEnabled, this ignores the user's permission and access checks. Both are read
     * once at construction, so they do not refresh during this instance's lifetime.
     */
    val isKpiAvailable: Boolean = kpiPermissionsHelper.isKPIAvailable()

    /**
     * Returns true if FastId is enabled
     *
     * @return true when the feature code is available and the repairer does not have an estimate-only relationship
     */
    val isFastIdEnabled: Boolean =
        !appViewModel.repairer.isEstimatingOnly && authorizationService.hasFeatureCode("CCWRO")

    /**
     * Returns true if the user is not a technician or has the PerformDiagnosticsScan permission
     */
    val isCodeScanAllowed: Boolean = !appViewModel.isUserTechnician() ||
            appViewModel.user.hasPermission(TechUserPermissionCode.PerformDiagnosticsScan.value)

    /**
     * Returns true if the user is not a technician or has the ViewDiagnosticsDashboard permission
     */
    val isDiagnosticDashboardAllowed: Boolean = !appViewModel.isUserTechnician() ||
            appViewModel.user.hasPermission(TechUserPermissionCode.ViewDiagnosticsDashboard.value)

    /**
     * Technicians are always denied here, regardless of any permission code.
     */
    val userCanVinScan: Boolean = !appViewModel.isUserTechnician()

    /**
     * Returns true if the VSCOP feature code is present
     */
    val hasTLValuationRequestFeatureCode: Boolean = authorizationService.hasFeatureCode("VSCOP")

    /**
     * Returns the carwise property of selected Repair Facility
     *
     * @return true if carwise is enabled for a user
     */
    val isCarwiseEnabled: Boolean
        get() = appViewModel.selectedRepairFacilityViewModel?.isCarwiseEnabled() ?: false

    /**
     * Returns `true` if the user has the HRPAY feature code
     */
    val isHRPayAvailable: Boolean
        get() = authorizationService.hasFeatureCode("HRPAY")

    /**
     * Returns `true` if the user has the PAYWF feature code and pay workflow enabled
     */
    val isPayWFAvailable: Boolean
        get() = authorizationService.hasFeatureCode("PAYWF") && isPayWorkflowEnabled

    /**
     * Returns `true` if the user has the PAYWF feature code and the selected repair facility has the modern time clock enabled
     */
    val isTimeClockAvailable: Boolean
        get() = authorizationService.hasFeatureCode("PAYWF") &&
                appViewModel.selectedRepairFacilityViewModel?.isModernTimeClockEnabled() == true

    /**
     * Returns `true` if the repairer is not estimating-only and HR pay or pay workflow is available
     */
    val isMyPayAvailable: Boolean
        get() = !appViewModel.repairer.isEstimatingOnly && (isHRPayAvailable || isPayWFAvailable)

    // Client feature toggle for TL Valuation
    val isMobileTLValuationClientFeatureEnabled: Boolean
        get() = clientFeatureService.isClientFeatureEnabled("A77AF3D2-1EE8-4B3B-BAEF-B61AB9DE73FA")

    /**
     * Returns `true` if the pay workflow is enabled
     */
    private val isPayWorkflowEnabled: Boolean
        get() {
            // This compares against the default repair facility, not the selected one. With no
            // cached reference data or no matching facility, the result is false.
            return referenceDataService.getCachedReferenceData()?.repairFacilities?.items?.firstOrNull {
                // requireDefaultRepairFacility is called once for each facility in the list.
                it.repairFacilityID == appViewModel.requireDefaultRepairFacility().id
            }?.isPayWorkflowEnabled ?: false
        }

    /**
     * Returns true if the user has the MANAGE_PARTS_DASHBOARD or the MANAGE_INVOICES permission
     */
    private val hasInvoiceOrPartsPermission: Boolean
        get() = appViewModel.user.hasPermission("MANAGE_PARTS_DASHBOARD") ||
                appViewModel.user.hasPermission("MANAGE_INVOICES")

    /**
     * Returns `true` if the user has permission to access invoice scanning functionality
     *
     * Users have access when
     * - users are NOT in a technician role
     * - the assigned repair facility has invoice scanning enabled
     * - users have the CCWPT feature code enabled
     * - users have the MANAGE_PARTS_DASHBOARD or the MANAGE_INVOICES permission
     */
    val doesUserHaveInvoiceAccess: Boolean
        get() = (!appViewModel.isUserTechnician())
                && appViewModel.selectedRepairFacilityViewModel?.isInvoiceScanEnabled() == true
                && hasPartsFeature
                && hasInvoiceOrPartsPermission

    /**
     * Returns <code>true</code> if the CCWPT feature code is present.
     */
    private val hasPartsFeature: Boolean = authorizationService.hasFeatureCode("CCWPT")
}
