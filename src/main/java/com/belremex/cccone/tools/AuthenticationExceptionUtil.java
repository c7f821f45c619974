package com.belremex.cccone.tools;

import android.text.TextUtils;

import com.belremex.cccone.domainobjects.AuthenticationErrorSource;
import com.belremex.cccone.domainobjects.AuthenticationResponse;
import com.belremex.framework.core.common.objectmodel.ApiResult;

public class AuthenticationExceptionUtil {

    /**
     * This will check if it is an OAM or IDM error based on the Authentication Response
     * from API return.
     *
     * @param authenticationResult The response from the AuthenticationRestAPI call
     * @return True if it is an OAM or IDM Error, otherwise false.
     */
    public static boolean isOAMorIDMError(ApiResult<AuthenticationResponse> authenticationResult){
        // Null result or response means no server error was reported, so this is treated as not an
        // OAM or IDM error.
        if(authenticationResult == null)
            return false;

        if(authenticationResult.response == null)
            return false;

        AuthenticationErrorSource errorSource = authenticationResult.response.serverErrorSource;
        if(errorSource == null)
            return false;

        return
                errorSource == AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_IDM
                        ||
                errorSource == AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_OAM;
    }

    /**
     * True only for the two OAM error codes matched below, compared case-insensitively; null
     * results, null responses and empty codes all give false.
     */
    public static boolean isPasswordResetOrExpired(ApiResult<AuthenticationResponse> authenticationResult){
        if(authenticationResult == null)
            return false;

        if(authenticationResult.response == null)
            return false;

        String errorCode = authenticationResult.response.serverErrorCode;
        if(TextUtils.isEmpty(errorCode))
            return false;

        // Whitespace in the codes matters, so "OAM_ERR112" does not match.
        return
                errorCode.equalsIgnoreCase("OAM_ERR 112")
                        ||
                errorCode.equalsIgnoreCase("OAM_ERR 111");
    }
}
