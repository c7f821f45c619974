/*
 * Decides whether the total-loss valuation request is offered for a claim. The decision combines a
 * feature-code check, a user-role check and facts about how the claim was assigned. The companion
 * object is a Koin component, so each helper resolves its dependency from the container every time
 * it is called. `isValuationRequestAvailable` calls the other two helpers, combines their results
 * with the claim facts, and logs every input alongside the result.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.util

import com.belremex.cccone.domainObjects.eaas.assignment.AssignmentType
import com.belremex.cccone.domainObjects.rfcloud.claim.Claim
import com.belremex.cccone.domainObjects.rfcloud.claim.WorkfileOrigin
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.CustomerVisitStageType
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TLValuationUtil {
    companion object : KoinComponent {
        fun isValuationFeatureAvailable(): Boolean {
            val permissionsUtil = get<IPermissionsUtil>()
            return permissionsUtil.hasTLValuationRequestFeatureCode()
        }

        /**
         * Any user whose app view model marks them as a tech is denied. All other users pass.
         */
        fun isValuationPermissionGranted(): Boolean {
            val appVM = get<SharedAppViewModel>()
            return !appVM.isTech
        }

        fun isValuationRequestAvailable(
            isNativeWorkfile: Boolean,
            initialStage: CustomerVisitStageType?,
            claim: Claim
        ): Boolean {
            // A null insurance company, a null carrier code or an empty carrier code all count as
            // no carrier code.
            val insuranceCompanyHasCarrierCode = !claim.insuranceCompany?.carrierCode.isNullOrEmpty()

            // All four conditions must hold. For example, a carrier code present, initial stage
            // `Assignment`, assignment type `EXTERNAL` and origin `External` give true. A null
            // initial stage or any other mismatch gives false.
            val isAssignmentFromInsuranceCompany =
                    insuranceCompanyHasCarrierCode &&
                    initialStage == CustomerVisitStageType.Assignment &&
                            claim.assignmentType == AssignmentType.EXTERNAL &&
                    claim.workfileOrigin == WorkfileOrigin.External

            val isFeatureAvailable = isValuationFeatureAvailable()
            val isPermissionGranted = isValuationPermissionGranted()

            // Valuation Feature and permission to use it must be granted
            val isValuationVisible = isFeatureAvailable && isPermissionGranted

            // A non-native workfile is never offered the request, whatever the feature, permission
            // and assignment checks return.
            val isValuationRequestAvailable =
                isNativeWorkfile &&
                        isValuationVisible &&
                        isAssignmentFromInsuranceCompany

            // The log line is written on every call, including when the result is false, so each
            // contributing value can be seen.
            tracerX.traceInfo("isValuationFeatureAvailable = $isFeatureAvailable, " +
                    "isValuationPermissionGranted = $isPermissionGranted, " +
                    "isNativeWorkfile = $isNativeWorkfile, " +
                    "insuranceCompanyHasCarrierCode = $insuranceCompanyHasCarrierCode, " +
                    "initialStage = $initialStage, " +
                    "assignmentType = ${claim.assignmentType}, " +
                    "workfileOrigin = ${claim.workfileOrigin}, " +
                    "isAssignmentFromInsuranceCompany = $isAssignmentFromInsuranceCompany, " +
                    "isValuationRequestMenuAvailable = $isValuationRequestAvailable")

            return isValuationRequestAvailable
        }
    }
}
