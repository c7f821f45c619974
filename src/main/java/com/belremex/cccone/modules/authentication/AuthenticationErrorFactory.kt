/*
 * Turns a failed login into an AuthenticationError, either from a thrown Throwable or from a
 * server ApiResult. ApiResult errors are classified in order: password reset or expiry first, then
 * IDM or OAM codes looked up in injected tables, then fixed messages for an unknown source, else a
 * Generic401. The two lateinit tables are field-injected, so they must be set before an IDM or OAM
 * error arrives.
 */
package com.belremex.cccone.modules.authentication

import com.belremex.cccone.domainobjects.AuthenticationErrorSource
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.tools.AuthenticationExceptionUtil
import com.belremex.framework.core.android.objectModel.IdmErrorCodes
import com.belremex.framework.core.android.objectModel.OamErrorCodes
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError

import javax.inject.Inject
import javax.inject.Singleton

private const val ACCESS_DENIED_ERROR_MSG = "Security role requires access to CCC ONE Mobile."
private const val LOGIN_NOT_SUPPORTED_ERROR_MSG = "Comp-Est login not supported."
private const val USER_ACCOUNT_INACTIVE = "User account is inactive."

@Singleton
class AuthenticationErrorFactory @Inject constructor() : IAuthenticationErrorFactory {
    @Inject
    lateinit var idmErrorCodes: IdmErrorCodes

    @Inject
    lateinit var oamErrorCodes: OamErrorCodes

    override fun createError(sourceError: Throwable): AuthenticationError {
        // requireNotNull throws IllegalArgumentException when an unauthorized error has no
        // message; any other throwable is wrapped in Generic.
        return if (sourceError.isUnauthorizedError()) {
            AuthenticationError.Generic401(requireNotNull(sourceError.localizedMessage))
        } else {
            AuthenticationError.Generic(sourceError)
        }
    }

    override fun createError(apiResult: ApiResult<AuthenticationResponse>): AuthenticationError {
        val error: AuthenticationError
        // A result without an error still yields the default "Unable to login user" Generic401.
        if(apiResult.hasError()){
            error = handleApiResultError(apiResult)
        }else{
            error = defaultError()
        }

        return error
    }

    private fun handleApiResultError(apiResult:ApiResult<AuthenticationResponse>): AuthenticationError {
        if (AuthenticationExceptionUtil.isPasswordResetOrExpired(apiResult)) {
            return AuthenticationError.PasswordResetOrExpired()
        } else {
            val errorSource = apiResult.response?.serverErrorSource
            // serverErrorCode!! throws NullPointerException if an IDM or OAM response has no code.
            if (errorSource == AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_IDM) {
                val description = idmErrorCodes.getDescription(apiResult.response?.serverErrorCode)
                return AuthenticationError.Idm(description, apiResult.response?.serverErrorCode!!)
            } else if (errorSource == AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_OAM) {
                val description = oamErrorCodes.getDescription(apiResult.response?.serverErrorCode)
                return AuthenticationError.Oam(description, apiResult.response?.serverErrorCode!!)
            } else if (errorSource == AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_UNKNOWN) {
                // Exact string match on the server message; an unlisted or null message leaves the
                // when and reaches the default below.
                when (apiResult.errorMessage) {
                    ACCESS_DENIED_ERROR_MSG -> return AuthenticationError.InvalidRoleError(apiResult.errorMessage!!)
                    USER_ACCOUNT_INACTIVE -> return AuthenticationError.FeatureCodeMissingError(
                        apiResult.errorMessage!!
                    )
                    LOGIN_NOT_SUPPORTED_ERROR_MSG -> return AuthenticationError.FeatureCodeMissingError(apiResult.errorMessage!!)
                }
            }


            // The server message becomes the Generic401 text; when it is null, defaultError
            // substitutes "Unable to login user".
            return defaultError(apiResult.errorMessage)
        }
    }


        companion object {
            /**
             * Lives in the companion object, so it can be called without a factory instance.
             */
            fun defaultError(errorMessage: String? = null): AuthenticationError {
                return AuthenticationError.Generic401((errorMessage ?: "Unable to login user"))
            }
        }
    }
