/*
 * Holds the signed-in user's session data, copied once from an authentication response, along with
 * the currently selected repair facility and its license state code. The constructor picks the
 * facility flagged as default, or the first facility if none is flagged. Later,
 * updateSelectedLocation replaces the selected facility id and the state code together.
 */
package com.belremex.cccone.xrfmobile.common

import com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse
import com.belremex.cccone.domainObjects.rfcloud.repairFacility.RepairFacility
import com.belremex.cccone.domainObjects.rfcloud.repairer.Repairer

class SharedAppViewModel(
    authenticationResponse: AuthenticationResponse,
) {
    var selectedRepairFacilityId: Int?
    val repairFacilities: List<RepairFacility>
    val repairer: Repairer
    val userId: Long
    val userName: String
    val workerID: Int
    val sessionKey: String?
    val featureCodes: List<String>
    val permissions: List<String>
    val displayName: String
    val isTech: Boolean
    val isServiceWriter: Boolean

    private var defaultLicenseStateCode: String?

    init {
        val defaultPair =
            authenticationResponse.repairFacilities.firstOrNull { it.isDefault }

        // When no facility is flagged as default, this falls back to the first one; first() throws
        // NoSuchElementException on an empty list, so construction requires at least one facility.
        this.selectedRepairFacilityId =
            defaultPair?.id
                ?: authenticationResponse.repairFacilities.first().id

        this.repairFacilities = authenticationResponse.repairFacilities
        this.repairer = authenticationResponse.repairer
        this.userId = authenticationResponse.userID
        this.userName = authenticationResponse.userName
        this.workerID = authenticationResponse.workerID
        this.sessionKey = authenticationResponse.sessionKey
        this.featureCodes = authenticationResponse.featureCodes
        this.permissions = authenticationResponse.permissions
        this.displayName = authenticationResponse.displayName
        this.isTech = authenticationResponse.isTechnician
        this.isServiceWriter = authenticationResponse.isServiceWriter
        this.defaultLicenseStateCode = defaultPair?.stateCode ?: authenticationResponse.repairFacilities.first().stateCode
    }

    fun updateSelectedLocation(
        repairFacilityId: Int,
        stateCode: String?,
    ) {
        this.selectedRepairFacilityId = repairFacilityId
        // This stays in step with the selected id, and a null stateCode clears the stored license
        // state.
        this.defaultLicenseStateCode = stateCode
    }
}
