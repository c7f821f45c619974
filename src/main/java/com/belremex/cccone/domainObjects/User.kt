/*
 * Immutable snapshot of a signed-in user, built from an AuthenticationResponse and used to answer
 * permission checks. In hasPermission, a technician with an empty permission list passes every
 * check. Anyone else passes only when their list contains the exact code. For example, a service
 * writer with an empty list fails every check.
 */
package com.belremex.cccone.domainobjects

/**
 * Model of user entity.
 * Immutable data class is a user model object.
 */
data class User(
        val userID: Long = 0,
        val username: String,
        val firstName: String,
        val lastName: String,
        val displayName: String,
        val workerID: Int = 0,
        val payrollRepairFacilityID: Int = 0,
        val featureCodes: List<String>,
        val permissions: List<String>,
        val sessionKey: String,
        val repairer: Repairer,
        val isUserTechnician: Boolean,
        val isUserServiceWriter: Boolean,
        val isUserContractor: Boolean,
        val hasChecklistFeature: Boolean
) {
    /**
     * The factory is the only place that derives the checklist flag. Direct construction must set
     * hasChecklistFeature consistently with featureCodes.
     */
    companion object {
        /**
         * User Factory method. Produces a single instance from the given
         * AuthenticationResponse object.
         */
        fun create(authenticationResponse: AuthenticationResponse): User =
                with(authenticationResponse) {
                    // Arguments are positional and follow the constructor order. userName fills
                    // username, and isTechnician, isServiceWriter and isContractor fill the isUser
                    // flags. hasChecklistFeature is true only when featureCodes contains "CCCHK".
                    return User(
                            userID,
                            userName,
                            firstName,
                            lastName,
                            displayName,
                            workerID,
                            payrollRepairFacilityID,
                            featureCodes,
                            permissions,
                            sessionKey,
                            repairer,
                            isTechnician,
                            isServiceWriter,
                            isContractor,
                            featureCodes.contains("CCCHK")
                    )
                }
    }

    /**
     * Check for permissions.
     *
     * A technician with an empty permission set is treated as having all permissions,
     * so no check against the set is needed in that case.
     */
    fun hasPermission(permission: String) =
            if (isUserTechnician && permissions.isEmpty()) true else permissions.contains(permission)


}
