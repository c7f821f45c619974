/*
 * Answers each check by reading the provider's current authenticationResponse at call time, with
 * no caching here. A response set or cleared later therefore affects the very next check.
 */
package com.belremex.cccone.services.authorization

import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Answers role, permission and feature checks from the signed-in user's authentication response;
 * with no response every check is false.
 */
@Singleton
class AuthorizationServiceImpl @Inject constructor(
    private val authenticationResponseProvider: AuthenticationResponseProvider
) : AuthorizationService {

    override fun hasRole(roleCode: Int): Boolean {
        // Comparing with == true turns a null response or null roleIDs into false. For example,
        // roleIDs [3, 7] with roleCode 7 gives true.
        return authenticationResponseProvider.authenticationResponse?.roleIDs?.contains(roleCode) == true
    }

    @Deprecated("Use hasFeatureCode or hasRole")
    override fun hasPermission(permisionCode: String): Boolean {
        return authenticationResponseProvider.authenticationResponse?.permissions?.contains(permisionCode) == true
    }

    override fun hasFeatureCode(featureCode: String): Boolean {
        // Exact, case-sensitive match on the list entries. A null response or null featureCodes
        // gives false.
        return authenticationResponseProvider.authenticationResponse?.featureCodes?.contains(featureCode) == true
    }
}

/**
 * The user's feature codes as one comma separated string; empty when there are none.
 */
val AuthenticationResponse.featuresString: String
    get() = featureCodes?.joinToString(",") ?: ""

/**
 * The user's permission codes as one comma separated string; empty when there are none.
 */
val AuthenticationResponse.permissionsString: String
    get() = permissions?.joinToString(",") ?: ""
