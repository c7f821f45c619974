/*
 * Contract for turning a thrown failure or an erroneous login ApiResult into an
 * AuthenticationError.
 */
package com.belremex.cccone.modules.authentication

import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.framework.core.common.objectmodel.ApiResult

interface IAuthenticationErrorFactory {
    fun createError(sourceError: Throwable): AuthenticationError
    fun createError(apiResult: ApiResult<AuthenticationResponse>): AuthenticationError
}
